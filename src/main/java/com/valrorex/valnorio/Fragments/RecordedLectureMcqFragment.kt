/*
 * Plays a recorded lecture's video inside a WebView. Connectivity is checked once, when the view
 * is created; if online, it observes the activity-scoped shared view model, and for each lecture
 * delivered it wraps the video link in an iframe that fills the view and loads it as HTML. If
 * offline, it shows only a toast and registers no observer, so nothing loads even if the
 * connection returns while this view is shown.
 */
package com.valrorex.valnorio.Fragments

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.valnorio.databinding.FragmentRecordedLectureMcqBinding
import com.valrorex.valnorio.Extra.RecordedLectureData
import valnorio.Extra.NetworkUtils
import valnorio.ViewModel.SharedViewModel

class RecordedLectureMcqFragment : Fragment() {

    private var _binding: FragmentRecordedLectureMcqBinding? = null
    private val binding get() = _binding!!
    private lateinit var model : SharedViewModel
    private val TAG = "RecordedLectureMcqFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecordedLectureMcqBinding.inflate(
            inflater, container, false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        if(NetworkUtils.isInternetAvailable(requireContext())){
            model._recordedLecturesDetails.observe(viewLifecycleOwner, Observer { recordedLecture: RecordedLectureData ->
                Log.d(TAG,"Video Link: ${recordedLecture.videoLink}")
                // htmlEncode escapes quotes and angle brackets, so a link containing a double
                // quote becomes &quot; and cannot end the src attribute early.
                val video = "<iframe width=\"100%\" height=\"100%\" " +
                        "src=\"${TextUtils.htmlEncode(recordedLecture.videoLink)}\" " +
                        "title=\"YouTube video player\" frameborder=\"0\" allowfullscreen></iframe>"

                // The HTML is passed inline with no base URL, so the iframe's own src is the only
                // address loaded.
                binding.recordedLecturesWB.loadData(video,"text/html","utf-8")
                binding.recordedLecturesWB.settings.javaScriptEnabled = true
                binding.recordedLecturesWB.webChromeClient = WebChromeClient()
            })
        }else{
            showToast("No Internet Connection!")
        }

        return binding.root
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(),message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not held after the fragment outlives it.
        _binding = null
    }
}
