/*
 * Edits one teacher sticky note, either creating a new one or updating an existing one, depending
 * on the navigation arguments. The list screen sends a type, a note text and an id as strings; the
 * type "Edit" fills the field and switches the button to update mode, and any other value means a
 * new note. onCreateView builds the database, repository and view model chain that the save button
 * later calls in onViewCreated. Saving stamps the note with the current time, writes it through
 * the view model, and returns to the list. Back is handled by a callback that exists only between
 * onStart and onStop.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.app.AlertDialog
import android.os.Bundle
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
import androidx.navigation.fragment.findNavController

import com.example.valnorio.databinding.FragmentTeacherStickyNotesBinding
import com.valrorex.valnorio.Db.TeacherStickyNotesDatabase
import com.valrorex.valnorio.Helper.Teacher.TeacherStickyNotesItem
import com.example.valnorio.R
import com.valrorex.valnorio.Repository.TeacherStickyNotesRepository
import com.valrorex.valnorio.ViewModel.TeacherStickyNotesViewModel
import com.valrorex.valnorio.ViewModel.TeacherStickyNotesViewModelFactory

import valnorio.Extra.Common
import valnorio.ViewModel.SharedViewModel

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The binding is set in onCreateView, so onViewCreated and the click handlers may use it, but
 * nothing in the class touches it before then.
 */
class TeacherStickyNotesFragment : Fragment() {

    private var _binding: FragmentTeacherStickyNotesBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    private var dialog: AlertDialog? = null
    private val TAG = "TeacherStickyNotesFragment"
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private lateinit var teacherStickyNotesViewModel: TeacherStickyNotesViewModel
    private lateinit var teacherStickyNotesRepository: TeacherStickyNotesRepository
    private lateinit var factory: TeacherStickyNotesViewModelFactory
    private lateinit var db: TeacherStickyNotesDatabase
    private lateinit var model: SharedViewModel
    private lateinit var noteEdt: EditText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was opened without a bundle, and getString gives
        // null for a missing key, so all three values may be null.
        val noteType = requireArguments().getString("teacherNoteType")
        val noteName = requireArguments().getString("teacherNoteName")
        val noteId = requireArguments().getString("teacherNoteId")

        Log.d(TAG, "Type: $noteType, Name: $noteName, Id: $noteId")

        // Only the exact string "Edit" selects update mode; the list screen's add button sends an
        // empty string, which falls to the save branch.
        if (noteType == "Edit") {
            binding.noteEdt.setText(noteName)
            // The loaded text is also copied to the shared Common.currNotes, the same field the
            // text watcher below keeps updating.
            Common.currNotes = binding.noteEdt.text.toString()
            binding.noteSaveUpdateBtn.text = "Update Note"
        } else {
            binding.noteSaveUpdateBtn.text = "Save Note"
        }

        binding.noteSaveUpdateBtn.setOnClickListener {

            val noteTitle = binding.noteEdt.text.toString()
            // An empty field only shows an inline error and skips the save and the navigation, so
            // the user stays on this screen.
            if (binding.noteEdt.text!!.isEmpty()) {
                binding.noteEdt.error = "Field can't be empty!";
            } else {
                if (noteType == "Edit") {
                    if (noteTitle.isNotEmpty()) {
                        // The timestamp is a two-digit day, a short month name, a four-digit year,
                        // then 24-hour hours and minutes, formatted with the device's default
                        // locale.
                        val sdf = SimpleDateFormat("dd MMM, yyyy - HH:mm")
                        val currentDateAndTime: String = sdf.format(Date())
                        val teacherStickyNotes =
                            TeacherStickyNotesItem(
                                noteTitle,
                                currentDateAndTime
                            )
                        // The id arrives as a string made from the item's integer id on the list
                        // screen, so it parses back to the same number; the update therefore
                        // carries the existing note's id rather than none.
                        teacherStickyNotes.id = noteId?.toInt()
                        teacherStickyNotesViewModel.update(teacherStickyNotes)
                        Toast.makeText(requireContext(), "Note Updated", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (noteTitle.isNotEmpty()) {
                        val sdf = SimpleDateFormat("dd MMM, yyyy - HH:mm")
                        val currentDateAndTime: String = sdf.format(Date())
                        teacherStickyNotesViewModel.insert(
                            TeacherStickyNotesItem(
                                noteTitle,
                                currentDateAndTime
                            )
                        )
                        Toast.makeText(requireContext(), "Note Added", Toast.LENGTH_SHORT).show()
                    }
                }
                // After navigating to the list, popBackStack with inclusive set to true removes
                // entries down to and including this editor, so the editor is no longer on the
                // back stack afterwards.
                findNavController().navigate(R.id.action_teacherStickyNotesFragment_to_teacherStickyNotesListFragment)
                findNavController().popBackStack(R.id.teacherStickyNotesFragment, true)
            }
            binding.noteEdt.setText(Common.currNotes)
            // Keep the shared copy of the note text in sync while typing
            binding.noteEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    Common.currNotes = binding.noteEdt.text.toString()
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherStickyNotesBinding.inflate(layoutInflater, container, false)

        noteEdt = binding.noteEdt
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        db = TeacherStickyNotesDatabase(requireContext())
        teacherStickyNotesRepository = TeacherStickyNotesRepository(db)
        factory = TeacherStickyNotesViewModelFactory(teacherStickyNotesRepository)
        // Scoped to this fragment, so this is a different view model instance from the
        // activity-scoped one the list screen observes, though both are built over the same kind
        // of repository.
        teacherStickyNotesViewModel =
            ViewModelProviders.of(this, factory).get(TeacherStickyNotesViewModel::class.java)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart and removed in onStop, so Back is intercepted only while this
        // screen is started. It steps back one screen, to the notes list.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }

        }
        // Passing the fragment as the lifecycle owner makes the dispatcher call this callback only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    override fun onStop() {
        // Removing before super.onStop prevents a new callback from being added on top of an old
        // one when onStart runs again.
        onBackPressedCallback.remove()
        super.onStop()
    }

}
