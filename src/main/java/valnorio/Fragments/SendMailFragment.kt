/*
 * Takes a subject and message and, when Send is tapped, hands them to an email app through
 * ACTION_SEND intents addressed to the recipients chosen elsewhere and held in the activity-scoped
 * SharedViewModel. A list selection goes through sendEmailToMultipleUser and a single selection
 * through sendSingleEmail. The observers are registered inside the click handler once the fields
 * pass the check, and onDestroyView clears both selections so the next visit starts with none.
 */
package valnorio.Fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.example.valnorio.databinding.FragmentSendMailBinding

import valnorio.Helper.MailItem
import valnorio.ViewModel.SharedViewModel

class SendMailFragment : Fragment(){
    private var _binding: FragmentSendMailBinding? = null
    private val binding
        get() = _binding!!
    private lateinit var model: SharedViewModel
    val TAG = "SendMailFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSendMailBinding.inflate(layoutInflater, container, false)
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        binding.emailSend.setOnClickListener{
            val emailSubject = binding.emailSubject.text.toString()
            val emailMessage = binding.emailMessage.text.toString()
            // The error only shows when both fields are empty; if either one has text, sending
            // goes ahead.
            if (TextUtils.isEmpty(emailSubject) && TextUtils.isEmpty(emailMessage)) {
                binding.emailSubject.error = "Field can't be Empty!"
                binding.emailMessage.error = "Field can't be Empty!"
            }else{
                // LiveData hands an observer its current value as soon as it is registered, so a
                // selection made before the tap is sent at once; a null list is skipped by the
                // let.
                model.get_selectedItemsList().observe(viewLifecycleOwner) { listofEmail ->
                    listofEmail?.let {
                        sendEmailToMultipleUser(listofEmail, emailSubject, emailMessage)

                    }
                    Log.d(TAG,"Mail List: $listofEmail")
                }

                // This observer runs alongside the list observer, so if both a list and a single
                // item are set, both send paths fire.
                model.get_selectedSingleItem().observe(viewLifecycleOwner) { mailItem ->
                    mailItem?.let {
                        sendSingleEmail(mailItem, emailSubject, emailMessage)

                    }
                    Log.d(TAG,"Mail Item: $mailItem")
                }
            }
        }

        return binding.root
    }

    fun sendSingleEmail(mailItem: MailItem, emailSubject: String, emailMessage: String){
        //single email is clicked
        val intent = Intent(Intent.ACTION_SEND).apply {
            // Put the email address in an array
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mailItem.userEmail))
            // Put the subject of the email
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            // Put the body of the email
            putExtra(Intent.EXTRA_TEXT, emailMessage)

            // message/rfc822 narrows the chooser to apps that handle email.
            type = "message/rfc822" // MIME type for email
        }
        startActivity(intent)
    }

    /**
     * Builds one intent per recipient, so each address gets its own separate email; a list of
     * three items leads to three startActivity calls.
     */
    fun sendEmailToMultipleUser(mailItemList: List<MailItem>, emailSubject: String, emailMessage: String): Unit{
        //multiple email is clicked
        for (email in mailItemList){
            val intent = Intent(Intent.ACTION_SEND).apply {
                // Put the email address in an array
                val emails = arrayOf(email.userEmail)
                putExtra(Intent.EXTRA_EMAIL, emails)
                // Put the subject of the email
                putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                // Put the body of the email
                putExtra(Intent.EXTRA_TEXT, emailMessage)

                type = "message/rfc822" // MIME type for email
            }
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting both selections keeps earlier recipients from being picked up when this screen
        // is opened again.
        model.get_selectedItemsList().value = null
        model.get_selectedSingleItem().value = null
        _binding = null
    }
}
