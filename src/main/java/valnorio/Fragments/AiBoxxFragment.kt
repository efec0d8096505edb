/*
 * Shows AI items in a three-column grid and lets the user add new ones. The view model is built
 * from a database, a repository and a factory, and is tied to the host activity. Its item list is
 * observed, so every emission replaces the adapter's list and redraws the grid. The floating
 * button opens a dialog whose add callback inserts the item through the view model, and that
 * insert feeds back through the observed list. Tapping an item shows its URL in a toast, and the
 * binding is usable only between onCreateView and onDestroyView.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.example.valnorio.databinding.FragmentAiBoxxBinding

import valnorio.Adapter.AiItemAdapter
import valnorio.Db.AiDatabase
import valnorio.Extra.AddAiDialogListener
import valnorio.Extra.AddAiItemDialog
import valnorio.Helper.AiItem
import valnorio.Helper.TeacherAiItem
import valnorio.Repository.AiRepository
import valnorio.ViewModel.AiViewModel
import valnorio.ViewModel.AiViewModelFactory

class AiBoxxFragment : Fragment(), AiItemAdapter.AiBoxClickInterface {

    private var _binding: FragmentAiBoxxBinding? = null
    /**
     * Throws if touched after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private lateinit var db: AiDatabase
    private lateinit var aiRepository: AiRepository
    lateinit var aiViewModel: AiViewModel
    private lateinit var factory: AiViewModelFactory
    private lateinit var aiAdapter: AiItemAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAiBoxxBinding.inflate(layoutInflater, container, false)

        db = AiDatabase(requireContext())
        aiRepository = AiRepository(db)
        factory = AiViewModelFactory(aiRepository)
        // Scoped to the activity, so other fragments of the same activity asking for AiViewModel
        // get this same instance, and it outlives this fragment's view.
        aiViewModel = ViewModelProviders.of(requireActivity(), factory).get(AiViewModel::class.java)

        // Starts empty and is filled by the observer below; this fragment is passed as the click
        // interface so taps reach onAiBoxClick.
        aiAdapter = AiItemAdapter(listOf(), aiViewModel, this)
        binding.aiRv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.aiRv.adapter = aiAdapter

        // Using viewLifecycleOwner stops the observer when the view is destroyed, so recreating
        // the view does not stack up duplicate observers.
        aiViewModel.getAllAiItem().observe(viewLifecycleOwner, Observer { data ->
            aiAdapter.aiItemList = data
            // Full redraw because the whole list is swapped in at once.
            aiAdapter.notifyDataSetChanged()
        })

        binding.aiFBtn.setOnClickListener {
            AddAiItemDialog(requireContext(), object : AddAiDialogListener {
                override fun onAddButtonClicked(item: AiItem) {
                    aiViewModel.insert(item)
                }

                // Teacher items from the dialog are ignored here.
                override fun onTeacherAddButtonClicked(item: TeacherAiItem) {
                   /* do nothing */
                }
            }).show()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the adapter before dropping the binding; afterwards any use of binding fails
        // fast.
        binding.aiRv.adapter = null
        _binding = null
    }

    override fun onAiBoxClick(aiItem: AiItem) {
        val url = aiItem.ai_url
        Toast.makeText(requireContext(), "URL is: $url", Toast.LENGTH_SHORT).show()
    }
}
