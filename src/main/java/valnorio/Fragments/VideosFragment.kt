/*
 * Loads the video topics of the course chosen in the activity-scoped SharedViewModel from a POST
 * endpoint, then lists the topics that have a video link in a RecyclerView. Each course id the
 * model emits starts a new request. A response whose "data" is an array is shown, cached in the
 * "v2_courses_videos" preferences, and tagged with the course id it belongs to. On a network error
 * that cache is reused only when the stored id matches the requested course. Tapping a row
 * navigates to the recorded-lecture MCQ screen and publishes a RecordedLectureData to the shared
 * model.
 */
package valnorio.Fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentVideosBinding
import com.valrorex.valnorio.Extra.RecordedLectureData
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.CoursesVideosAdapter
import valnorio.Helper.CourseTypeItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VideosFragment : Fragment() {
    private var _binding: FragmentVideosBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView assigns it.
     */
    private val binding get(): FragmentVideosBinding = _binding!!
    val TAG = "VideosFragment"
    private lateinit var coursesVideosAdapter: CoursesVideosAdapter
    private lateinit var sharedPref: SharedPreferences
    /**
     * Holds every parsed item of the latest response, including those without a video link, and is
     * rebuilt on each populate call.
     */
    private lateinit var videoList: ArrayList<CourseTypeItem>
    private lateinit var model: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        _binding = FragmentVideosBinding.inflate(inflater, container, false)
        sharedPref = requireActivity().getSharedPreferences("common",Context.MODE_PRIVATE)
        sharedPref = requireActivity().getSharedPreferences("common",Context.MODE_PRIVATE)
        // Scoped to the activity, so the course id read here and the lecture details sent on click
        // are shared with other fragments of that activity.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        val get_course = model.get_course()
        // The observer is tied to the view lifecycle; each emitted course id, including the
        // current value when the view is created, starts a fresh request.
        get_course.observe(viewLifecycleOwner){
            Log.d(TAG, "Course Detail: $it")
            loadVideosCourses(it)

        }
        return binding.root
    }

    private fun loadVideosCourses(courseId: String) {
        val queue = Singleton.getInstance(requireContext()).requestQueue
        val url = "https://api.portal.example/app/Course_Controller/get_topic_name_mobile"
        queue.add(object : StringRequest(Method.POST, url, Response.Listener {
            // Volley can answer after the fragment is detached, and requireContext or
            // requireActivity below would throw then.
            if (!isAdded) return@Listener

            Log.d(TAG, "Courses Videos Data is: $it")

            try {
                val coursesVideosJsonResponse = JSONObject(it)
                // get throws JSONException when "data" is absent, which goes to the catch below. A
                // present value that is not an array, such as a string, takes the else branch.
                val videosJsonData = coursesVideosJsonResponse.get("data")

                when(videosJsonData){
                    is JSONArray -> {
                        Log.d(TAG, "Courses Videos Data JSON is: $videosJsonData")
                        populateCoursesVideosRecycler(videosJsonData,courseId)
                        saveVideosToDisk(videosJsonData)
                        // The course id is stored next to the cached array so that the error
                        // listener can tell whether the cache belongs to the course being
                        // requested.
                        requireActivity().getSharedPreferences("v2_courses_videos", Context.MODE_PRIVATE).edit().putString("v2_courses_videos_id", courseId).apply()

                    }
                    else -> {
                        showToast("No videos found.")
                        populateCoursesVideosRecycler(JSONArray(),courseId)

                    }
                }

            } catch (jsonException: JSONException) {
                showToast("Unexpected response from server.")
                Log.e(TAG, "JSON Exception. Got response from server: $it", jsonException)
                populateCoursesVideosRecycler(JSONArray(),courseId)
            }
        }, Response.ErrorListener
        {
            if (!isAdded) return@ErrorListener
            showToast("Error Connection!")

            try {
                // Falls back to the cached array when it was fetched for this course. Otherwise,
                // or with nothing cached, the list is empty.
                val cachedCourseId = requireActivity().getSharedPreferences("v2_courses_videos", Context.MODE_PRIVATE).getString("v2_courses_videos_id", null)
                // Example: cache written for course "12". A failed request for "12" shows the
                // cached array, while a failed request for "15" shows an empty list.
                populateCoursesVideosRecycler(if (cachedCourseId == courseId) getVideosFromDisk() else JSONArray(),courseId)
            }
            catch (e:JSONException)
            {
                Log.d(TAG,"Invalid JSON in SharedPrefs")
            }

            catch (e:NullPointerException)
            {
                Log.d(TAG,"Activity null")
            }

        },)
        {

            // Called by Volley when the request is sent, so the user file is read at that time.
            // Mentors send only course_id and id, while other users also send classroom_id.
            // getString throws JSONException if "permissions" or "classroom_id" is missing.
            override fun getParams(): Map<String, String> {

                val userItem = UserItem.getFromFile(requireContext())


                val dataSet: MutableMap<String, String> = HashMap()
                dataSet["course_id"] = courseId
                dataSet["id"] = userItem.id.toString()
                if (!userItem.json.getString("permissions").equals("Mentor", true)) {
                    val classroomId = userItem.json.getString("classroom_id")
                    dataSet["classroom_id"] = classroomId
                }
                Log.d(TAG,"Request params: $dataSet")
                return dataSet
            }
        }
        )
    }

    private fun populateCoursesVideosRecycler(
        coursesVideosJson: JSONArray,
        courseId: String
    ) {
        videoList = arrayListOf<CourseTypeItem>()
        val sendList = arrayListOf<CourseTypeItem>()
        // For a length of 0 the range is 0..-1, which is empty, so an empty array yields an empty
        // list.
        for (i in 0..coursesVideosJson.length().minus(1)) {

            videoList.add(CourseTypeItem(coursesVideosJson.getJSONObject(i)))
        }


        for (item in videoList){
            // Rows with an empty videoLink are dropped, so the adapter receives only entries that
            // have a link, while videoList keeps them all.
            if (item.videoLink.isEmpty()){
                //don't add
            }else{
                sendList.add(item)
            }

        }

        // A new adapter replaces the previous one on every call and receives the "common"
        // preferences.
        coursesVideosAdapter = CoursesVideosAdapter(
            requireContext(),
            sendList,
            sharedPref
        )

        coursesVideosAdapter.setOnclickListener(object :
            CoursesVideosAdapter.OnClickListener {
            override fun onclick(view: View, videoItem: CourseTypeItem) {
                // Navigation happens first; the activity-scoped model keeps the sent details for
                // the destination to read.
                findNavController().navigate(R.id.action_courseTypeFragment_to_recordedLectureMcqFragment)
                val data = RecordedLectureData(
                    courseId,
                    videoItem.examId,
                    videoItem.uniqueId.toString(),
                    videoItem.videoLink
                )

                model.sendRecordedLecturesDetails(data)
            }
        })
        binding.coursesVideosRV.adapter = coursesVideosAdapter
        binding.coursesVideosRV.layoutManager = LinearLayoutManager(requireContext())
        coursesVideosAdapter.notifyDataSetChanged()
    }

    /**
     * Overwrites the single cached array, so only one course's videos are kept at a time.
     */
    private fun saveVideosToDisk(coursesVideosJson: JSONArray) {
        val sharedPref = requireActivity().getSharedPreferences("v2_courses_videos", Context.MODE_PRIVATE)
        with(sharedPref.edit())
        {
            putString("v2_courses_videos", coursesVideosJson.toString())
            apply()
        }
    }
    private fun getVideosFromDisk(): JSONArray {
        val sharedPref = requireActivity().getSharedPreferences("v2_courses_videos", Context.MODE_PRIVATE)
        // Returns an empty array when nothing is cached; a malformed stored string throws
        // JSONException, which the error listener catches.
        return JSONArray(sharedPref.getString("v2_courses_videos", "[]"))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
