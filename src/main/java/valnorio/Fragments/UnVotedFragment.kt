/*
 * Shows the polls the user has not voted on and opens a voting dialog for a tapped poll. With
 * internet, onCreateView builds a repository-backed view model, observes its poll list and asks it
 * to load; without internet it only shows a notice. A successful load either shows the empty state
 * or posts the list to the view model and fills the recycler. The recycler's click handler sends
 * the chosen question to an activity-scoped SharedViewModel, then shows the dialog with this
 * fragment as its listener.
 */
package valnorio.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.valnorio.databinding.FragmentUnVotedBinding
import valnorio.Adapter.UnVotedPollAdapter
import valnorio.Adapter.UnVotedPollOptionAdapter
import valnorio.CustomView.CustomUnVotedPollDialogFragment
import valnorio.Extra.NetworkUtils
import valnorio.Extra.UnVotedPollQuestionSharedViewItem
import valnorio.Helper.UnVotedPollItem
import valnorio.Helper.UnVotedPollOptionsItem
import valnorio.Repository.UnVotedPollCallback
import valnorio.Repository.UnVotedPollRepository
import valnorio.ViewModel.SharedViewModel
import valnorio.ViewModel.UnVotedPollOptionViewModel
import valnorio.ViewModel.UnVotedPollViewModel
import valnorio.ViewModel.UnVotedPollViewModelFactory

/**
 * Implements the dialog's listener so that the dialog can report a submitted vote back to this
 * fragment.
 */
class UnVotedFragment : Fragment(), CustomUnVotedPollDialogFragment.DialogListener{

    private val TAG = "UnVotedFragment"

    private var _binding: FragmentUnVotedBinding? = null
    private val binding get() = _binding!!

    //SharedViewModel
    private lateinit var model: SharedViewModel

    //For ViewModel
    private lateinit var viewModel: UnVotedPollViewModel
    private var optionViewModel: UnVotedPollOptionViewModel? = null

    //UnVotedPoll
    private var unVotedPollList: List<UnVotedPollItem>? = null
    /**
     * Holds the last list delivered by a successful load, including an empty one.
     */
    private var updatedUnVotedPollList:List<UnVotedPollItem>? = null
    private var unVotedPollOptionsList: List<UnVotedPollOptionsItem>? = null

    //Adapter
    private lateinit var unVotedPollAdapter: UnVotedPollAdapter
    private var unVotedPollOptionAdapter: UnVotedPollOptionAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUnVotedBinding.inflate(layoutInflater,container, false)

        //SharedViewModel
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        if(NetworkUtils.isInternetAvailable(requireContext())){
            //Hide
            binding.noInternetImg.visibility = View.GONE
            binding.noInternetTv.visibility = View.GONE

            //Using MVVM - Repository Pattern
            //ViewModel
            val repository = UnVotedPollRepository(requireContext())

            // The factory supplies the repository, but it is used only when no view model already
            // exists for this fragment; an existing one is returned as is.
            viewModel = ViewModelProvider(this, UnVotedPollViewModelFactory(repository))
                .get(UnVotedPollViewModel::class.java)

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and a
            // view model that already holds a list re-delivers it here, rebuilding the recycler.
            viewModel.unVotedPollList.observe(viewLifecycleOwner, Observer { unVotedPolls ->
                populateUnVotedPollRecycler(unVotedPolls)
            })

            loadUnVotedPollsUsingMVVM()
        }
        else{
            // On this path viewModel is never assigned, so nothing in the no-internet branch may
            // touch it.
            showToast("No Internet Connection!")
            binding.noInternetImg.visibility = View.VISIBLE
            binding.noInternetTv.visibility = View.VISIBLE
        }

        return binding.root
    }

//Using Repository Pattern
    private fun loadUnVotedPollsUsingMVVM(){
        viewModel.loadUnVotedPolls(object : UnVotedPollCallback{
            override fun onSuccess(unVotedPollList: List<UnVotedPollItem>) {
                updatedUnVotedPollList = unVotedPollList
                // An empty list switches to the no-data state and never reaches the view model or
                // the adapter.
                if (unVotedPollList.isEmpty()) {
                    binding.noDataImg.visibility = View.VISIBLE
                    binding.noDataTv.visibility = View.VISIBLE
                    binding.unVotedPollsRV.visibility = View.GONE
                } else {
                    // postValue delivers later on the main thread, so the observer will call
                    // populateUnVotedPollRecycler again with this same list after the direct call
                    // below.
                    viewModel.unVotedPollList.postValue(unVotedPollList)
                    populateUnVotedPollRecycler(unVotedPollList)
                }
            }

            override fun onError(errorMessage: String) {
                // Errors are only logged, so the screen keeps whatever it showed before and the
                // user sees no message.
                Log.d(TAG, "MVVM UnVotedPolls Error: $errorMessage")
            }
        })
    }

    private fun populateUnVotedPollRecycler(unVotedPollList: List<UnVotedPollItem>?) {
        // A null list throws here, and each call builds a fresh adapter, which is why the click
        // listener below is attached again every time.
        unVotedPollAdapter = UnVotedPollAdapter(unVotedPollList!!)
        binding.unVotedPollsRV.layoutManager = LinearLayoutManager(requireContext())
        binding.unVotedPollsRV.adapter = unVotedPollAdapter
        unVotedPollAdapter.notifyDataSetChanged()

        //Fetch UnVotedPollOptions for perticular unVotedPollId on CLick
        unVotedPollAdapter.setOnClickListener(object : UnVotedPollAdapter.OnClickListener{
            override fun onClick(questionId: Int, question: String) {

                // The id and the question text go into the shared model before the dialog is
                // shown, so the value is already set when the dialog starts.
                model.sendUnVotedPollQuestionId(UnVotedPollQuestionSharedViewItem(questionId, question))

                val customUnVotedPollDialogFragment = CustomUnVotedPollDialogFragment()
                customUnVotedPollDialogFragment.setListener(this@UnVotedFragment)
                // Uses the activity's fragment manager, not childFragmentManager, and requires the
                // fragment to be attached.
                customUnVotedPollDialogFragment.show(activity!!.supportFragmentManager, "customUnVotedPollDialogFragment")
            }
        })
    }

    /**
     * Called by the dialog after a submit; it only logs, so the list is not reloaded.
     */
    override fun onSubmitUnVotedPoll() {
        Log.d(TAG, "onClick of Submit of Dialog Fragment:- UbVotedPoll Submitted Successfully!")
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
