/*
 * Shows the polls the user has already voted on. When NetworkUtils reports a connection at view
 * creation, it posts the user's id and reg_id, parses the "data" array into UnVotedPollItem
 * objects and binds them to a VotedPollAdapter. Without a connection no request is made and the
 * no-internet image and text are shown instead. A "FALSE" data value shows the no-data views.
 * Tapping a poll publishes its id and question to the activity-scoped SharedViewModel and opens
 * CustomVotedPollDialogFragment.
 */
package valnorio.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.example.valnorio.databinding.FragmentVotedBinding
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.VotedPollAdapter
import valnorio.CustomView.CustomVotedPollDialogFragment
import valnorio.Extra.NetworkUtils
import valnorio.Extra.UnVotedPollQuestionSharedViewItem
import valnorio.Helper.UnVotedPollItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VotedFragment : Fragment() {


    private val TAG: String = "VotedFragment"



    private var _binding: FragmentVotedBinding? = null
    private val binding get() : FragmentVotedBinding = _binding!!
    private lateinit var model: SharedViewModel
    private lateinit var votedAdapter: VotedPollAdapter
    private lateinit var votedPollList: MutableList<UnVotedPollItem>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVotedBinding.inflate(layoutInflater,container,false)
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        // Connectivity is checked once, when the view is created; nothing in this fragment retries
        // later.
        val isInternetConnected = NetworkUtils.isInternetAvailable(requireContext())

        if (isInternetConnected){
            binding.noInternetImg.visibility = View.GONE
            binding.noInternetTv.visibility = View.GONE

            loadVotedPoll()
        }
        else{
            Toast.makeText(requireContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show()
            binding.noInternetImg.visibility = View.VISIBLE
            binding.noInternetTv.visibility = View.VISIBLE
        }


        return binding.root
    }

    private fun loadVotedPoll() {
        val queue = Singleton.getInstance(requireContext()).requestQueue
        val url = "https://api.portal.example/app/Dashboard_Controller/get_voted_polls"

        queue.add(object : StringRequest(
            Method.POST,
            url,
            Response.Listener {
                // Skips the callback once the fragment is detached, since binding and
                // requireContext would throw then.
                if (!isAdded) return@Listener
                Log.d(TAG,"Voted Poll: $it")
                try {
                    val votedPollResponse = JSONObject(it)
                    // optString returns "" when "data" is missing. Since "" is not "FALSE",
                    // JSONArray("") throws and the catch shows the error toast. An array value
                    // comes back as its string form and is parsed again below. The comparison is
                    // case-sensitive.
                    val votedPollArrayString = votedPollResponse.optString("data")

                    if (votedPollArrayString != "FALSE"){
                        Log.d(TAG,"Voted Poll JSON: $votedPollArrayString")
                        val votedPollArray = JSONArray(votedPollArrayString)

                        votedPollList = arrayListOf<UnVotedPollItem>()
                        // An empty array gives the empty range 0..-1, so an empty list is still
                        // bound and the no-data views stay hidden.
                        for (i in 0..votedPollArray.length().minus(1)){
                            val pollJson = votedPollArray.getJSONObject(i)
                            val pollItem = UnVotedPollItem(pollJson)
                            votedPollList.add(pollItem)
                        }
                        populateVotedRecyclerView(votedPollList)
                    }
                    else{
                        // Only the exact "FALSE" value switches the screen to the no-data views
                        // and hides the list.
                        binding.noDataImg.visibility = View.VISIBLE
                        binding.noDataTv.visibility = View.VISIBLE
                        binding.votedPollRv.visibility = View.GONE
                        Toast.makeText(requireContext(), "No UnVoted Poll now!", Toast.LENGTH_SHORT).show()
                    }
                }catch (e: JSONException){
                    Log.d(TAG,"JSON Exception. Got response from server: $it \n Exception: $e")
                    // Parse errors are shown as a toast.
                    showToast("Error loading polls!")
                }
            },
            Response.ErrorListener {
                if (!isAdded) return@ErrorListener
                // On a network error only a toast and a log entry result, and the list keeps
                // whatever it showed before.
                showToast("Error connection!")
                Log.d(TAG,"Unable to connect to internet. Trying to load from SharedPrefs.\n Volley Error: $it")
            })
        {
            override fun getParams(): Map<String, String> {
                val dataSet : MutableMap<String, String> = HashMap()

                // The user file is read once per field; getString throws JSONException if "reg_id"
                // is absent.
                dataSet["id"] = UserItem.getFromFile(context).id.toString()
                dataSet["reg_id"] = UserItem.getFromFile(context).json.getString("reg_id")
                return dataSet
            }
        }
        )
    }

    private fun populateVotedRecyclerView(votedPollList: MutableList<UnVotedPollItem>) {
        // The adapter is built on the list passed in, which is the same instance held in the
        // votedPollList field.
        votedAdapter = VotedPollAdapter(votedPollList)
        binding.votedPollRv.layoutManager = LinearLayoutManager(requireContext())
        binding.votedPollRv.adapter = votedAdapter
        votedAdapter.notifyDataSetChanged()

        votedAdapter.setOnClickListener(object :VotedPollAdapter.OnClickListener{
            override fun onClick(questionId: Int, question: String) {
                Toast.makeText(requireContext(), "Clicked!", Toast.LENGTH_SHORT).show()
                // The id and question are published before the dialog is shown, so the model
                // already holds them when the dialog appears.
                model.sendUnVotedPollQuestionId(
                    UnVotedPollQuestionSharedViewItem(questionId,question)
                )

                CustomVotedPollDialogFragment().show(activity!!.supportFragmentManager,"customUnVotedPollDialogFragment")
            }

        })
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
