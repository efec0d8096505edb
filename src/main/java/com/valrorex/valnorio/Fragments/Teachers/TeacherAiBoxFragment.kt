/*
 * Shows teacher AI items in a three-column grid and keeps that grid in step with a view model
 * backed by a database repository. onCreateView builds the database, then the repository, then the
 * factory, and gets the view model scoped to the host activity rather than to this fragment. The
 * adapter starts empty, and its list is replaced each time the observed data changes. Tapping an
 * item opens its URL, deleting removes it and offers an undo that inserts it again, and the
 * floating button opens a dialog whose teacher callback inserts a new item.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.example.valnorio.databinding.FragmentTeacherAiBoxBinding
import com.google.android.material.snackbar.Snackbar
import com.valrorex.valnorio.Adapter.Teacher.TeacherAiAdapter
import com.valrorex.valnorio.Extra.AddTeacherAiItemDialog
import valnorio.Db.TeacherAiDatabase
import valnorio.Extra.AddAiDialogListener
import valnorio.Helper.AiItem
import valnorio.Helper.TeacherAiItem
import valnorio.Repository.TeacherAiRepository
import valnorio.ViewModel.TeacherAiViewModel
import valnorio.ViewModel.TeacherAiViewModelFactory

class TeacherAiBoxFragment : Fragment() {
    private val TAG = "TeacherAiBoxFragment"

    private var _binding: FragmentTeacherAiBoxBinding? = null
    /**
     * Throws if read while _binding is null, such as before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    //viewmodel
    lateinit var teacherAiViewModel: TeacherAiViewModel
    private lateinit var factory: TeacherAiViewModelFactory
    private lateinit var db: TeacherAiDatabase
    private lateinit var teacherAiRepository: TeacherAiRepository

    //recyclerview
    private lateinit var teacherAiAdapter: TeacherAiAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherAiBoxBinding.inflate(layoutInflater, container, false)

        //view model ...
        db = TeacherAiDatabase(requireContext())
        teacherAiRepository = TeacherAiRepository(db)
        factory = TeacherAiViewModelFactory(teacherAiRepository)

        //init view model
        teacherAiViewModel = ViewModelProviders.of(requireActivity(), factory).get(TeacherAiViewModel::class.java)

        // Starting with an empty list lets the RecyclerView have an adapter before the first data
        // arrives.
        teacherAiAdapter = TeacherAiAdapter(listOf<TeacherAiItem>())

        // Observing with viewLifecycleOwner ties the subscription to this view, so recreating the
        // view does not leave an older observer still updating the adapter.
        teacherAiViewModel.getAllTeacherAiItem().observe(viewLifecycleOwner, Observer {
                newList ->
            teacherAiAdapter.teacherAiItemList = newList
            // The whole list is swapped at once, so every cell is redrawn.
            teacherAiAdapter.notifyDataSetChanged()
        })

        binding.teacherAiRv.apply {
            // Three items per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = teacherAiAdapter

        }

        teacherAiAdapter.setOnClickListener(object: TeacherAiAdapter.OnClickListener{
            override fun onDeleteClick(teacherAiItem: TeacherAiItem, view: View) {
                teacherAiViewModel.delete(teacherAiItem)
                //snackbar undo
                //undo delete
                Snackbar.make(view, "Deleted Successfully!", Snackbar.LENGTH_LONG)
                    .setAction("Undo"){
                        // Undo inserts the same deleted object captured by this closure, and the
                        // observer then shows it again.
                        teacherAiViewModel.insert(teacherAiItem)
                    }.show()
            }

            override fun onAiItemClick(teacherAiItem: TeacherAiItem) {
                val url = teacherAiItem.ai_url
                Log.d(TAG, "URL is: $url")
                openUrl(url)
            }

        })

        binding.teacherAiFBtn.setOnClickListener{
            AddTeacherAiItemDialog(requireContext(), object: AddAiDialogListener{
                // Only this teacher callback writes to the view model.
                override fun onTeacherAddButtonClicked(item: TeacherAiItem) {
                    //add data
                    teacherAiViewModel.insert(item)
                }

                override fun onAddButtonClicked(item: AiItem) {
                }


            }).show()
        }
        return binding.root
    }

    private fun openUrl(url: String){
        // If no installed app can handle the parsed URI, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
