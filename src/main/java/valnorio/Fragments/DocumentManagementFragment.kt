/*
 * Builds a list screen backed by a local database: the database, repository, factory and view
 * model are created in that order, since each is passed to the next. The adapter starts with no
 * items, and each list emitted by the view model's live data replaces the adapter's list and
 * redraws it.
 */
package valnorio.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.valnorio.databinding.FragmentDocumentManagmentBinding
import valnorio.Adapter.DocumentAdapter
import valnorio.Db.DocumentDatabase
import valnorio.Repository.DocumentRepository
import valnorio.ViewModel.DocumentViewModel
import valnorio.ViewModel.DocumentViewModelFactory

class DocumentManagementFragment : Fragment() {

    private val TAG = "DocumentManagementFragment"

    private var _binding: FragmentDocumentManagmentBinding? = null
    /**
     * Non-null accessor over the nullable backing field; it throws if read before onCreateView
     * assigns the inflated binding.
     */
    private val binding: FragmentDocumentManagmentBinding get() = _binding!!

    private lateinit var documentAdapter: DocumentAdapter
    private lateinit var db: DocumentDatabase
    private lateinit var documentRepository: DocumentRepository
    private lateinit var documentViewModel : DocumentViewModel
    private lateinit var factory: DocumentViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDocumentManagmentBinding.inflate(layoutInflater, container, false)

        binding.documentRV.layoutManager = LinearLayoutManager(requireContext())

        db = DocumentDatabase(requireContext())
        documentRepository = DocumentRepository(db)
        factory = DocumentViewModelFactory(documentRepository)
        // The factory lets the provider build the view model with the repository, and scoping to
        // this fragment makes the provider return the same instance while the fragment lives,
        // including across configuration changes.
        documentViewModel = ViewModelProviders.of(this,factory).get(DocumentViewModel::class.java)
        // The adapter is created before observation begins, so the observer below always has an
        // adapter to fill.
        documentAdapter = DocumentAdapter(requireContext(), emptyList(), documentViewModel)

        // attaching the adapter to the recycler view
        binding.documentRV.adapter = documentAdapter

        // observing the changes for live updates
        documentViewModel.getAllDocumentItem().observe(viewLifecycleOwner) { updateList ->
            Log.d(TAG, "documentItem: $updateList")
            // The observer is bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed; the whole list is replaced, so a full data-set refresh follows.
            documentAdapter.itemList = updateList
            documentAdapter.notifyDataSetChanged()
        }


        return binding.root
    }

}
