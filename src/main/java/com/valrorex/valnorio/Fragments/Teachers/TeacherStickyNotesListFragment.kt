/*
 * Shows the teacher's sticky notes in a two-column grid and opens the editor screen for a new or
 * an existing note. An activity-scoped view model supplies a live list of notes, and each time
 * that list changes it replaces the adapter's list and redraws the whole grid. The adapter calls
 * back into onNoteClick through the click interface this class implements, and that call sends the
 * note's text and id to the editor in edit mode. The add button opens the same editor with empty
 * arguments, which the editor treats as a new note.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.example.valnorio.databinding.FragmentTeacherStickyNotesListBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherStickyNotesAdapter
import com.valrorex.valnorio.Db.TeacherStickyNotesDatabase
import com.valrorex.valnorio.Helper.Teacher.TeacherStickyNotesItem
import com.example.valnorio.R
import com.valrorex.valnorio.Repository.TeacherStickyNotesRepository
import com.valrorex.valnorio.ViewModel.TeacherStickyNotesViewModel
import com.valrorex.valnorio.ViewModel.TeacherStickyNotesViewModelFactory

import valnorio.ViewModel.SharedViewModel

class TeacherStickyNotesListFragment : Fragment(), TeacherStickyNotesAdapter.TeacherStickyNoteClickInterface {

    private val TAG = "TeacherStickyNotesListFragment"
    private var _binding: FragmentTeacherStickyNotesListBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    private lateinit var teacherStickyNotesViewModel: TeacherStickyNotesViewModel
    private lateinit var teacherStickyNotesRepository: TeacherStickyNotesRepository
    private lateinit var db: TeacherStickyNotesDatabase
    private lateinit var factory: TeacherStickyNotesViewModelFactory
    private lateinit var teacherStickyNotesAdapter: TeacherStickyNotesAdapter
    private lateinit var model: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentTeacherStickyNotesListBinding.inflate(layoutInflater, container, false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        db = TeacherStickyNotesDatabase(requireContext())
        teacherStickyNotesRepository = TeacherStickyNotesRepository(db)
        factory = TeacherStickyNotesViewModelFactory(teacherStickyNotesRepository)
        // A span count of 2 lays the notes out two per row.
        binding.teachersStickyNotesRv.layoutManager = GridLayoutManager(requireContext(), 2)
        // Scoped to the activity, so the same view model instance survives while the user moves
        // between this list and the editor within one activity.
        teacherStickyNotesViewModel =
            ViewModelProviders.of(requireActivity(), factory)
                .get(TeacherStickyNotesViewModel::class.java)
        // The adapter starts with an empty list and is filled by the first value from the observer
        // below.
        teacherStickyNotesAdapter =
            TeacherStickyNotesAdapter(ArrayList(), this, teacherStickyNotesViewModel)
        binding.teachersStickyNotesRv.adapter = teacherStickyNotesAdapter

        // The observer is tied to viewLifecycleOwner, so updates stop when this fragment's view is
        // destroyed and resume with the current list when a new view is created.
        teacherStickyNotesViewModel.allTeacherStickyNotesItem.observe(
            viewLifecycleOwner,
            Observer { teacherStickyNotesItem ->
                teacherStickyNotesAdapter.stickyNotesList = teacherStickyNotesItem
                teacherStickyNotesAdapter.notifyDataSetChanged()
            })

        // The empty type string is what makes the editor choose its save-new branch instead of
        // update.
        binding.teacherStickyNotesAddFBtn.setOnClickListener {
            findNavController().navigate(
                R.id.action_teacherStickyNotesListFragment_to_teacherStickyNotesFragment,
                bundleOf(
                    "teacherNoteType" to "", "teacherNoteName" to "",
                    "teacherNoteId" to ""
                )
            )
        }
        return binding.root
    }

    /**
     * All three arguments are strings because the editor reads them with getString. The id!!
     * throws for a note with no id, and the editor parses the id string back to an integer.
     */
    override fun onNoteClick(teacherStickyNotesItem: TeacherStickyNotesItem) {
        Log.d(TAG, "Type: Edit, Name: ${teacherStickyNotesItem.name}, Id: ${teacherStickyNotesItem.id}")
        findNavController().navigate(
            R.id.action_teacherStickyNotesListFragment_to_teacherStickyNotesFragment,
            bundleOf(
                "teacherNoteType" to "Edit", "teacherNoteName" to teacherStickyNotesItem.name,
                "teacherNoteId" to teacherStickyNotesItem.id!!.toString()
            )
        )
    }

}
