/*
 * Lists all sticky notes in a two-column grid and opens the editor screen either blank or with a
 * tapped note loaded. It builds its own database, repository and factory, but takes
 * StickyNotesViewModel from the activity scope, then observes the full note list and hands each
 * emission to the adapter. Both the add button and note taps navigate to the editor with the three
 * string arguments it reads.
 */
package valnorio.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentStickyNotesListBinding

import valnorio.Adapter.StickyNotesAdapter
import valnorio.Db.StickyNotesDatabase
import valnorio.Helper.StickyNotesItem
import valnorio.Repository.StickyNotesRepository
import valnorio.ViewModel.SharedViewModel
import valnorio.ViewModel.StickyNotesViewModel
import valnorio.ViewModel.StickyNotesViewModelFactory

import java.util.ArrayList

/**
 * Implements the adapter's click interface so taps on an item reach onNoteClick.
 */
class StickyNotesListFragment : Fragment(), StickyNotesAdapter.StickyNoteClickInterface {

    private var _binding : FragmentStickyNotesListBinding? = null
    private val binding get() = _binding!!
    private lateinit var model : SharedViewModel
    private lateinit var stickyNotesAdapter: StickyNotesAdapter
    private lateinit var db : StickyNotesDatabase
    private lateinit var stickyNotesViewModel: StickyNotesViewModel
    private lateinit var stickyNotesRepository: StickyNotesRepository
    private lateinit var factory: StickyNotesViewModelFactory
    private val TAG = "StickyNotesListFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentStickyNotesListBinding.inflate(layoutInflater,container,false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        //Initializing database
        db = StickyNotesDatabase(requireContext())
        //Initializing stickyNote Repository
        stickyNotesRepository = StickyNotesRepository(db)
        //Initializing Note's Factory
        factory = StickyNotesViewModelFactory(stickyNotesRepository)
        //RecyclerView for Sticky Notes List
        binding.stickyNotesRv.layoutManager = GridLayoutManager(requireContext(),2)
        //Initializing note's ViewModel
        stickyNotesViewModel = ViewModelProviders.of(requireActivity(),factory).get(StickyNotesViewModel::class.java)

        // Starts with an empty list; the observer below supplies the data. The view model is also
        // handed to the adapter.
        stickyNotesAdapter = StickyNotesAdapter(ArrayList(), this, stickyNotesViewModel)
        binding.stickyNotesRv.adapter = stickyNotesAdapter
        // Observed with the view lifecycle so updates stop when the view is destroyed; each
        // emission replaces the whole adapter list and redraws every item.
        stickyNotesViewModel.getAllStickyNotesItem().observe(viewLifecycleOwner, Observer {
            stickyNotesAdapter.stickyNotesList = it
            stickyNotesAdapter.notifyDataSetChanged()
        })

        binding.stickyNotesAddFBtn.setOnClickListener {
            // Empty strings mark a new note, since the editor treats only "Edit" as an update and
            // never parses the id otherwise.
            findNavController().navigate(R.id.action_stickyNotesListFragment_to_stickyNotesFragment,Bundle().apply {
                putString("noteType", "")
                putString("noteName", "")
                putString("noteId", "")
            })
        }

        return binding.root
    }

    /**
     * Sends "Edit" with the note's text and its id as a string. The item must already have an id,
     * because the !! below throws NullPointerException on null.
     */
    override fun onNoteClick(stickyNotesItem: StickyNotesItem) {
        Log.d(
            TAG,
            "Type: ${"Edit"}, Name: ${stickyNotesItem.name}, Id: ${stickyNotesItem.getId()}"
        )

        findNavController().navigate(R.id.action_stickyNotesListFragment_to_stickyNotesFragment,Bundle().apply {
            putString("noteType", "Edit")
            putString("noteName", stickyNotesItem.name)
            putString("noteId", stickyNotesItem.getId()!!.toString())
        })
    }

}
