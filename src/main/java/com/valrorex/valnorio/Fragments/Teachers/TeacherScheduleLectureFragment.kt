/*
 * Lets a teacher schedule one lecture or a weekly series for a batch and course, and sends it to
 * the portal. onCreateView reads the stored user and starts a POST that returns the teacher's
 * classrooms, batches, mentors and courses, then wires up the colour and type spinners, the date
 * and time pickers and the weekday toggles. When that reply arrives it is parsed into nested maps,
 * and setUI fills the batch and course spinners, whose listeners set the classroom, batch, mentor
 * and course IDs. The add button needs those IDs, then checks the name, dates and times in a fixed
 * order and builds a JSON array of dates that scheduleLecture posts. Both requests run on one
 * lazily created Volley queue that onDestroy stops.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherScheduleLectureBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherScheduleBatch
import com.valrorex.valnorio.Helper.Teacher.TeacherScheduleClassroom
import com.valrorex.valnorio.Helper.Teacher.TeacherScheduleMentor
import com.valrorex.valnorio.Helper.Teacher.TeacherScheduleSubmitInfo
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the form state between clicks; lateinit fields are filled by listeners and network
 * callbacks, so the add handler tests the ID fields with isInitialized before reading any of them.
 */
class TeacherScheduleLectureFragment : Fragment() {

    private var _binding: FragmentTeacherScheduleLectureBinding? = null
    /**
     * Non-null view of _binding; throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    /**
     * Colour names offered in the colour spinner; the chosen name itself, such as "Light Blue", is
     * posted as the color parameter.
     */
    private lateinit var lectureColorList: MutableList<String>
    /**
     * Set by the colour spinner listener; a Spinner reports its initial position once it is laid
     * out, so this holds "Green" until the user picks another colour.
     */
    private lateinit var selectedColor: String
    /**
     * "Single" or "Multiple"; the chosen entry only switches layout visibility, and the add
     * handler branches on that visibility rather than on this list.
     */
    private lateinit var lectureTypeList: MutableList<String>
    /**
     * Placeholder text compared with the date views' text to detect that no date was picked; it is
     * never used as a parsing pattern, and picked dates are written as year-month-day.
     */
    private val dateFormatText = "dd/mm/yyyy" //dd/mm/yyyy
    /**
     * Same role for the time views: text equal to this means no time was picked.
     */
    private val timeFormatText = "hh:mm"
    /**
     * Starting sentinels ("h:m" for start, "hh:mm" for end); picker callbacks replace them with
     * formatTime output such as "02:05 PM", and the add handler only goes on once neither value
     * still equals its sentinel.
     */
    private var singleLectureSelectedStartTimeValue = "h:m"
    private var multipleLectureSelectedStartTimeValue = "h:m"
    private var singleLectureSelectedEndTimeValue = "hh:mm"
    private var multipleLectureSelectedEndTimeValue = "hh:mm"
    /**
     * Weekday toggles flipped by the day views; only the multiple-lecture path reads them.
     */
    private var isMondaySelected = false
    private var isTuesdaySelected = false
    private var isWednesdaySelected = false
    private var isThursdaySelected = false
    private var isFridaySelected = false
    private var isSaturdaySelected = false
    private var isSundaySelected = false
    /**
     * Filled by validateDateTimeText during the add click, holding either the view's text or the
     * placeholder.
     */
    private lateinit var singleLectureDate: String
    private lateinit var singleLectureStartTime: String
    private lateinit var singleLectureEndTime: String
    private lateinit var multipleLectureStartDate: String
    private lateinit var multipleLectureEndDate: String
    private lateinit var multipleLectureStartTime: String
    private lateinit var multipleLectureEndTime: String
    /**
     * Reassigned by each generateDatesInRange call; the add handler reads the returned list
     * through a local of the same name.
     */
    private lateinit var resultDates: ArrayList<String>
    /**
     * One-element list holding the single lecture's date exactly as the picker wrote it, without
     * zero padding.
     */
    private lateinit var singleLectureDateArray: ArrayList<String>
    private lateinit var lectureName: String
    /**
     * Parsed schedule reply; set only after a successful fetch, then read by setUI, the spinner
     * listeners and the lookup helpers.
     */
    private lateinit var classrooms: MutableList<TeacherScheduleClassroom>
    /**
     * Each parse call replaces this and the next two fields with a fresh map, so after parsing
     * they hold only the last sub-object parsed; the full nested structure lives in classrooms.
     */
    private lateinit var batches: MutableMap<String, TeacherScheduleBatch>
    private lateinit var mentors: MutableMap<String, TeacherScheduleMentor>
    private lateinit var courses: MutableMap<String, String>
    /**
     * Names taken from the selected batch label; the course listener reuses them to look up course
     * IDs.
     */
    private lateinit var classroomName: String
    private lateinit var batchName: String
    /**
     * Labels of the form "classroomName - batchName", one per batch across all classrooms, in the
     * order the spinner shows them.
     */
    private lateinit var lectureBatchesList: MutableList<String>
    private var coursesList: MutableList<String>? = null
    /**
     * This and the next three IDs are sent with the lecture; they become initialized only when the
     * batch spinner (and, for courseID, a course) reports a selection, which needs a completed
     * fetch.
     */
    private lateinit var classroomID: String
    private lateinit var batchID: String
    private lateinit var mentorID: String
    private lateinit var courseID: String
    /**
     * Course names of the first mentor of the selected batch, in the order the course spinner
     * shows them.
     */
    private lateinit var batchCourses: List<String>
    private lateinit var coursesAdapter: ArrayAdapter<String>
    private var selectedCoursePosition: Int = -1
    private val TAG = "TeacherScheduleLectureFragment"
    /**
     * Created on first use by sharedQueue and cleared in onDestroy.
     */
    private var sharedRequestQueue: RequestQueue? = null


    /**
     * Builds the form. The schedule request is started first, but Volley delivers replies on the
     * main thread, so the reply and setUI cannot run before this method returns and every view
     * listener is in place.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherScheduleLectureBinding.inflate(layoutInflater, container, false)
        // Each getFromFile call reads the stored user again; the four values become the fetch
        // parameters.
        val userId = UserItem.getFromFile(requireContext()).id
        val userRegId = UserItem.getFromFile(requireContext()).json.getString("reg_id")
        val userPermissions  = UserItem.getFromFile(requireContext()).json.getString("permissions")
        val userClassroomId = UserItem.getFromFile(requireContext()).json.getString("classroom_id")

        getTeacherSchedule(userId, userRegId, userPermissions, userClassroomId)

        lectureColorList = ArrayList()
        lectureColorList.add("Green")
        lectureColorList.add("Red")
        lectureColorList.add("Light Blue")
        lectureColorList.add("Dark Blue")
        lectureColorList.add("Yellow")
        val lectureColorSpinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, lectureColorList)
        lectureColorSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherScheduleChooseLectureColorSp.adapter = lectureColorSpinnerAdapter

        binding.teacherScheduleChooseLectureColorSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                selectedColor = lectureColorList[position]

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

        lectureTypeList = ArrayList()
        lectureTypeList.add("Single")
        lectureTypeList.add("Multiple")
        val lectureTypeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, lectureTypeList)
        lectureTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherScheduleLectureTypeSp.adapter = lectureTypeAdapter

        // Switching type only toggles visibility; values already picked in the hidden layout stay
        // in their views and fields.
        binding.teacherScheduleLectureTypeSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                val selectedType = lectureTypeList[position]

                if (selectedType == "Single") {
                    binding.lectureSingleTypeLayout.visibility = View.VISIBLE
                    binding.lectureMultipleTypeLayout.visibility = View.GONE
                } else if (selectedType == "Multiple") {
                    binding.lectureSingleTypeLayout.visibility = View.GONE
                    binding.lectureMultipleTypeLayout.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        // All pickers open on today's date and the current time.
        val currentTime = Calendar.getInstance()
        val year = currentTime.get(Calendar.YEAR)
        val month = currentTime.get(Calendar.MONTH)
        val day = currentTime.get(Calendar.DAY_OF_MONTH)

        val startHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val startMinute = currentTime.get(Calendar.MINUTE)


        // monthOfYear is zero-based, hence the +1; the text has no zero padding, so day 5 of the
        // third month shows as year-3-5. parseDate still accepts it because SimpleDateFormat
        // ignores the pattern letter count when parsing fields separated by dashes.
        val datePickerDialog = DatePickerDialog(requireContext(),
            { _, year, monthOfYear, dayOfMonth ->

                val selectedDate = "$year-${monthOfYear + 1}-$dayOfMonth"
                binding.teacherScheduleLectureDateTv.text = selectedDate
            }, year, month, day)

        val multipleStartDatePickerDialog = DatePickerDialog(requireContext(),
            { _, year, monthOfYear, dayOfMonth ->

                val multipleSelectedDate = "$year-${monthOfYear + 1}-$dayOfMonth"
                binding.teacherScheduleMultipleStartDateTv.text = multipleSelectedDate
            }, year, month, day)

        val multipleEndDatePickerDialog = DatePickerDialog(requireContext(),
            { _, year, monthOfYear, dayOfMonth ->

                val multipleSelectedDate = "$year-${monthOfYear + 1}-$dayOfMonth"
                binding.teacherScheduleMultipleEndDateTv.text = multipleSelectedDate
            }, year, month, day)

        // The false argument selects the 12-hour picker; the callback stores formatTime's text
        // both in the field and on screen, and that shown text is what gets sent.
        val startTimePickerDialog = TimePickerDialog(requireContext(),
            { _, selectedHour, selectedMinute ->
                singleLectureSelectedStartTimeValue = formatTime(selectedHour, selectedMinute)
                binding.teacherScheduleLectureStartTimeTv.text = singleLectureSelectedStartTimeValue
            }, startHour, startMinute, false)

        val multipleStartTimePickerDialog = TimePickerDialog(requireContext(),
            { _, selectedHour, selectedMinute ->
                multipleLectureSelectedStartTimeValue = formatTime(selectedHour, selectedMinute)
                binding.teacherScheduleMultipleStartTimeTv.text = multipleLectureSelectedStartTimeValue
            }, startHour, startMinute, false)

        // The end pickers also open at the current time, not at the chosen start time.
        val endTimePickerDialog = TimePickerDialog(requireContext(),
            { _, selectedHour, selectedMinute ->
                singleLectureSelectedEndTimeValue = formatTime(selectedHour, selectedMinute)
                binding.teacherScheduleLectureEndTimeTv.text = singleLectureSelectedEndTimeValue
            }, startHour, startMinute, false)

        val multipleEndTimePickerDialog = TimePickerDialog(requireContext(),
            { _, selectedHour, selectedMinute ->
                multipleLectureSelectedEndTimeValue = formatTime(selectedHour, selectedMinute)
                binding.teacherScheduleMultipleEndTimeTv.text = multipleLectureSelectedEndTimeValue
            }, startHour, startMinute, false)

        binding.teacherScheduleLectureDateTv.setOnClickListener {
            datePickerDialog.show()
        }
        binding.teacherScheduleLectureStartTimeTv.setOnClickListener {
            startTimePickerDialog.show()
        }
        binding.teacherScheduleLectureEndTimeTv.setOnClickListener {
            endTimePickerDialog.show()
        }
        binding.teacherScheduleMultipleStartDateTv.setOnClickListener {
            multipleStartDatePickerDialog.show()
        }
        binding.teacherScheduleMultipleEndDateTv.setOnClickListener {
            multipleEndDatePickerDialog.show()
        }
        binding.teacherScheduleMultipleStartTimeTv.setOnClickListener {
            multipleStartTimePickerDialog.show()
        }
        binding.teacherScheduleMultipleEndTimeTv.setOnClickListener {
            multipleEndTimePickerDialog.show()
        }

        ///DAYS
        binding.teacherScheduleMonday.setOnClickListener {
            // Each tap flips the flag and restyles the view, so a second tap deselects the day.
            isMondaySelected = !isMondaySelected
            updateDayView(binding.teacherScheduleMonday, isMondaySelected)
        }
        binding.teacherScheduleTuesday.setOnClickListener {
            isTuesdaySelected = !isTuesdaySelected
            updateDayView(binding.teacherScheduleTuesday, isTuesdaySelected)
        }
        binding.teacherScheduleWednesday.setOnClickListener {
            isWednesdaySelected = !isWednesdaySelected
            updateDayView(binding.teacherScheduleWednesday, isWednesdaySelected)
        }
        binding.teacherScheduleThursday.setOnClickListener {
            isThursdaySelected = !isThursdaySelected
            updateDayView(binding.teacherScheduleThursday, isThursdaySelected)
        }
        binding.teacherScheduleFriday.setOnClickListener {
            isFridaySelected = !isFridaySelected
            updateDayView(binding.teacherScheduleFriday, isFridaySelected)
        }
        binding.teacherScheduleSaturday.setOnClickListener {
            isSaturdaySelected = !isSaturdaySelected
            updateDayView(binding.teacherScheduleSaturday, isSaturdaySelected)
        }
        binding.teacherScheduleSunday.setOnClickListener {
            isSundaySelected = !isSundaySelected
            updateDayView(binding.teacherScheduleSunday, isSundaySelected)
        }

        // Checks run in a fixed order, and each failed check shows one toast and stops, so only
        // the first problem is reported.
        binding.teacherScheduleAddTv.setOnClickListener {
            // These IDs exist only after the fetch succeeded and the batch spinner fired; tapping
            // earlier, or after a failed fetch, lands here.
            if (!::classroomID.isInitialized || !::batchID.isInitialized || !::mentorID.isInitialized || !::courseID.isInitialized) {
                showToast("Please select the batch and course!")
                return@setOnClickListener
            }
            // A name of only spaces passes, since isEditTextFilled checks only for empty text.
            if (isEditTextFilled(binding.teacherScheduleLectureNameEdt)) {
                // The visible layout, set by the type spinner, decides which path runs.
                if (binding.lectureSingleTypeLayout.visibility == View.VISIBLE) {
                    singleLectureDate = validateDateTimeText(binding.teacherScheduleLectureDateTv, dateFormatText, "Please select the date!")
                    // validateDateTimeText returns the placeholder on failure and has already
                    // shown its toast, so any other value means a date was picked.
                    if (singleLectureDate != dateFormatText) {
                        singleLectureStartTime = validateDateTimeText(binding.teacherScheduleLectureStartTimeTv, timeFormatText, "Please select start time!")
                        if (singleLectureStartTime != timeFormatText) {
                            singleLectureEndTime = validateDateTimeText(binding.teacherScheduleLectureEndTimeTv, timeFormatText, "Please select end time!")
                            if (singleLectureEndTime != timeFormatText) {
                                Log.d(TAG, "Start Time: $singleLectureSelectedStartTimeValue and End Time: $singleLectureSelectedEndTimeValue")
                                // The else branch runs only after both pickers have set a value;
                                // otherwise the click ends here without a toast.
                                if (( singleLectureSelectedStartTimeValue == "h:m" ||  singleLectureSelectedEndTimeValue == "hh:mm"))  {

                                } else {
                                    // Both strings look like "09:00 AM" and parse onto the same
                                    // epoch day, so before() compares time of day: 09:00 AM
                                    // against 10:30 AM passes, while equal times or 11:00 AM
                                    // against 10:00 AM give the toast below.
                                    val startTime = parseTime(singleLectureSelectedStartTimeValue)
                                    val endTime = parseTime(singleLectureSelectedEndTimeValue)

                                    // A null from a failed parse also falls into the toast branch.
                                    if (startTime != null && endTime != null && startTime.before(endTime)) {
                                        val singleLectureDate_jsonArray : JSONArray
                                        singleLectureDateArray = ArrayList()
                                        lectureName = binding.teacherScheduleLectureNameEdt.text.toString()
                                        // The date is sent as the picker wrote it, inside a
                                        // one-element JSON array.
                                        singleLectureDateArray.add(binding.teacherScheduleLectureDateTv.text.toString())
                                        // perform operations
                                        Log.d(TAG, "Lecture Name: $lectureName \nSelected Color: $selectedColor \nLecture Date Array: $singleLectureDateArray \n Lecture Start Time: $singleLectureStartTime \nLecture End Time: $singleLectureEndTime \nClassroom ID: $classroomID \nBatch ID: $batchID \nCourse ID: $courseID \nMentor ID: $mentorID")
                                        singleLectureDate_jsonArray = JSONArray(singleLectureDateArray)
                                        Log.d(TAG, "JSON Single Date: $singleLectureDate_jsonArray")
                                        // The start and end times sent are the texts shown in the
                                        // views, which are the values formatTime produced.
                                        scheduleLecture(batchID, mentorID, classroomID, courseID, lectureName, selectedColor, singleLectureStartTime, singleLectureEndTime, singleLectureDate_jsonArray )
                                    } else {
                                        showToast("End time should be longer than Start time!")
                                    }
                                }
                            }
                        }
                    }
                } else if (binding.lectureMultipleTypeLayout.visibility == View.VISIBLE) {
                    // Both dates and their order are checked before any time, so a reversed range
                    // is reported before missing times.
                    multipleLectureStartDate = validateDateTimeText(binding.teacherScheduleMultipleStartDateTv, dateFormatText, "Please select the start date!")
                    if (multipleLectureStartDate != dateFormatText) {
                        multipleLectureEndDate = validateDateTimeText(binding.teacherScheduleMultipleEndDateTv, dateFormatText, "Please select the end date!")
                        if (multipleLectureEndDate != dateFormatText) {
                            if ((binding.teacherScheduleMultipleStartDateTv.text != "dd/mm/yyyy") && (binding.teacherScheduleMultipleEndDateTv.text != "dd/mm/yyyy")){
                                // The start must fall strictly before the end: picking the same
                                // day twice fails before(), so a series spans at least two days.
                                val startDate = parseDate(multipleLectureStartDate)
                                val endDate = parseDate(multipleLectureEndDate)
                                // Unparseable date text gives null and also ends in the end-date
                                // toast.
                                if (startDate != null && endDate != null && startDate.before(endDate)) {
                                    multipleLectureStartTime = validateDateTimeText(binding.teacherScheduleMultipleStartTimeTv, timeFormatText, "Please select the start time!")
                                    if (multipleLectureStartTime != timeFormatText) {
                                        multipleLectureEndTime = validateDateTimeText(binding.teacherScheduleMultipleEndTimeTv, timeFormatText, "Please select the end time!")
                                        if (multipleLectureEndTime != timeFormatText) {
                                            Log.d(TAG, "Start Time: $multipleLectureSelectedStartTimeValue and End Time: $multipleLectureSelectedEndTimeValue")
                                            if (( multipleLectureSelectedStartTimeValue == "h:m" ||  multipleLectureSelectedEndTimeValue == "hh:mm"))  {
                                            } else {
                                                val startTime = parseTime(multipleLectureSelectedStartTimeValue)
                                                val endTime = parseTime(multipleLectureSelectedEndTimeValue)

                                                if (startTime != null && endTime != null && startTime.before(endTime)) {

                                                    // Day names must match getDayOfWeekString's strings
                                                    // exactly, because generateDatesInRange matches them
                                                    // with contains.
                                                    val selectedDays = mutableListOf<String>()

                                                    if (isMondaySelected) selectedDays.add("Monday")
                                                    if (isTuesdaySelected) selectedDays.add("Tuesday")
                                                    if (isWednesdaySelected) selectedDays.add("Wednesday")
                                                    if (isThursdaySelected) selectedDays.add("Thursday")
                                                    if (isFridaySelected) selectedDays.add("Friday")
                                                    if (isSaturdaySelected) selectedDays.add("Saturday")
                                                    if (isSundaySelected) selectedDays.add("Sunday")

                                                    if (selectedDays.isEmpty()) {
                                                        showToast("Please Select the days!")
                                                    } else {
                                                        // Used only in the log line below.
                                                        val message = "Selected days: ${selectedDays.joinToString(", ")}"

                                                        // Read at click time, so edits made after a failed
                                                        // attempt are picked up.
                                                        val lecName = binding.teacherScheduleLectureNameEdt.text.toString()
                                                        // When no chosen weekday falls in the range, this
                                                        // returns an empty list.
                                                        var resultDates = generateDatesInRange(startDate, endDate, selectedDays)

                                                        if (resultDates.isEmpty()) {
                                                            showToast("Selected days does not come within Start date and End date")
                                                        } else {
                                                            // perform operations
                                                            Log.d(TAG, "LecName: $lecName \nSelected Color: $selectedColor \nMulLecStartDate: $multipleLectureStartDate \nMulLecEndDate: $multipleLectureEndDate \n MulLecStartTime: $multipleLectureStartTime\n MulLecEndTime: $multipleLectureEndTime \nClassroom ID: $classroomID \nBatch ID: $batchID \nCourse ID: $courseID \nMentor ID: $mentorID \nGenerated Dates: $resultDates \n$message")
                                                            // Dates here are zero-padded yyyy-MM-dd from
                                                            // generateDatesInRange, while the single-lecture
                                                            // path sends the picker's text.
                                                            var multipleLectureDate_jsonArray = JSONArray(resultDates)
                                                            Log.d(TAG, "JSON Multiple Date: $multipleLectureDate_jsonArray")
                                                            scheduleLecture(batchID, mentorID, classroomID, courseID, lecName, selectedColor, multipleLectureStartTime, multipleLectureEndTime, multipleLectureDate_jsonArray)
                                                        }
                                                    }
                                                } else {
                                                    showToast("End time should be longer than Start time!")
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    showToast("End date should be longer than Start date!")
                                }
                            }
                        }
                    }
                }
            } else {
                showToast("Please fill all fields!")
            }
        }
        return binding.root
    }

    /**
     * Posts the lecture as form fields to the schedule endpoint; the dates travel as the JSON
     * array's text, and the reply is expected to be a JSON object with a data member.
     */
    private fun scheduleLecture(batchID: String, mentorID: String, classroomID: String, courseID: String, lecName: String, selectedColor: String, startTime: String, endTime: String, jsonDates: JSONArray) {
        // Requests share this fragment's request queue.
        val queue = sharedQueue()
        val url = "https://k12.school-portal.example/Portal/Classroom_Controller/add_schedule_mobile"

        val responseListener = object : Response.Listener<String>{

            override fun onResponse(s: String) {

                Log.d(TAG, "Schedule Lecture: $s")
                try {
                    val jsonObject = JSONObject(s)
                    Log.d(TAG, "Teacher Exam Json: $jsonObject")
                    val data = jsonObject.getString("data")
                    Log.d(TAG, "Teacher Exam Data is: $data")
                    // Only the exact text "FALSE" counts as failure; any other value of data is
                    // treated as success.
                    if (data == "FALSE") {
                        showToast("Submit error!")
                    } else {
                        showToast("Submitted Successfully!")
                        // On success it navigates through the calendar action, then pops the back
                        // stack to and including this fragment's destination.
                        findNavController().navigate(R.id.action_teacherScheduleLectureFragment_to_teacherCalendarFragment)
                        findNavController().popBackStack(R.id.teacherScheduleLectureFragment, true)
                    }

                } catch (e: JSONException) {
                    // Reached when the body is not a JSON object or has no data member.
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $s \n Exception: $e")
                }

            }
        }
        val errorListener = object : Response.ErrorListener {

            override fun onErrorResponse(error: VolleyError?) {
                // Network failures and HTTP error statuses arrive here; this code does not retry.
                showToast("error connection!")
                error?.printStackTrace()
                Log.d(TAG, "Schedule Lecture Error: ${error?.message}")
            }
        }
        val teacherScheduleLecture = object : StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            // Volley calls getParams when it builds the request body, so these values are sent
            // URL-encoded as form fields.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["batch_id"] = batchID
                params["mentor_id"] = mentorID
                params["classroom_id"] = classroomID
                params["course_id"] = courseID
                params["lecture_name"] = lecName
                params["color"] = selectedColor
                params["start_time"] = startTime
                params["end_time"] = endTime
                params["dates"] = jsonDates.toString()
                return params
            }
        }
        // The listener runs on the main thread once the reply arrives.
        queue.add(teacherScheduleLecture)
    }

    /**
     * Walks day by day from startDate through endDate inclusive and collects each date whose
     * weekday name is in selectedDays. For example, a range from a Monday to the following Monday
     * with Monday and Wednesday chosen yields both Mondays and the Wednesday, three dates in
     * ascending order. The list is also stored in the resultDates field.
     */
    private fun generateDatesInRange(startDate: Date, endDate: Date, selectedDays: MutableList<String>): ArrayList<String> {
        val calendar = Calendar.getInstance()
        // Output is zero-padded, so month 3 becomes 03.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        var added = false
        resultDates = ArrayList()
        calendar.time = startDate
        // Both dates come from parseDate at midnight, so the loop stops only after passing endDate
        // and the end day itself is included.
        while (!calendar.time.after(endDate)) {
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            if (selectedDays.contains(getDayOfWeekString(dayOfWeek))) {
                resultDates.add(dateFormat.format(calendar.time))
                added = true
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        // With no match, the list returned here is empty.

        return resultDates
    }
    /**
     * Maps Calendar's DAY_OF_WEEK constants to the English names the add handler uses; DAY_OF_WEEK
     * only yields these seven values, so the throw is not reached from generateDatesInRange.
     */
    private fun getDayOfWeekString(dayOfWeek: Int): String {
        return when (dayOfWeek) {
            Calendar.MONDAY -> "Monday"
            Calendar.TUESDAY -> "Tuesday"
            Calendar.WEDNESDAY -> "Wednesday"
            Calendar.THURSDAY -> "Thursday"
            Calendar.FRIDAY -> "Friday"
            Calendar.SATURDAY -> "Saturday"
            Calendar.SUNDAY -> "Sunday"
            else -> throw IllegalArgumentException("Invalid day of the week")
        }
    }

    /**
     * Fetches the classrooms, batches, mentors and courses available to this user and, on a
     * parseable reply, builds the batch and course spinners from them; called once from
     * onCreateView.
     */
    private fun getTeacherSchedule(userId: Int, userRegId: String, userPermissions: String, userClassroomId: String) {
        val queue = sharedQueue()
        val url = "https://k12.school-portal.example/Portal/Classroom_Controller/getBatchesMentorCourse"

        val responseListener = object : Response.Listener<String>{

            override fun onResponse(s: String) {
                Log.d(TAG, "Teacher Schedule: $s")
                // A body that is not a JSON object, or lacks a key, is reported and the UI is not
                // built.
                try {
                    // Expected shape: classroom objects under any keys, each with classroomName,
                    // classroomId and a batches object, nested as the parse methods below read it.
                    val jsonObject = JSONObject(s)
                    classrooms = parseTeacherScheduleJSON(jsonObject)
                    Log.d(TAG, "Parse Teacher Schedule: $classrooms")
                    // setUI runs only after parsing succeeds, so the spinner listeners never see
                    // classrooms unset.
                    setUI()
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $s \n Exception: $e")
                }
            }
        }
        val errorListener = object : Response.ErrorListener {

            override fun onErrorResponse(error: VolleyError?) {
                // On failure the batch spinner stays empty, so the add button keeps showing its
                // select-batch toast.
                showToast("Response Error!")
                Log.d(TAG, "Teacher Schedule Error: ${error?.message}")
            }
        }
        // The four stored user values are posted as form fields.
        val teacherSchedule = object : StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["permissions"] = userPermissions
                params["classroom_id"] = userClassroomId
                params["user_id"] = userId.toString()
                params["reg_id"] = userRegId
                return params
            }
        }
        queue.add(teacherSchedule)
    }

    /**
     * Fills the batch spinner and attaches both spinner listeners. The batch spinner's first
     * selection, reported once it is laid out, sets the classroom, batch and mentor IDs and
     * refills the course spinner, so after one successful fetch the add button can proceed.
     */
    private fun setUI() {
        lectureBatchesList = ArrayList<String>()
        for (classroom in classrooms) {
            for ((batchId, batch) in classroom.batches) {
                // For example classroom "Grade 5" with batch "Morning" gives "Grade 5 - Morning";
                // two batches of the same name in one classroom give two identical labels.
                val lectureBatch = classroom.classroomName + " - " + batch.batchName
                lectureBatchesList.add(lectureBatch)
            }
        }
        val lectureBatchesAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, lectureBatchesList)
        lectureBatchesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherScheduleBatchNameSp.adapter = lectureBatchesAdapter

        // Starts empty; the batch listener fills it with the selected batch's course names.
        coursesAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, mutableListOf())
        coursesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherScheduleCourseNameSp.adapter = coursesAdapter

        binding.teacherScheduleBatchNameSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Splitting the label recovers the names; only parts 0 and 1 are used, so the
                // lookups rely on neither name containing " - ".
                val selectedLecBatchValue = binding.teacherScheduleBatchNameSp.adapter.getItem(position) as String
                classroomName = selectedLecBatchValue.split(" - ")[0]
                batchName = selectedLecBatchValue.split(" - ")[1]

                // Lookups go by name and take the first match, so duplicate classroom names
                // resolve to the first such classroom.
                val cId = findClassroomId(classrooms, classroomName)
                Log.d(TAG, "Classroom ID: $cId")
                classroomID = cId!!

                val bId = findBatchId(classrooms, classroomName, batchName)
                Log.d(TAG, "Batch ID: $bId")
                batchID = bId!!

                // The mentor is the first key in the batch's mentors map; the course names below
                // come from that same mentor.
                val mId = findMentorId(classrooms, classroomName, batchName)
                Log.d(TAG, "Mentor ID: $mId")
                mentorID = mId!!

                val scheduleInfo = findScheduleInfo(classrooms, classroomName, batchName, mId)

                if (scheduleInfo != null) {
                    // Puts that mentor's name in the lecturer field.
                    binding.teacherScheduleLecturerNameEdt.setText(scheduleInfo.mentorNames)
                }

                // The spinner shows course names (map values) while course IDs come from the keys
                // via findCoursesForMentorDetails; the first mentor's keys come first in that list
                // and the parse methods build insertion-ordered maps, so spinner position i lines
                // up with the i-th ID.
                batchCourses = findCoursesForMentor(classrooms, classroomName, batchName)

                coursesAdapter.clear()
                coursesAdapter.addAll(batchCourses)
                // The course listener doesn't fire when the selection stays put; the course shown is the one sent.
                findCoursesForMentorDetails(classrooms, classroomName, batchName)?.getOrNull(binding.teacherScheduleCourseNameSp.selectedItemPosition)?.let { courseID = it }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

        binding.teacherScheduleCourseNameSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Example: courses {"c7": "Math", "c9": "Science"} show as Math, Science; picking
                // Science at position 1 sets courseID to "c9".
                val selectedCourseDetails : MutableList<String>? = findCoursesForMentorDetails(classrooms, classroomName, batchName)
                val selectedCoursesValue = selectedCourseDetails?.get(position)
                courseID = selectedCoursesValue!!
                Log.d(TAG, "Selected Course Details: $selectedCourseDetails")
                Log.d(TAG, "Selected Course Details ID: $selectedCoursesValue")
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Refreshes the course spinner for the current names, keeps the matching course IDs in
     * coursesList and resets selectedCoursePosition; classroomName, batchName and coursesAdapter
     * must already be set.
     */
    private fun updateCourseSpinner() {
        batchCourses = findCoursesForMentor(classrooms, classroomName, batchName)
        coursesList = findCoursesForMentorDetails(classrooms, classroomName, batchName)
        coursesAdapter.clear()
        coursesAdapter.addAll(batchCourses)
        selectedCoursePosition = -1
    }

    /**
     * Linear search returning the ID of the first classroom with this name.
     */
    private fun findClassroomId(classrooms: List<TeacherScheduleClassroom>, classroomName: String): String? {
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                return classroom.classroomId
            }
        }
        return null // Return null if classroomName is not found
    }

    /**
     * Searches every classroom with the name and returns the first batch whose name matches.
     */
    private fun findBatchId(classrooms: List<TeacherScheduleClassroom>, classroomName: String, batchName: String): String? {
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((_, batch) in classroom.batches) {
                    if (batch.batchName == batchName) {
                        return batch.batchId
                    }
                }
            }
        }
        return null // Return null if classroomName or batchName is not found
    }

    /**
     * Returns the first mentor key of the first matching batch; a matching batch with no mentors
     * is passed over, and no match at all gives null.
     */
    private fun findMentorId(classrooms: List<TeacherScheduleClassroom>, classroomName: String, batchName: String): String? {
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((_, batch) in classroom.batches) {
                    if (batch.batchName == batchName) {
                        for (key in batch.mentors.keys) {
                            return key
                        }
                    }
                }
            }
        }
        return null // Return null if no mentor is found
    }
    /**
     * Rebuilds the IDs and the mentor's name for one mentor key; null when the names or the key
     * don't match.
     */
    private fun findScheduleInfo(classrooms: List<TeacherScheduleClassroom>, classroomName: String, batchName: String, mentorId: String): TeacherScheduleSubmitInfo? {
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((batchId, batch) in classroom.batches) {
                    if (batch.batchName == batchName) {
                        for ((tempMentorId, mentor) in batch.mentors) {
                            if (tempMentorId == mentorId) {
                                return TeacherScheduleSubmitInfo(classroom.classroomId, batchId, mentorId, mentor.mentorName)
                            }
                        }
                    }
                }
            }
        }
        return null // Return null if no matching ScheduleInfo is found
    }

    /**
     * Returns only the first mentor's course names, so a batch with several mentors shows just
     * that mentor's courses.
     */
    private fun findCoursesForMentor(classrooms: List<TeacherScheduleClassroom>, classroomName: String, batchName: String): List<String> {
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((_, batch) in classroom.batches) {
                    if (batch.batchName == batchName) {
                        for (mentor in batch.mentors.values) {
                            return mentor.courses.values.toList()
                        }
                    }
                }
            }
        }
        return emptyList() // Return an empty list if no matching mentor is found
    }

    /**
     * Unlike findCoursesForMentor, this collects course IDs from every mentor of every matching
     * batch, in map order; an empty result becomes null.
     */
    private fun findCoursesForMentorDetails(classrooms: List<TeacherScheduleClassroom>, classroomName: String, batchName: String): MutableList<String>? {
        var coursesList = mutableListOf<String>()
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((_, batch) in classroom.batches) {
                    if (batch.batchName == batchName) {
                        for (mentor in batch.mentors.values) {
                            coursesList.addAll(mentor.courses.keys)
                        }
                    }
                }
            }
        }
        return coursesList.ifEmpty { null } // Return null if no matching courses are found
    }


    /**
     * Turns the fetch reply into classrooms, ignoring the top-level keys themselves. getString and
     * getJSONObject throw JSONException on a missing or mistyped member, which the fetch listener
     * catches, so one bad entry discards the whole reply.
     */
    private fun parseTeacherScheduleJSON(jsonObject: JSONObject): MutableList<TeacherScheduleClassroom> {
        classrooms = mutableListOf()

        for (key in jsonObject.keys()) {
            val classroomJson = jsonObject.getJSONObject(key)
            val classroomName = classroomJson.getString("classroomName")
            val classroomId = classroomJson.getString("classroomId")
            val batchesJson = classroomJson.getJSONObject("batches")

            val batches = parseTeacherScheduleBatches(batchesJson)

            val classroom = TeacherScheduleClassroom(classroomName, classroomId, batches)
            classrooms.add(classroom)
        }

        return classrooms
    }
    /**
     * Keeps the JSON keys as map keys; the batch ID is read separately from batchId.
     */
    private fun parseTeacherScheduleBatches(batchObj: JSONObject): MutableMap<String, TeacherScheduleBatch> {
        batches = mutableMapOf()

        for (key in batchObj.keys()) {
            val batchJson = batchObj.getJSONObject(key)
            val batchName = batchJson.getString("batchName")
            val batchId = batchJson.getString("batchId")
            val mentorsJson = batchJson.getJSONObject("mentors")

            val mentors = parseTeacherScheduleMentors(mentorsJson)

            val batch = TeacherScheduleBatch(batchName, batchId, mentors)
            batches[key] = batch
        }

        return batches
    }
    /**
     * Mentor keys are kept as map keys and later serve as mentor IDs, since a mentor object
     * carries only a name and courses.
     */
    private fun parseTeacherScheduleMentors(mentorObj: JSONObject): MutableMap<String, TeacherScheduleMentor> {
        mentors = mutableMapOf()

        for (key in mentorObj.keys()) {
            val mentorJson = mentorObj.getJSONObject(key)
            val mentorName = mentorJson.getString("mentorName")
            val coursesJson = mentorJson.getJSONObject("courses")

            val courses = parseTeacherScheduleCourses(coursesJson)

            val mentor = TeacherScheduleMentor(mentorName, courses)
            mentors[key] = mentor
        }

        return mentors
    }
    /**
     * Each member maps a course ID key to its course name; getString turns a non-string value into
     * its text form.
     */
    private fun parseTeacherScheduleCourses(coursesObj: JSONObject): MutableMap<String, String> {
        courses = mutableMapOf()

        for (key in coursesObj.keys()) {
            val course = coursesObj.getString(key)
            courses[key] = course
        }
        return courses
    }

    // Returns the placeholder text itself when nothing was picked, so callers stop at their placeholder check
    private fun validateDateTimeText(textView: AppCompatTextView, expectedText: String, errorMessage: String): String {
        // Only text equal to the placeholder fails; any other text, such as a picker's output, is
        // returned unchanged.
        return if (textView.text == expectedText) {
            showToast(errorMessage)
            expectedText
        } else {
            textView.text.toString()
        }
    }

    /**
     * The pattern matches formatTime's output, e.g. "02:05 PM"; with no date part the result lies
     * on the epoch day, so results compare by time of day alone. Text that doesn't match gives
     * null.
     */
    private fun parseTime(timeString: String): Date? {
        val format = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return try {
            format.parse(timeString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Accepts both the unpadded picker text and padded dates, returning midnight of that day in
     * the default time zone, or null on text that doesn't match.
     */
    private fun parseDate(dateString: String): Date? {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            format.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Applies the hour and minute to today's calendar and formats it in 12-hour form, e.g. hour 14
     * and minute 5 give "02:05 PM"; the AM/PM marker follows the default locale.
     */
    private fun formatTime(hour: Int, minute: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        val format = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        return format.format(calendar.time)
    }

    /**
     * Restyles a weekday view to show whether it is selected; only appearance changes, and the
     * flag itself is held by the caller.
     */
    private fun updateDayView(txtView: AppCompatTextView, isSelected: Boolean) {
        if (isSelected) {
            txtView.setBackgroundResource(R.drawable.bg_light_blue_curve_rect)
            txtView.setTextColor(ContextCompat.getColor(requireContext(), R.color.whiteBlue))
        } else {
            txtView.setBackgroundResource(R.drawable.bg_white_blue_rectangle_border)
            txtView.setTextColor(ContextCompat.getColor(requireContext(), R.color.lightBlue))
        }
    }

    /**
     * Sets an error on the field and returns false when its text is empty.
     */
    private fun isEditTextFilled(editText: AppCompatEditText): Boolean {
        if (editText.text!!.isEmpty()) {
            editText.error = "Please fill the field!"
            return false
        }
        return true
    }

    /**
     * Built from the application context and reused for both requests; once onDestroy clears it, a
     * later call would create a new queue.
     */
    private fun sharedQueue(): RequestQueue =
        sharedRequestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { sharedRequestQueue = it }

    /**
     * Stopping the queue halts its dispatchers, so queued requests are no longer processed once
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        sharedRequestQueue?.stop()
        sharedRequestQueue = null
        super.onDestroy()
    }

    /**
     * requireContext throws if the fragment is not attached, so this must run while it is.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


}
