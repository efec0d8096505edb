/*
 * Defines a full-width download dialog for a single course topic, plus a Listener through which a
 * caller learns of a finished download or a dismissal. newInstance packs the topic's JSON and the
 * save folder into the arguments bundle and places the listener directly on the new fragment.
 * onStart widens the window once the dialog exists, and onCreateView only inflates the layout.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.valnorio.databinding.FragmentTopicDownloadDialogBinding
import valnorio.Helper.CourseTypeItem
import valnorio.Helper.CustomDownloadManager

class TopicDownloadDialogFragment : DialogFragment() {

    private var topic: CourseTypeItem? = null

    private var listener: Listener? = null

    private var downloadManager: CustomDownloadManager? = null

    private val VIDEO = 1
    private val LAB_VIDEO = 2
    private var TOPIC_DOC = 0
    private val currentlyDownloading = -1
    private var saveFolder: String? = null
    /**
     * Each of the three parallel arrays has three slots, matching the indexes 0, 1 and 2 held by
     * TOPIC_DOC, VIDEO and LAB_VIDEO.
     */
    var urlsToBeDownloaded = arrayOfNulls<String>(3)
    var paths = arrayOfNulls<String>(3)
    var isFile = BooleanArray(3)


    private var _binding: FragmentTopicDownloadDialogBinding? = null

    private val binding get() = _binding!!

    fun newInstance(topic: CourseTypeItem, saveFolder: String?, listener: Listener): TopicDownloadDialogFragment {
        val args = Bundle()

        // The topic is stored as the string form of its json, so any reader must parse it back
        // into an object.
        args.putString("topic_json", topic.json.toString())
        args.putString("save_folder", saveFolder)
        val fragment = TopicDownloadDialogFragment()
        // The listener is kept as a plain field rather than in the arguments bundle.
        fragment.listener = listener
        fragment.arguments = args
        return fragment
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart because the dialog window exists by then; the dialog spans
        // the full width, its height follows the content, and both dialog and window are assumed
        // non-null.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopicDownloadDialogBinding.inflate(layoutInflater, container, false)

        return binding.root
    }


    interface Listener {
        fun onDownloadSuccess(topic: CourseTypeItem, paths: Array<String?>, isFile: BooleanArray?)
        /**
         * The topic may be null here, and installSuccess tells whether the download finished.
         */
        fun onDismiss(topic: CourseTypeItem?, installSuccess: Boolean)
    }
}
