/*
 * Shows one sticky note in an editor where the user either creates a note or updates an existing
 * one, chosen by the "noteType" argument the list screen sends. onCreateView wires the binding,
 * the activity-shared SharedViewModel and a fragment-scoped StickyNotesViewModel built over a new
 * database and repository. The save button then writes through that view model and navigates to
 * the list. Text in progress is mirrored into the global Common holder so it can be restored after
 * the button is pressed, and back presses are intercepted only between onStart and onStop.
 */
package valnorio.Fragments

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.FloatingWindow
import androidx.navigation.fragment.findNavController

import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentStickyNotesBinding

import valnorio.Db.StickyNotesDatabase
import valnorio.Extra.Common
import valnorio.Helper.StickyNotesItem
import valnorio.Repository.StickyNotesRepository
import valnorio.ViewModel.SharedViewModel
import valnorio.ViewModel.StickyNotesViewModel
import valnorio.ViewModel.StickyNotesViewModelFactory

import java.text.SimpleDateFormat
import java.util.Date

class StickyNotesFragment : Fragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView, and any read through binding
     * while it is null throws.
     */
    private var _binding : FragmentStickyNotesBinding? = null
    private val binding get() = _binding!!
    private lateinit var noteEdt : EditText
    private lateinit var model : SharedViewModel
    private lateinit var db : StickyNotesDatabase
    private lateinit var stickyNotesViewModel: StickyNotesViewModel
    private lateinit var stickyNotesRepository: StickyNotesRepository
    private lateinit var factory: StickyNotesViewModelFactory
    private lateinit var dialog: AlertDialog
    private val TAG = "StickyNotesFragment"
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Kept so the previous watcher can be detached before a new one is attached on each button
     * press; it stays null until the first press.
     */
    private var notesWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentStickyNotesBinding.inflate(layoutInflater,container,false)
        noteEdt = binding.noteEdt

        // Scoped to the activity, so every fragment in that activity gets the same instance.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        //Initializing database
        db = StickyNotesDatabase(requireContext())
        //Initializing stick Notes repository
        stickyNotesRepository = StickyNotesRepository(db)
        //Initializing Note's Factory
        factory = StickyNotesViewModelFactory(stickyNotesRepository)
        //Initializing note's ViewModel
        stickyNotesViewModel = ViewModelProviders.of(this,factory).get(StickyNotesViewModel::class.java)

        // All three arguments arrive as strings, and requireArguments throws if the fragment was
        // created without a bundle. For new notes the list screen sends empty strings, so noteType
        // equals "Edit" only after a tap on an existing note.
        val noteType = requireArguments().getString("noteType")
        val noteName = requireArguments().getString("noteName")
        val noteId = requireArguments().getString("noteId")

        Log.d(TAG, "Type: $noteType, Name: $noteName, Id: $noteId")

        // In Edit mode the loaded text also seeds Common, so the restore step in the click handler
        // brings this text back if nothing else was typed.
        if(noteType == "Edit"){
            binding.noteEdt.setText(noteName)
            Common.setCurrNotes(binding.noteEdt.text.toString())
            binding.noteSaveUpdateBtn.text = "Update Note"
        }
        else{
            binding.noteSaveUpdateBtn.text = "Save Note"
        }

        binding.noteSaveUpdateBtn.setOnClickListener {
            val notes = binding.noteEdt.text.toString()

            // An empty field only gets an inline error, with no write and no navigation, but the
            // service check and text restore after this if-else still run.
            if(binding.noteEdt.text.isEmpty()){
                binding.noteEdt.error = "Field can't be empty!"
            }
            else{
                if(noteType == "Edit"){
                    if(notes.isNotEmpty()){
                        // The pattern yields a two-digit day, short month name, four-digit year
                        // and 24-hour time, using the device's default locale and time zone.
                        val format = SimpleDateFormat("dd MMM, yyyy - HH:mm")
                        val date: String = format.format(Date())
                        val stickyNotesItem = StickyNotesItem(notes,date)
                        // The id is parsed only on this path and must be a decimal integer string,
                        // which the list screen supplies for existing notes. Setting it lets
                        // update target the existing row instead of adding a new one.
                        stickyNotesItem.setId(noteId?.toInt())
                        stickyNotesViewModel.update(stickyNotesItem)
                        Toast.makeText(requireContext(),"Note Updated",Toast.LENGTH_SHORT).show()
                    }
                }
                else{
                    if(notes.isNotEmpty()){
                        val format = SimpleDateFormat("dd MMM, yyyy - HH:mm")
                        val date: String = format.format(Date())
                        stickyNotesViewModel.insert(StickyNotesItem(notes,date))
                        Toast.makeText(requireContext(),"Note Added",Toast.LENGTH_SHORT).show()
                    }
                }
                // Reached after either write path, so both a save and an update return to the
                // list.
                findNavController().navigate(R.id.action_stickyNotesFragment_to_stickyNotesListFragment)
            }

            //Checking if floating window service is running or not, if it is running, then stopping it on clicking save button on fragment
            if(isServiceRunning()){
                //Stopping Floating Window service
                requireContext().stopService(Intent(requireContext(), FloatingWindow::class.java))
            }

            //Restoring the unsaved text and keeping track of further edits
            binding.noteEdt.setText(Common.getCurrNotes())
            // Detaching first keeps a single watcher on the field even when the button is pressed
            // repeatedly.
            binding.noteEdt.removeTextChangedListener(notesWatcher)
            notesWatcher = object  : TextWatcher{
                // Fires on every keystroke and copies the whole current text into Common, so the
                // latest unsaved text is held outside this fragment.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //Saving unsaved text in global variables
                    Common.setCurrNotes(binding.noteEdt.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            binding.noteEdt.addTextChangedListener(notesWatcher)
        }

        return binding.root
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments and must contain the three string keys read
         * in onCreateView.
         */
        fun newInstance(bundle: Bundle) : Fragment{
            val fragment = StickyNotesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Enabled from creation, it replaces the default back behavior by popping the navigation
        // back stack.
        onBackPressedCallback = object  : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }

        }
        // Bound to this fragment's lifecycle and also removed explicitly in onStop, so it is
        // active only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
    }

    override fun onStop() {
        onBackPressedCallback.remove()
        super.onStop()
    }

    /**
     * Shows a cancelable dialog whose positive button opens the system overlay-permission screen
     * for this app's package; no result is read back here.
     */
    private fun requestFloatingWindowPermission() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(true)
        builder.setTitle("Screen Overplay Permission Needed")
        builder.setMessage("Enable 'Display over the app' from settings")
        builder.setPositiveButton("Open Settings") { dialog, which ->
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireActivity().packageName)
                )
            )
        }
        dialog = builder.create()
        dialog.show()
    }
    
    /**
     * True when this app may draw over other apps.
     */
    private fun checkSelfPermission(): Boolean {
        return Settings.canDrawOverlays(requireContext())
    }

    /**
     * Only logs the received values; nothing is stored or shown.
     */
    fun onReceivedData(noteType: String, noteName: String, noteId: Int){
        Log.d(
            TAG,
            "Type: ${noteType}, Name: ${noteName}, Id: ${noteId}"
        )
    }

    @Suppress("DEPRECATION")
    private fun isServiceRunning(): Boolean{
        // Returns false when the fragment has no activity or the system service is not an
        // ActivityManager. getRunningServices is deprecated, hence the suppression.
        val manager = activity?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        // Returns true on the first running service whose class name matches; the else pairs with
        // the inner if, so each non-matching name is logged before the loop continues.
        for (service in manager.getRunningServices(Integer.MAX_VALUE))
            if (FloatingWindow::class.java.name == service.service.className)
                return true
        else
            Log.d(TAG, "ServName is ${service.service.className}")
        return false
    }
}
