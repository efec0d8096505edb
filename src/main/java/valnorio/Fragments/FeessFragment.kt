/*
 * Loads two fee lists, fees owed and fees paid, from the school portal by POSTing the stored user
 * id, and shows each in its own RecyclerView. Each array that loads is cached in
 * SharedPreferences. A network or parse failure falls back to that cache, and if the cache also
 * fails, to an empty-state image and text. Tapping an owed fee hands its unique id to the host
 * activity and pops the back stack. Tapping a paid fee builds a receipt URL and opens it after a
 * host check and a confirmation dialog. Request queues made during loading are tracked so
 * onDestroyView can cancel them before the binding is cleared.
 */
package valnorio.Fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Response
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentFeessBinding
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.PaidFeeAdapter
import valnorio.Adapter.StudentFeeAdapter
import valnorio.Helper.PaidFeesItem
import valnorio.Helper.StudentFeeItem

import java.net.URL

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FeessFragment : Fragment() {

    private var _binding: FragmentFeessBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView, so every UI helper
     * must only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach and cleared in onDetach; while it is null, sendDataToActivity does nothing.
     */
    private var dataPassListener: OnDataPassDataToActivityListener? = null

    /**
     * The host activity implements this to receive the uniqueId of a tapped owed fee.
     */
    interface OnDataPassDataToActivityListener {
        fun onDataPass(data: String)
    }

    /**
     * Both adapters are rebuilt on every populate call, so they are never read before the first
     * populate.
     */
    private lateinit var studentFeeAdapter: StudentFeeAdapter
    private lateinit var paidFeeAdapter: PaidFeeAdapter

    private val TAG = "FeessFragment"
    /**
     * Each fetch creates its own queue; keeping them lets onDestroyView cancel and stop all of
     * them.
     */
    private val requestQueues = ArrayList<RequestQueue>()
    private val allowedDomains = listOf("school.example", "demo.school.example") // Domains receipts may be opened from

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener fails at once with
        // ClassCastException.
        if (context  is OnDataPassDataToActivityListener) {
            dataPassListener = context
        } else {
            throw ClassCastException("$context must implement OnDataPassListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the fetches start, because their callbacks write straight
        // into it.
        _binding = FragmentFeessBinding.inflate(layoutInflater, container, false)

        // The two requests are independent and each touches only its own section, so they may
        // finish in either order.
        getStudentFees()
        getPaidFees()

        return binding.root
    }

    /**
     * The URL must pass the host check before any dialog appears; the browser is launched only if
     * the user taps Continue.
     */
    private fun openDocumentLink(link: String) {
        if (!isUrlSecureAndAllowed(link)) {
            showToast("This link is not secure or from an unapproved domain.")
            Log.e(TAG, "Blocked insecure or unapproved URL: $link")
            return
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Open Receipt")
            .setMessage("You're about to open an external website. Review their privacy policy before continuing.")
            .setPositiveButton("Continue") { _, _ ->
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                        // Starts the viewer as a new task.
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    // Catches launch failures, such as no installed app that handles the link.
                    showToast("Couldn't open receipt. Please try again.")
                    Log.e(TAG, "Error opening URL: $link", e)
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun isUrlSecureAndAllowed(url: String): Boolean {
        if (!url.startsWith("https://")) {
            return false // Enforce HTTPS
        }

        try {
            // java.net.URL throws MalformedURLException on bad input, which ends in the catch
            // below.
            val uri = URL(url)
            val host = uri.host
            // For example, k12.school.example passes through the ".school.example" suffix, while
            // myschool.example fails because the leading dot is required.
            return allowedDomains.any { host == it || host.endsWith(".$it") } // Check for exact match or subdomain
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing URL for security check: $url", e)
            return false
        }
    }

    private fun getStudentFees() {
        // API URL
        val url = "https://k12.school.example/Portal/Classroom_Controller/get_student_fees"

        // Enforce HTTPS for API calls
        if (!url.startsWith("https://")) {
            showToast("Secure connection required for student fees.")
            Log.e(TAG, "Blocked insecure API call for student fees: $url")
            showNoStudentFeesUI()
            return
        }

        // A fresh queue per call; it is registered so it can be shut down with the view.
        val mRequestQueue: RequestQueue = Volley.newRequestQueue(requireContext())
        requestQueues.add(mRequestQueue)

        val mStringRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { s ->
                try {
                    val jsonObject = JSONObject(s)
                    // A literal "FALSE" means there are no fees. optString gives the array's JSON
                    // text when data is an array, or an empty string when it is missing. A missing
                    // key therefore reaches getJSONArray, which throws and sends control to the
                    // catch.
                    if (jsonObject.optString("data") == "FALSE") {
                        showNoStudentFeesUI()
                    } else {
                        val dataArray = jsonObject.getJSONArray("data")
                        populateStudentFeesRecycleView(dataArray)
                        // The cache is overwritten only after a response that parsed and displayed
                        // without throwing.
                        saveStudentFeesToDisk(dataArray)
                    }

                } catch (e: Exception) {
                    // This catch covers bad JSON and also anything thrown while populating or
                    // saving. With nothing cached, the stored default "[]" yields a visible but
                    // empty list, not the empty-state view.
                    handleJsonError("Student Fees", s, e)
                    try {
                        populateStudentFeesRecycleView(getStudentFeesFromDisk())
                    } catch (e: Exception) {
                        Log.e(TAG, "Offline data error for student fees", e)
                        showNoStudentFeesUI()
                    }
                }

            },
            Response.ErrorListener { e ->
                showToast("Connection error. Loading offline data for student fees.")
                Log.e(TAG, "Volley error for student fees API: ${e.message}", e)
                // A network failure takes the same cache fallback as a parse failure.
                try {
                    populateStudentFeesRecycleView(getStudentFeesFromDisk())
                } catch (e: Exception) {
                    Log.e(TAG, "Offline data error for student fees", e)
                    showNoStudentFeesUI()
                }

            }) {
            // Volley sends these as form fields in the POST body. The id is read from the stored
            // user record each time the params are built.
            override fun getParams(): HashMap<String, String> {
                val params = HashMap<String, String>()
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                return params
            }
        }
        mRequestQueue.add(mStringRequest)
    }

    /**
     * Same flow as getStudentFees, but with the paid-fees endpoint, cache and views.
     */
    private fun getPaidFees() {
        val url = "https://k12.school.example/Portal/Classroom_Controller/paid_fees"

        if (!url.startsWith("https://")) {
            showToast("Secure connection required for paid fees.")
            Log.e(TAG, "Blocked insecure API call for paid fees: $url")
            showNoPaidFeesUI()
            return
        }

        // Volley post request for paid fees data
        val mRequestQueue: RequestQueue = Volley.newRequestQueue(requireContext())
        requestQueues.add(mRequestQueue)

        val mStringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { s ->
                try {
                    val jsonObject = JSONObject(s)
                    if (jsonObject.optString("data") == "FALSE") {
                        showNoPaidFeesUI()
                    } else {
                        val dataArray = jsonObject.getJSONArray("data")
                        populatePaidFeesRecycleView(dataArray)
                        savePaidFeesToDisk(dataArray)
                    }

                } catch (e: Exception) {
                    handleJsonError("Paid Fees", s, e)
                    try {
                        populatePaidFeesRecycleView(getPaidFeesFromDisk())

                    } catch (e: Exception) {
                        Log.e(TAG, "Offline data error for paid fees", e)
                        showNoPaidFeesUI()
                    }

                }
            },
            Response.ErrorListener { e ->

                showToast("Connection error. Loading offline data for paid fees.")
                Log.e(TAG, "Volley error for paid fees API: ${e.message}", e)
                try {
                    populatePaidFeesRecycleView(getPaidFeesFromDisk())

                } catch (e: Exception) {
                    Log.e(TAG, "Offline data error for paid fees", e)
                    showNoPaidFeesUI()
                }

            }) {
            override fun getParams(): HashMap<String, String> {
                val params = HashMap<String, String>()

                params["id"] = UserItem.getFromFile(requireContext()).id.toString()

                return params
            }
        }
        mRequestQueue.add(mStringRequest)
    }

    /**
     * Hides the list and shows the placeholder image and text. populateStudentFeesRecycleView
     * reverses this.
     */
    private fun showNoStudentFeesUI() {
        binding.studentFeesRv.visibility = View.GONE
        binding.noStudentFeesImg.visibility = View.VISIBLE
        binding.noStudentFeesTv.visibility = View.VISIBLE
    }

    private fun showNoPaidFeesUI() {
        binding.paidFeesRv.visibility = View.GONE
        binding.noPaidFeesImg.visibility = View.VISIBLE
        binding.noPaidFeesTv.visibility = View.VISIBLE
    }

    /**
     * Each call discards earlier items by installing a new adapter. An element that fails to parse
     * is logged and skipped, and the rest are still shown.
     */
    private fun populateStudentFeesRecycleView(studentFeesJson: JSONArray) {
        binding.studentFeesRv.visibility = View.VISIBLE
        binding.noStudentFeesImg.visibility = View.GONE
        binding.noStudentFeesTv.visibility = View.GONE

        studentFeeAdapter = StudentFeeAdapter(ArrayList())
        studentFeeAdapter.setOnClickListener(object : StudentFeeAdapter.OnClickListener {
            override fun onClick(item: StudentFeeItem) {
                // The id is passed before popping, while the fragment is still attached and the
                // listener is still set.
                sendDataToActivity(item.uniqueId)

                findNavController().popBackStack()
            }
        })
        binding.studentFeesRv.apply {
            adapter = studentFeeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        for (i in 0 until studentFeesJson.length()) {
            try {
                val jsonObject = studentFeesJson.getJSONObject(i)
                // Only JSONException is caught here; other exceptions from the item constructor
                // propagate to the request callback's catch.
                studentFeeAdapter.studentFeeList.add(StudentFeeItem(jsonObject))
            } catch (e: JSONException) {
                Log.e(TAG, "Error parsing StudentFeeItem from JSON: ${studentFeesJson.optJSONObject(i)}", e)
            }
        }
        // A single full refresh is done after every item has been added.
        studentFeeAdapter.notifyDataSetChanged()
    }

    private fun populatePaidFeesRecycleView(paidFeesJson: JSONArray) {
        // Set up Paid Fees RecycleView
        binding.paidFeesRv.visibility = View.VISIBLE
        binding.noPaidFeesImg.visibility = View.GONE
        binding.noPaidFeesTv.visibility = View.GONE

        paidFeeAdapter = PaidFeeAdapter(ArrayList())
        paidFeeAdapter.setOnClickListener(object : PaidFeeAdapter.OnClickListener {
            override fun onClick(item: PaidFeesItem) {
                val account_id = UserItem.getFromFile(requireContext()).id.toString()
                val reg_id = UserItem.getFromFile(requireContext()).json.getString("reg_id")
                val fullUrl = "https://k12.school.example/".trimEnd('/') +
                        "/Fee_Receipt" +
                        "?unique_id=${item.detailId}" +
                        "&account_id=$account_id" +
                        "&reg_id=$reg_id"

                openDocumentLink(fullUrl)
            }
        })
        binding.paidFeesRv.apply {
            adapter = paidFeeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        for (i in 0 until paidFeesJson.length()) {
            try {
                val jsonObject = paidFeesJson.getJSONObject(i)
                paidFeeAdapter.paidFeeList.add(PaidFeesItem(jsonObject))
            } catch (e: JSONException) {
                Log.e(TAG, "Error parsing PaidFeesItem from JSON: ${paidFeesJson.optJSONObject(i)}", e)
            }

        }
        paidFeeAdapter.notifyDataSetChanged()
    }

    /**
     * The log includes the raw response, so what the server returned can be inspected.
     */
    private fun handleJsonError(context: String, response: String, e: Exception) {
        showToast("Data format error for $context.")
        Log.e(TAG, "$context JSON error. Response: $response", e)
    }

    /**
     * The preferences file and its key share a name. apply() writes asynchronously and does not
     * report failure.
     */
    private fun saveStudentFeesToDisk(studentFeesJson: JSONArray) {
        val sp = requireActivity().getSharedPreferences("v2_student_fees", Context.MODE_PRIVATE)
        sp.edit().putString("v2_student_fees", studentFeesJson.toString()).apply()
    }

    private fun getStudentFeesFromDisk(): JSONArray {
        val sp = requireActivity().getSharedPreferences("v2_student_fees", Context.MODE_PRIVATE);
        // Returns an empty array when nothing has been saved. A stored value that is not a JSON
        // array throws JSONException, which the callers' fallback catches.
        return JSONArray(sp.getString("v2_student_fees", "[]")!!);
    }

    private fun savePaidFeesToDisk(paidFeesJson: JSONArray) {
        val sp = requireActivity().getSharedPreferences("v2_paid_fees", Context.MODE_PRIVATE)
        sp.edit().putString("v2_paid_fees", paidFeesJson.toString()).apply()
    }

    private fun getPaidFeesFromDisk(): JSONArray {
        val sp = requireActivity().getSharedPreferences("v2_paid_fees", Context.MODE_PRIVATE);
        return JSONArray(sp.getString("v2_paid_fees", "[]")!!);
    }

    /**
     * requireContext throws once the fragment is detached.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun sendDataToActivity(data: String) {
        dataPassListener?.onDataPass(data)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops a detached fragment from calling into the old activity.
        dataPassListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The filter accepts every request, so all pending calls are cancelled. Volley does not
        // deliver responses for cancelled requests, so no callback reaches the binding after it is
        // cleared.
        requestQueues.forEach {
            it.cancelAll(RequestQueue.RequestFilter { true })
            it.stop()
        }
        requestQueues.clear()
        // This is cleared last, after the queues are stopped.
        _binding = null
    }

}
