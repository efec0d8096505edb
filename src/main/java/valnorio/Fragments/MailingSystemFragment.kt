/*
 * Shows a list of users fetched from the school server, filters it by permission, and passes one
 * or several chosen users to the mail screen. The view is inflated, then loadEmails sends a POST
 * whose reply builds the full list, a permission spinner and the recycler adapter. The adapter
 * always holds a sorted copy, while emailList keeps the server order as the source for every
 * filter. Selections are positions in the adapter's shown list, so any filter clears them. Chosen
 * items reach the next screen through the activity-scoped SharedViewModel.
 */
package valnorio.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentMailingSystemBinding
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.MailAdapter
import valnorio.Helper.MailItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MailingSystemFragment : Fragment() {
    private var _binding : FragmentMailingSystemBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val TAG = "MailingSystemFragment"

    private lateinit var emailList : ArrayList<MailItem>
    private lateinit var mailAdapter : MailAdapter
    private lateinit var model : SharedViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMailingSystemBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity, so other fragments of the same activity get this same instance.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Asynchronous: the list, spinner and adapter are built later, inside the response
        // listener.
        loadEmails()
        return binding.root
    }

    private fun loadEmails() {
        // Data Fetching from Server
        val requestQueue = Volley.newRequestQueue(requireContext())
        // A new queue is made per load and stopped after its single reply. The isAdded check
        // avoids requireContext failing if the fragment was detached meanwhile.
        val getAllEmailsResponseListener = Response.Listener<String> { response ->
            requestQueue.stop()
            if (!isAdded) return@Listener
            Log.d(TAG, "All Emails Data: $response")
            val allEmailsJson : JSONArray

            try {
                // The body must be a JSON object with a "data" array. Otherwise the toast is shown
                // and the error is logged.
                allEmailsJson = JSONObject(response).getJSONArray("data")
                Log.d(TAG, "All Emails JSON: $allEmailsJson")
                // Called inside the try, so a missing "username", "email" or "permissions" key
                // also ends in the toast.
                populateEmailRecycler(allEmailsJson)

            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(
                    TAG,
                    "JSON Exception. Got response from server: $response \n Exception: $e"
                )
            }
        }
        val getAllEmailsErrorListener = Response.ErrorListener {error ->
            requestQueue.stop()
            if (!isAdded) return@ErrorListener
            showToast("Error Connection!")
            Log.d(TAG, "Unable to connect to internet. Trying to load from SharedPrefs.\n Volley Error: $error")
        }
        // POST request whose form body comes from getParams.
        val request: StringRequest = object :
            StringRequest(
                Method.POST, "https://k12.school.example/Classroom_Controller/get_user_list",
                getAllEmailsResponseListener, getAllEmailsErrorListener
            ) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                val user = UserItem.getFromFile(requireContext())
                val json = user.json
                // getString throws JSONException if the saved user has no "reg_id".
                val regId = json.getString("reg_id")
                params["reg_id"] = regId
                return params
            }
        }
        requestQueue.add(request)
    }

    private fun populateEmailRecycler(allEmailsJson: JSONArray) {

        emailList = ArrayList()
        for (i in 0 until allEmailsJson.length()) {
            emailList.add(
                MailItem(
                    userName = allEmailsJson.getJSONObject(i).getString("username"),
                    userEmail = allEmailsJson.getJSONObject(i).getString("email"),
                    userType = allEmailsJson.getJSONObject(i).getString("permissions"),
                )
            )
        }

        // Distinct permissions in first-seen order. For example, teacher, student, teacher gives
        // All Users, teacher, student.
        val permissionList = emailList.map { it.userType }.distinct().toMutableList()
        permissionList.add(0, "All Users")

        val spinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, permissionList)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.permissionsSp.adapter = spinnerAdapter


        // Set selection listener
        binding.permissionsSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes permissionList, so position 0 always means "All Users".
                val selectedPermission = permissionList[position]
                filterListByPermission(selectedPermission)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }
        // Checking adds every shown position not yet selected; unchecking clears them through the
        // adapter. The refresh redraws each row's check state, then the send button is recomputed.
        binding.selectAlCBlTv.setOnClickListener{
            if (binding.selectAlCBlTv.isChecked) {
                // Checkbox is checked, select all the checkboxes on the UI
                for (i in mailAdapter.emailList.indices) {
                    if (!mailAdapter.selectedItems.contains(i)) {
                        mailAdapter.selectedItems.add(i)
                    }
                }
            } else {
                // Checkbox is unchecked, deselect all the checkboxes on the UI
                mailAdapter.uncheckAllItems()
            }
            mailAdapter.notifyDataSetChanged()
            checkSendAllButtonStatus()
        }

        // The adapter gets a sorted copy, so sorting never reorders emailList.
        mailAdapter = MailAdapter(ArrayList(emailList.sortedBy { it.userName }), this)
        binding.emailRV.adapter = mailAdapter
        binding.emailRV.adapter = mailAdapter
        binding.emailRV.setVerticalScrollBarEnabled(true)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.emailRV.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            linearLayoutManager.getOrientation()
        )
        binding.emailRV.addItemDecoration(dividerItemDecoration)

        mailAdapter.setOnClickListener(object: MailAdapter.OnClickListener{
            override fun onClick(view: View, singleItem: MailItem) {
                // The item is stored in the shared model before navigating, so the next screen can
                // read it.
                model.sendSingleItem(singleItem)
                requireActivity().findNavController(view.id).navigate(R.id.action_mailingSystemFragment_to_sendMailFragment)
            }
        })

    }

    private fun checkSendAllButtonStatus() {
        // Three or more selected positions enable the button, for example 3 gives true. Two give
        // false unless the select-all box is checked.
        val isEnabled = mailAdapter.selectedItems.size > 2 || binding.selectAlCBlTv.isChecked
        setSendAllButtonEnabled(isEnabled)
    }

    /**
     * Each call replaces the click listener. The new listener captures this call's value, so a
     * click only sends when the latest call passed true.
     */
    fun setSendAllButtonEnabled(enabled: Boolean) {
        binding.sendAllBtn.isEnabled = enabled
        binding.sendAllBtn.setOnClickListener {
            if (enabled) {
                sendAllCheckedItems(it)
            }
        }
    }

    private fun sendAllCheckedItems(view: View) {
        // Selected positions refer to the adapter's (sorted / filtered) list
        val checkedItems = mailAdapter.selectedItems.map { mailAdapter.emailList[it] }
        // Navigation happens first; the list is handed to the model right after.
        requireActivity().findNavController(view.id).navigate(R.id.action_mailingSystemFragment_to_sendMailFragment)
        model.sendEmailItemsList(checkedItems)
    }

    /**
     * Picking "teacher" shows only items whose userType is "teacher", sorted by userName. Any
     * other value, besides "All Users", filters the same way.
     */
    fun filterListByPermission(permission: String) {
        // Selections are positions in the shown list, so they go when the list changes.
        mailAdapter.selectedItems.clear()
        binding.selectAlCBlTv.isChecked = false
        setSendAllButtonEnabled(false)
        // "All Users" is the spinner's first entry and restores the full sorted list.
        if (permission == "All Users") {
            mailAdapter.emailList = ArrayList(emailList.sortedBy { it.userName })
        } else {
            val filteredList = emailList.filter { it.userType == permission }
            mailAdapter.emailList = ArrayList(filteredList.sortedBy { it.userName })
        }
        mailAdapter.notifyDataSetChanged()
    }

    private fun showToast(message: String) {
        // requireContext throws if the fragment is not attached; both listeners check isAdded
        // before calling this.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


}
