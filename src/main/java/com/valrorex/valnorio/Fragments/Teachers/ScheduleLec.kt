/*
 * Lets a teacher schedule either one lecture or a repeating series of lectures and posts it to the
 * server. When the view is created, it requests the teacher's classrooms, batches, mentors and
 * courses, parses the nested JSON into lists and maps, and fills the batch and course spinners.
 * Picking a batch resolves the classroom, batch, mentor and course IDs into fields. The date and
 * time dialogs write their picks into text views, and for times also into separate fields. The
 * submit click checks the name, dates, times, their order, the weekdays and the selection, then
 * builds a JSON array of dates and calls scheduleLecture; a reply whose data is not "FALSE" moves
 * on to the calendar screen.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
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
 * Single-screen form fragment. All state lives in fields that are filled by listeners set up in
 * onCreateView and setUI, and it is read again on the submit click.
 */
class ScheduleLec : Fragment() {
    /**
     * Backing view binding, assigned in onCreateView. The binding getter below throws if it is
     * read while this is null, so it must only be used between view creation and teardown.
     */
    private var _binding: FragmentTeacherScheduleLectureBinding? = null
    private val binding get() = _binding!!

    // Batch and course name selection code
    private lateinit var classrooms: MutableList<TeacherScheduleClassroom>
    /**
     * These three maps and courses are reassigned by the parse functions on every call, so after a
     * parse each holds only the last map built at its level. The parsed classrooms own their own
     * maps.
     */
    private lateinit var batches: MutableMap<String, TeacherScheduleBatch>
    private lateinit var mentors: MutableMap<String, TeacherScheduleMentor>
    private lateinit var courses: MutableMap<String, String>
    /**
     * Course-name adapter, created in setUI and refilled whenever a batch is picked. Its positions
     * are read back as indexes into the course ID list.
     */
    private lateinit var coursesAdapter: ArrayAdapter<String>
    private lateinit var classroomName: String
    private lateinit var batchCourses: List<String>
    /**
     * Course ID list written only by updateCourseSpinner. The course spinner listener builds its
     * own list instead of reading this one.
     */
    private var coursesList: List<String>? = null // List to store corresponding keys
    private lateinit var batchName: String
    /**
     * Set by the batch and course spinner listeners. isSelectionReady checks isInitialized on each
     * of them, so submit cannot read them before a batch has been chosen.
     */
    private lateinit var classroomID: String
    private lateinit var batchID: String
    private lateinit var mentorID: String
    private lateinit var courseID: String
    /**
     * Reset to -1 by updateCourseSpinner; no other shown code reads it.
     */
    private var selectedCoursePosition: Int = -1

    // Choose division spinner code
    private lateinit var lectureBatchesList: MutableList<String>

    private lateinit var lectureName: String

    private lateinit var lectureTypeList: MutableList<String>

    private lateinit var lectureColorList: MutableList<String>
    private lateinit var selectedColor: String

    /**
     * Placeholder texts passed to validateDateTimeText. A date or time view whose text is still
     * exactly this string counts as not picked.
     */
    private val dateFormatText = "dd/mm/yyyy"
    private val timeFormatText = "hh:mm"

    // Single lecture set date and time code
    private lateinit var singleLectureDate: String
    private lateinit var singleLectureStartTime: String
    private lateinit var singleLectureEndTime: String
    /**
     * Sentinels. The submit path treats a start value still equal to "h:m", or an end value still
     * equal to "hh:mm", as not picked. Only the time dialogs overwrite them, with formatTime
     * output such as "02:05 PM" in an English locale.
     */
    private var singleLectureSelectedStartTimeValue = "h:m"
    private var multipleLectureSelectedStartTimeValue = "h:m"
    private var singleLectureSelectedEndTimeValue = "hh:mm"
    private var multipleLectureSelectedEndTimeValue = "hh:mm"

    // multiple lecture set date and time code
    private lateinit var multipleLectureStartDate: String
    private lateinit var multipleLectureEndDate: String
    private lateinit var multipleLectureStartTime: String
    private lateinit var multipleLectureEndTime: String
    /**
     * Weekday toggles for the repeating form, flipped by the day views' click listeners. They are
     * read only when the submit click gathers the selected day names.
     */
    private var isMondaySelected = false
    private var isTuesdaySelected = false
    private var isWednesdaySelected = false
    private var isThursdaySelected = false
    private var isFridaySelected = false
    private var isSaturdaySelected = false
    private var isSundaySelected = false

    // Array List Code
    private lateinit var singleLectureDateArray: ArrayList<String>
    /**
     * Reassigned to a new list on every generateDatesInRange call, so it holds only the latest
     * generated dates.
     */
    private lateinit var resultDates: ArrayList<String>

    private val TAG: String = "TeacherScheduleLectureFragment"

    /**
     * Created lazily by getRequestQueue and shared by both requests. onDestroy cancels everything
     * in it and clears it.
     */
    private var volleyQueue: RequestQueue? = null

    /**
     * Inflates the layout, starts the schedule request and wires every spinner, dialog, day toggle
     * and the submit button. The spinners for batch and course are only filled later, when the
     * request's reply reaches setUI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherScheduleLectureBinding.inflate(layoutInflater, container, false)

        // For Choose Batch & Course Name Spinner Customisation
        val userId = UserItem.getFromFile(requireContext()).id
        // The user record is read from file once for each value. The reg_id, permissions and
        // classroom_id keys must exist in its JSON, or getString throws before the view is
        // returned.
        val userRegId = UserItem.getFromFile(requireContext()).json.getString("reg_id")
        val userPermissions = UserItem.getFromFile(requireContext()).json.getString("permissions")
        val userClassroomId = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
        // The request runs asynchronously. Until its reply is parsed, the batch and course
        // spinners are empty and the ID fields stay uninitialized.
        getTeacherSchedule(userId, userRegId, userPermissions, userClassroomId)

        // For Choose Lecture Color Spinner Customization
        lectureColorList = ArrayList()
        // The display names themselves are what is sent as lectureColor, because the color
        // listener stores lectureColorList[position] directly.
        lectureColorList.add("Green")
        lectureColorList.add("Red")
        lectureColorList.add("Light Blue")
        lectureColorList.add("Dark Blue")
        lectureColorList.add("Yellow")

        val colorAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            lectureColorList
        )
        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherScheduleChooseLectureColorSp.adapter = colorAdapter
        // selectedColor is a lateinit field, and this listener is the only thing that sets it.
        // Submit reads it, so it relies on this listener having fired for some selection.
        binding.teacherScheduleChooseLectureColorSp.onItemSelectedListener =
            object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedColor = lectureColorList[position]
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    // Do nothing
                }
            }

        // For Organization Lecture Spinner(Single, Multiple) Customization
        lectureTypeList = ArrayList()
        // These two strings are matched literally in the listener below, so renaming an entry here
        // would stop the layouts from switching.
        lectureTypeList.add("Single")
        lectureTypeList.add("Multiple")

        val typeAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            lectureTypeList
        )
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherScheduleLectureTypeSp.adapter = typeAdapter
        // Shows exactly one of the two form layouts. The submit click picks the single or
        // repeating path from which layout is visible, so this spinner decides what gets
        // submitted.
        binding.teacherScheduleLectureTypeSp.onItemSelectedListener =
            object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val typeList = lectureTypeList[position]
                    if (typeList == "Single") {
                        binding.lectureSingleTypeLayout.visibility = View.VISIBLE
                        binding.lectureMultipleTypeLayout.visibility = View.GONE
                    } else if (typeList == "Multiple") {
                        binding.lectureSingleTypeLayout.visibility = View.GONE
                        binding.lectureMultipleTypeLayout.visibility = View.VISIBLE
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    // Do nothing
                }
            }

        // Set Single lecture date and time code

        val c = Calendar.getInstance()
        // Taken once when the view is created. Every date and time dialog opens on this moment
        // until the user changes it.
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DATE)
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // DatePickerDialog reports months from 0, hence the +1. The text is written as
        // year-month-day with no zero padding, and parseDate later reads it back with
        // "yyyy-MM-dd".
        val dateSetListener =
            OnDateSetListener { _, pickedYear, pickedMonth, pickedDate ->
                binding.teacherScheduleLectureDateTv.text =
                    pickedYear.toString() + "-" + (pickedMonth + 1) + "-" + pickedDate
            }
        // One dialog instance per field, reused on each click, so reopening it shows the last
        // picked value rather than today.
        val dateDialog = DatePickerDialog(
            requireContext(),
            dateSetListener,
            year,
            month,
            day
        )

        // multiple lecture set date time code
        val multipleStartDateSetListener =
            OnDateSetListener { _, pickedYear, pickedMonth, pickedDate ->
                binding.teacherScheduleMultipleStartDateTv.text =
                    pickedYear.toString() + "-" + (pickedMonth + 1) + "-" + pickedDate
            }
        // Start and end of the repeating range each get their own listener and dialog. This keeps
        // the two views independent.
        val multipleStartDateDialog = DatePickerDialog(
            requireContext(),
            multipleStartDateSetListener,
            year,
            month,
            day
        )

        val multipleEndDateSetListener =
            OnDateSetListener { _, pickedYear, pickedMonth, pickedDate ->
                binding.teacherScheduleMultipleEndDateTv.text =
                    pickedYear.toString() + "-" + (pickedMonth + 1) + "-" + pickedDate
            }
        val multipleEndDateDialog = DatePickerDialog(
            requireContext(),
            multipleEndDateSetListener,
            year,
            month,
            day
        )

        // Stores the formatted pick both in the sentinel field and in the view. Submit needs both:
        // the field proves a pick happened, and the view's text is what is sent.
        val timeSetListener =
            TimePickerDialog.OnTimeSetListener { _, pickedHour, pickedMinute ->
                singleLectureSelectedStartTimeValue = formatTime(pickedHour, pickedMinute)
                binding.teacherScheduleLectureStartTimeTv.text =
                    singleLectureSelectedStartTimeValue
            }
        // The last argument false makes the dialog use 12-hour mode. This matches the AM/PM text
        // that formatTime produces.
        val timeDialog = TimePickerDialog(requireContext(), timeSetListener, hour, minute, false)

        // multiple lecture start time set
        val multipleTimeSetListener =
            TimePickerDialog.OnTimeSetListener { _, pickedHour, pickedMinute ->
                multipleLectureSelectedStartTimeValue = formatTime(pickedHour, pickedMinute)
                binding.teacherScheduleMultipleStartTimeTv.text =
                    multipleLectureSelectedStartTimeValue
            }
        val multipleTimeDialog = TimePickerDialog(requireContext(), multipleTimeSetListener, hour, minute, false)

        val endTimeSetListener =
            TimePickerDialog.OnTimeSetListener { _, pickedHour, pickedMinute ->
                singleLectureSelectedEndTimeValue = formatTime(pickedHour, pickedMinute)
                binding.teacherScheduleLectureEndTimeTv.text = singleLectureSelectedEndTimeValue
            }
        val endTimeDialog = TimePickerDialog(requireContext(), endTimeSetListener, hour, minute, false)

        // multiple lecture end time set
        val multipleEndTimeSetListener =
            TimePickerDialog.OnTimeSetListener { _, pickedHour, pickedMinute ->
                multipleLectureSelectedEndTimeValue = formatTime(pickedHour, pickedMinute)
                binding.teacherScheduleMultipleEndTimeTv.text = multipleLectureSelectedEndTimeValue
            }
        val multipleEndTimeDialog = TimePickerDialog(requireContext(), multipleEndTimeSetListener, hour, minute, false)

        // set single date and single time
        binding.teacherScheduleLectureDateTv.setOnClickListener { dateDialog.show() }
        // Each view opens its own dialog; nothing is validated at pick time. All ordering checks
        // happen on submit.
        binding.teacherScheduleLectureStartTimeTv.setOnClickListener { timeDialog.show() }
        binding.teacherScheduleLectureEndTimeTv.setOnClickListener { endTimeDialog.show() }

        // set multiple date and multiple time
        binding.teacherScheduleMultipleStartDateTv.setOnClickListener { multipleStartDateDialog.show() }
        binding.teacherScheduleMultipleEndDateTv.setOnClickListener { multipleEndDateDialog.show() }
        binding.teacherScheduleMultipleStartTimeTv.setOnClickListener { multipleTimeDialog.show() }
        binding.teacherScheduleMultipleEndTimeTv.setOnClickListener { multipleEndTimeDialog.show() }

        // Multiple Days Selection Logic
        binding.teacherScheduleMonday.setOnClickListener {
            // Each click flips the flag and restyles the view to match. Two clicks therefore
            // return a day to unselected.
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

        //      submit button code
        binding.teacherScheduleAddTv.setOnClickListener {
            // isEditTextFilled returns true when the lecture name has text, so everything below
            // runs only for a non-empty name. Otherwise the field shows its own error and this
            // toast appears.
            if (isEditTextFilled(binding.teacherScheduleLectureNameEdt)) {
                // Single-lecture path. Each check runs only after the previous one passed, and
                // validateDateTimeText has already shown a toast for the first missing value.
                if (binding.lectureSingleTypeLayout.visibility == View.VISIBLE) {
                    // Returns "" when the view still shows the placeholder, so isNotEmpty works as
                    // the "was picked" test.
                    singleLectureDate =
                        validateDateTimeText(binding.teacherScheduleLectureDateTv, dateFormatText, "Please select the date!")
                    if (singleLectureDate.isNotEmpty()) {
                        singleLectureStartTime = validateDateTimeText(
                            binding.teacherScheduleLectureStartTimeTv,
                            timeFormatText,
                            "Please select start time!"
                        )
                        if (singleLectureStartTime.isNotEmpty()) {
                            singleLectureEndTime = validateDateTimeText(
                                binding.teacherScheduleLectureEndTimeTv,
                                timeFormatText,
                                "Please select end time!"
                            )
                            if (singleLectureEndTime.isNotEmpty()) {
                                Log.d(TAG, "Start Time: $singleLectureSelectedStartTimeValue and End Time: $singleLectureSelectedEndTimeValue")
                                // If either time field still holds its sentinel, the click ends
                                // here without a toast.
                                if (singleLectureSelectedStartTimeValue != "h:m" && singleLectureSelectedEndTimeValue != "hh:mm")
                                {
                                    // Parse the selected start time and end time strings into time objects
                                    val startTime1 = parseTime(singleLectureSelectedStartTimeValue)
                                    // Both strings came from formatTime with "hh:mm aa" and are
                                    // read back with "hh:mm a", giving times on the same epoch
                                    // day. So before compares time of day only: "09:00 AM" against
                                    // "10:30 AM" passes, while equal times, or "01:00 PM" against
                                    // "11:00 AM", go to the toast below.
                                    val endTime1 = parseTime(singleLectureSelectedEndTimeValue)

                                    // Compare the start time and end time
                                    if (startTime1 != null && endTime1 != null && startTime1.before(
                                            endTime1
                                        )
                                    ) {
                                        // The single-lecture date list always has exactly one
                                        // entry: the date view's text as written by the date
                                        // listener.
                                        singleLectureDateArray = ArrayList()
                                        lectureName =
                                            binding.teacherScheduleLectureNameEdt.text.toString()
                                        singleLectureDateArray.add(binding.teacherScheduleLectureDateTv.text.toString())

                                        // The selection is checked only after every date and time
                                        // check has passed. A submit made before the schedule
                                        // reply arrives stops here with this toast.
                                        if (!isSelectionReady()) {
                                            showToast("Please select the batch and course!")
                                            return@setOnClickListener
                                        }

                                        Log.d(TAG, "Lecture Name: $lectureName " +
                                        "\nSelected Color: $selectedColor " +
                                        "\nLecture Date Array: $singleLectureDateArray " +
                                        "\n Lecture Start Time: $singleLectureStartTime " +
                                        "\nLecture End Time: $singleLectureEndTime " +
                                        "\nClassroom ID: $classroomID " +
                                        "\nBatch ID: $batchID " +
                                        "\nCourse ID: $courseID " +
                                        "\nMentor ID: $mentorID")

                                        // Turns the list into a JSON array. For example, one date
                                        // becomes a one-element array of strings, sent as text in
                                        // lectureDates.
                                        val dateListJsonVariable = JSONArray(singleLectureDateArray)
                                        Log.d(TAG, "JSON Single Date: $dateListJsonVariable")
                                        // The start and end times sent are the views' texts,
                                        // meaning the 12-hour formatted strings, not the parsed
                                        // Date values.
                                        scheduleLecture(
                                            batchID,
                                            mentorID,
                                            classroomID,
                                            courseID,
                                            lectureName,
                                            selectedColor,
                                            singleLectureStartTime,
                                            singleLectureEndTime,
                                            dateListJsonVariable
                                        )
                                    } else {
                                        showToast("End time should be longer than Start time!")
                                    }

                                }
                            }
                        }
                    }
                } else if (binding.lectureMultipleTypeLayout.visibility == View.VISIBLE) {
                    // Repeating-lecture path. It runs only when the multiple layout is visible and
                    // follows the same chain of checks, where each step shows its own toast.
                    multipleLectureStartDate =
                        validateDateTimeText(binding.teacherScheduleMultipleStartDateTv, dateFormatText, "Please select the start date!")
                    if (multipleLectureStartDate.isNotEmpty()) {
                        multipleLectureEndDate = validateDateTimeText(
                            binding.teacherScheduleMultipleEndDateTv,
                            dateFormatText,
                            "Please select the end date!"
                        )
                        if (multipleLectureEndDate.isNotEmpty()) {
                            if (binding.teacherScheduleMultipleStartDateTv.text != dateFormatText && binding.teacherScheduleMultipleEndDateTv.text != dateFormatText)
                            {
                                // Parse the selected start date and end date strings into Date objects
                                val startDate = parseDate(multipleLectureStartDate)
                                // parseDate returns null for text it cannot read, which also leads
                                // to the date-order toast. before is strict, so a start and end on
                                // the same day also get that toast.
                                val endDate = parseDate(multipleLectureEndDate)

                                // Compare the start date and end date
                                if (startDate != null && endDate != null && startDate.before(
                                        endDate
                                    )
                                ) {
                                    // Times are only checked once the date order is valid, so a
                                    // wrong date order is reported before any missing time.
                                    multipleLectureStartTime = validateDateTimeText(
                                        binding.teacherScheduleMultipleStartTimeTv,
                                        timeFormatText,
                                        "Please select the start time!"
                                    )
                                    if (multipleLectureStartTime.isNotEmpty()) {
                                        multipleLectureEndTime = validateDateTimeText(
                                            binding.teacherScheduleMultipleEndTimeTv,
                                            timeFormatText,
                                            "Please select the end time!"
                                        )
                                        if (multipleLectureEndTime.isNotEmpty()) {
                                            Log.d(TAG, "Start Time: $multipleLectureSelectedStartTimeValue and End Time: $multipleLectureSelectedEndTimeValue")
                                            // As in the single path, an unpicked time leaves its
                                            // sentinel in place and the click ends without a
                                            // toast.
                                            if (multipleLectureSelectedStartTimeValue != "h:m" && multipleLectureSelectedEndTimeValue != "hh:mm")
                                            {
                                                // Parse the selected start time and end time strings into time objects
                                                val multipleStartTime = parseTime(multipleLectureSelectedStartTimeValue)
                                                val multipleEndTime = parseTime(multipleLectureSelectedEndTimeValue)

                                                // Compare the start time and end time
                                                if (multipleStartTime != null && multipleEndTime != null && multipleStartTime.before(
                                                        multipleEndTime
                                                    )
                                                ) {
                                                    // Day names are gathered in Monday-first order. The
                                                    // order does not matter, because
                                                    // generateDatesInRange only uses contains on this
                                                    // list.
                                                    val selectedDays = mutableListOf<String>()
                                                    if (isMondaySelected) selectedDays.add("Monday")
                                                    if (isTuesdaySelected) selectedDays.add("Tuesday")
                                                    if (isWednesdaySelected) selectedDays.add("Wednesday")
                                                    if (isThursdaySelected) selectedDays.add("Thursday")
                                                    if (isFridaySelected) selectedDays.add("Friday")
                                                    if (isSaturdaySelected) selectedDays.add("Saturday")
                                                    if (isSundaySelected) selectedDays.add("Sunday")

                                                    // Check if any days are selected
                                                    if (selectedDays.isEmpty()) {
                                                        // No days were selected
                                                        showToast("Please Select the days!")
                                                    } else {
                                                        // Used only in the log line below.
                                                        val selectedDaysText =
                                                            "Selected days: ${selectedDays.joinToString(", ")}"
                                                        val lecName = binding.teacherScheduleLectureNameEdt.text.toString()
                                                        // Walks the inclusive range day by day. Example: a
                                                        // range from one Monday to the next Monday, with
                                                        // Monday and Wednesday selected, yields three dates:
                                                        // Monday, Wednesday, and the second Monday.
                                                        val selectedDatesInRange = generateDatesInRange(startDate, endDate, selectedDays)

                                                        // Check if selectedDatesInRange is empty
                                                        if (selectedDatesInRange.isEmpty()) {
                                                            // Handle the case where there are no selected dates within the range
                                                            showToast("Selected days does not come within Start date and End date")
                                                        } else {
                                                            // The dates are generated before this check, so a
                                                            // missing selection is reported only after the days
                                                            // and range have passed.
                                                            if (!isSelectionReady()) {
                                                                showToast("Please select the batch and course!")
                                                                return@setOnClickListener
                                                            }
                                                            Log.d(
                                                                TAG, "LecName: $lecName \nSelected Color: $selectedColor \nMulLecStartDate: $multipleLectureStartDate " +
                                                                        "\nMulLecEndDate: $multipleLectureEndDate \n MulLecStartTime: $multipleLectureStartTime" +
                                                                        "\n MulLecEndTime: $multipleLectureEndTime " +
                                                                        "\nClassroom ID: $classroomID \nBatch ID: $batchID " +
                                                                        "\nCourse ID: $courseID \nMentor ID: $mentorID " +
                                                                        "\nGenerated Dates: $selectedDatesInRange \n$selectedDaysText"
                                                            )
                                                            // Unlike the single path, these dates are
                                                            // zero-padded "yyyy-MM-dd" strings built by
                                                            // generateDatesInRange.
                                                            val dateListJsonVariable = JSONArray(selectedDatesInRange)
                                                            Log.d(TAG, "JSON Multiple Date: $dateListJsonVariable")
                                                            scheduleLecture(
                                                                batchID, mentorID, classroomID, courseID, lecName, selectedColor,
                                                                multipleLectureStartTime, multipleLectureEndTime, dateListJsonVariable
                                                            )
                                                        }
                                                    }

                                                } else {
                                                    showToast("End time should be longer than Start time!")
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Reached when either date failed to parse or the end is not
                                    // strictly after the start.
                                    showToast("End date should be longer than Start date!")
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached only for an empty lecture name. isEditTextFilled has already set an
                // error on the field.
                showToast("Please fill all fields!")
            }
        }

        return binding.root
    }

    /**
     * Posts one lecture definition with its list of dates as form parameters, then reacts to the
     * reply. A "data" value of "FALSE" shows an error; any other value counts as success and
     * navigates away.
     */
    private fun scheduleLecture(
        batchID: String,
        mentorID: String,
        classroomID: String,
        courseID: String,
        lecName: String,
        selectedColor: String,
        startTime: String,
        endTime: String,
        jsonDates: JSONArray,
    ){

        // Reuses the fragment's shared queue, so onDestroy can cancel this request along with the
        // schedule request.
        val requestQueue = getRequestQueue()

        val responseListener = Response.Listener<String> { response ->
            Log.d(TAG, "Schedule Lecture: $response" )
            try {
                // Throws JSONException when the reply is not a JSON object or has no "data" key.
                // Both cases end in the catch block and the "Unexpected response" toast.
                val jsonObject = JSONObject(response)
                Log.d(TAG, "Teacher Exam Json: $jsonObject")

                //get the required data from jsonObject
                val data = jsonObject.getString("data")
                Log.d(TAG, "Teacher Exam Data is: $data")

                // Update the UI
                if (data == "FALSE") {
                    // Only the exact string "FALSE" is treated as failure. Any other value,
                    // including an empty one, is handled as success.
                    showToast("Submit error!")
                } else {
                    showToast("Submitted Successfully!")
                    // Navigates to the calendar through the action, then pops the back stack up to
                    // and including this screen's destination.
                    findNavController().navigate(R.id.action_teacherScheduleLectureFragment_to_teacherCalendarFragment)
                    findNavController().popBackStack(R.id.teacherScheduleLectureFragment, true)
                }
            } catch (e: JSONException) {
                // Handle JSON parsing error
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
            }
        }

        // Network failures and HTTP error statuses arrive here. The user only sees a toast, and
        // the form keeps its values for another try.
        val errorListener = Response.ErrorListener { error ->
            // Handle error response
            showToast("error connection!")
            error.printStackTrace()
            Log.d(TAG, "Schedule Lecture Error: ${error.message}")
        }

        // An anonymous subclass so getParams can supply form fields. The values are captured from
        // this method's arguments when the request is built.
        val stringReq = object : StringRequest(
            Request.Method.POST,
            "https://portal.example/App/Classroom_Controller/add_schedule_mobile",
            responseListener,
            errorListener
        ) {
            // Volley calls this when it builds the request body, not at construction. The account
            // id and reg_id are read from the user file again at that moment.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()
                val userRegId = UserItem.getFromFile(requireContext()).json.getString("reg_id")
                params["reg_id"] = userRegId
                params["batchId"] = batchID
                params["lecturerId"] = mentorID
                params["classroomId"] = classroomID
                params["courseId"] = courseID
                params["lectureName"] = lecName
                params["lectureColor"] = selectedColor
                params["startTime"] = startTime
                params["endTime"] = endTime
                // The dates travel as one parameter holding the JSON array text, not as repeated
                // fields.
                params["lectureDates"] = jsonDates.toString()
                return params
            }
        }

        requestQueue.add(stringReq)
    }

    //    function to show date from multiple start date and end date
    private fun generateDatesInRange(
        startDate: Date,
        endDate: Date,
        selectedDays: List<String>
    ): ArrayList<String> {
        // Returns every date from startDate to endDate, both ends included, whose weekday name is
        // in selectedDays. Each date is formatted as "yyyy-MM-dd". The result list is also stored
        // in resultDates.
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        resultDates = ArrayList()

        var hasSelectedDays = false

        calendar.time = startDate
        // parseDate gives both bounds at midnight and each step adds one calendar day. So the end
        // date itself is reached and included before the loop stops.
        while (!calendar.time.after(endDate)) {
            val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val currentDayName = getDayOfWeekString(currentDayOfWeek)

            if (selectedDays.contains(currentDayName)) {
                val date = sdf.format(calendar.time)
                resultDates.add(date)
                hasSelectedDays = true
            }
            // Adding to Calendar.DATE keeps the wall-clock time and rolls over month and year
            // boundaries, so the walk stays on midnight across a month end.
            calendar.add(Calendar.DATE, 1)
        }

        return resultDates
    }

    //function to convert calendar day of the week to a string
    private fun getDayOfWeekString(dayOfWeek: Int): String {
        // DAY_OF_WEEK only yields SUNDAY through SATURDAY, so the throw is not reached from
        // generateDatesInRange. The returned names must match the strings added in the submit
        // click, because contains compares them exactly.
        return when (dayOfWeek) {
            Calendar.SUNDAY -> "Sunday"
            Calendar.MONDAY -> "Monday"
            Calendar.TUESDAY -> "Tuesday"
            Calendar.WEDNESDAY -> "Wednesday"
            Calendar.THURSDAY -> "Thursday"
            Calendar.FRIDAY -> "Friday"
            Calendar.SATURDAY -> "Saturday"
            else -> throw java.lang.IllegalArgumentException("Invalid day of the week")
        }
    }

    /**
     * Posts the user's permissions, classroom id, account id and reg_id. On a parsable reply it
     * stores the parsed classrooms and calls setUI; on a parse error it only shows a toast.
     */
    private fun getTeacherSchedule(
        userId: Int, userRegId: String,
        userPermissions: String, userClassroomId: String,
    ) {

        val requestQueue = getRequestQueue()

        val responseListener = Response.Listener<String> { response ->
            Log.d(TAG, "Teacher Schedule: $response")
            // A reply can arrive after the fragment has left its host. Returning here avoids
            // requireContext in showToast and setUI throwing.
            if (context == null) return@Listener
            try {
                val jsonObject = JSONObject(response)
                // A missing key anywhere in the nested JSON throws here. setUI is then skipped,
                // the spinners stay empty and isSelectionReady stays false.
                classrooms = parseTeacherScheduleJSON(jsonObject)
            } catch (e: JSONException) {
                showToast("Response Error!")
                Log.d(TAG, "Teacher Schedule JSON Exception: $e")
                return@Listener
            }
            Log.d(TAG, "Parse Teacher Schedule: $classrooms")
            setUI()
        }

        val errorListener = Response.ErrorListener { error ->
            if (context == null) return@ErrorListener
            // Same toast as a parse failure, so the user cannot tell a network error from a bad
            // reply.
            showToast("Response Error!")
            Log.d(TAG, "Teacher Schedule Error: ${error.message}")
        }

        val stringReq = object : StringRequest(
            Request.Method.POST,
            "https://portal.example/App/Classroom_Controller/getBatchesMentorCourse",
            responseListener,
            errorListener
        ) {
            // All four values were read before the request was built, unlike scheduleLecture,
            // which reads the user file again inside getParams.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["permissions"] = userPermissions
                params["classroom_id"] = userClassroomId
                params["id"] = userId.toString()
                params["reg_id"] = userRegId
                return params
            }
        }

        requestQueue.add(stringReq)
    }

    /**
     * Runs only after a successful parse. It fills the batch spinner and an empty course spinner,
     * then installs the listeners that turn spinner picks into the classroom, batch, mentor and
     * course ID fields.
     */
    private fun setUI() {
        // Set up batches spinner
        lectureBatchesList = mutableListOf()
        // Labels take the form "classroomName - batchName". They follow the classroom list order,
        // then each classroom's batch map order, which is the JSON key order kept by
        // LinkedHashMap.
        for (classroom in classrooms) {
            for ((_, batch) in classroom.batches) {
                val classroomAndBatchName = "${classroom.classroomName} - ${batch.batchName}"
                lectureBatchesList.add(classroomAndBatchName)
            }
        }

        val batchAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, lectureBatchesList
        )
        batchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherScheduleBatchNameSp.adapter = batchAdapter

        val initialCoursesList = ArrayList<String>()
        // Starts empty. The batch listener fills it, so the course spinner has nothing to show
        // until a batch is selected.
        coursesAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, initialCoursesList
        )
        coursesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherScheduleCourseNameSp.adapter = coursesAdapter

        //  choose batch name spinner
        binding.teacherScheduleBatchNameSp.onItemSelectedListener =
            object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The label is split back into classroom and batch names. These are then used
                    // as lookup keys in every find function below.
                    val selectedBatchWithClassroom =
                        binding.teacherScheduleBatchNameSp.adapter.getItem(position) as String
                    classroomName = selectedBatchWithClassroom.split(" - ")[0]
                    batchName = selectedBatchWithClassroom.split(" - ")[1]
                    val foundClassroomId = findClassroomId(classrooms, classroomName)
                    Log.d(TAG, "Classroom ID: $foundClassroomId")
                    // The label was built from the same classrooms list, so the classroom and
                    // batch lookups find a match. findMentorId returns null for a batch with no
                    // mentors, and the !! below then throws, so each batch needs at least one
                    // mentor.
                    classroomID = foundClassroomId!!
                    val foundBatchId = findBatchId(classrooms, classroomName, batchName)
                    Log.d(TAG, "Batch ID: $foundBatchId")
                    batchID = foundBatchId!!
                    val foundMentorId = findMentorId(classrooms, classroomName, batchName)
                    Log.d(TAG, "Mentor ID: $foundMentorId")
                    mentorID = foundMentorId!!
                    val submitInfo =
                        findScheduleInfo(classrooms, classroomName, batchName, mentorID)
                    // findScheduleInfo is given the first mentor's key, so the lecturer field
                    // shows that mentor's name.
                    submitInfo?.let {
                        binding.teacherScheduleLecturerNameEdt.setText(it.mentorNames)
                    }
                    // Names come from the first mentor only. The IDs read below come from all
                    // mentors in map order, so position 0 of both refers to the first mentor's
                    // first course.
                    batchCourses = findCoursesForMentor(classrooms, classroomName, batchName)
                    coursesAdapter.clear()
                    coursesAdapter.addAll(batchCourses)
                    if (batchCourses.isNotEmpty()) {
                        binding.teacherScheduleCourseNameSp.setSelection(0)
                        // The !! holds here, because a non-empty name list means the first mentor
                        // has courses. Their keys are then in the ID list.
                        courseID = findCoursesForMentorDetails(classrooms, classroomName, batchName)!![0]
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        binding.teacherScheduleCourseNameSp.onItemSelectedListener =
            object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The spinner position indexes the ID list. That list starts with the first
                    // mentor's course keys in the same insertion order as the names in the
                    // adapter, so position n matches the nth name shown.
                    val coursesList = findCoursesForMentorDetails(classrooms, classroomName, batchName)
                    val select_course = coursesList?.get(position)
                    courseID = select_course!!
                    Log.d(TAG, "Selected Course Details: $coursesList")
                    Log.d(TAG, "Selected Course Details ID: $select_course")
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    // Do nothing
                }
            }
    }

    /**
     * Refills the course adapter for the current classroom and batch names. It keeps the ID list
     * in coursesList and resets the stored position to -1. Both names must be initialized before
     * it is called.
     */
    private fun updateCourseSpinner() {
        // Get and display the courses for the selected batch
        batchCourses = findCoursesForMentor(classrooms, classroomName, batchName)
        coursesList = findCoursesForMentorDetails(
            classrooms,
            classroomName,
            batchName
        )
        coursesAdapter.clear()
        coursesAdapter.addAll(batchCourses)

        // Reset the selected course position
        selectedCoursePosition = -1
    }

    //function to find the classroom id for a given classroom name
    private fun findClassroomId(
        classrooms: List<TeacherScheduleClassroom>,
        classroomName: String
    ): String? {
        // Linear scan that returns the first classroom with an exactly matching name, or null if
        // none matches.
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                return classroom.classroomId
            }
        }
        return null
    }

    //function to find the batch id for a given classroom name and batch name.
    private fun findBatchId(
        classrooms: List<TeacherScheduleClassroom>,
        classroomName: String,
        batchName: String
    ): String? {
        // Only classrooms with the given name are searched. Within each, the first batch with a
        // matching name wins, in map order.
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((_, teacherScheduleBatch) in classroom.batches) {
                    if (teacherScheduleBatch.batchName == batchName) {
                        return teacherScheduleBatch.batchId
                    }
                }
            }
        }
        return null
    }

    //function to find the first mentor id for a given classroom name and batch name.
    private fun findMentorId(
        classrooms: List<TeacherScheduleClassroom>,
        classroomName: String,
        batchName: String
    ): String? {
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((_, teacherScheduleBatch) in classroom.batches) {
                    if (teacherScheduleBatch.batchName == batchName) {
                        // Returns the key of the first entry in the mentor map, which is the first
                        // mentor in JSON order. It returns null when the batch has no mentors.
                        for ((mentorId, _) in teacherScheduleBatch.mentors) {
                            return mentorId
                        }
                    }
                }
            }
        }
        return null
    }

    //function to find the schedule information for a given classroom name, batch name, and mentor ID
    private fun findScheduleInfo(
        classrooms: List<TeacherScheduleClassroom>,
        classroomName: String,
        batchName: String,
        mentorId: String
    ): TeacherScheduleSubmitInfo? {
        // Matches classroom name, batch name and mentor key. It packs the IDs and the mentor's
        // name into one result, or returns null if any level does not match.
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((batchId, teacherScheduleBatch) in classroom.batches) {
                    if (teacherScheduleBatch.batchName == batchName) {
                        for ((mentor_id, teacherScheduleMentor) in teacherScheduleBatch.mentors) {
                            if (mentor_id == mentorId) {
                                return TeacherScheduleSubmitInfo(
                                    classroom.classroomId,
                                    batchId,
                                    mentorId,
                                    teacherScheduleMentor.mentorName
                                )
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    //function to find the course names of the first mentor for a given classroom name and batch name
    private fun findCoursesForMentor(
        classrooms: List<TeacherScheduleClassroom>,
        classroomName: String,
        batchName: String
    ): List<String> {
        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((_, teacherScheduleBatch) in classroom.batches) {
                    if (teacherScheduleBatch.batchName == batchName) {
                        // Returns the course names (map values) of the first mentor only, or an
                        // empty list when nothing matches.
                        for ((_, teacherScheduleMentor) in teacherScheduleBatch.mentors) {
                            return teacherScheduleMentor.courses.values.toList()
                        }
                    }
                }
            }
        }
        return emptyList()
    }

    //function to find the course ids of all mentors for a given classroom name and batch name, or null if there are none
    private fun findCoursesForMentorDetails(
        classrooms: List<TeacherScheduleClassroom>,
        classroomName: String,
        batchName: String
    ): List<String>? {
        val coursesList = mutableListOf<String>()

        for (classroom in classrooms) {
            if (classroom.classroomName == classroomName) {
                for ((_, teacherScheduleBatch) in classroom.batches) {
                    if (teacherScheduleBatch.batchName == batchName) {
                        // Collects course keys, which serve as course IDs, from every mentor of
                        // the matching batches. Null instead of an empty list lets callers tell
                        // "no courses" apart from "some courses".
                        for ((_, teacherMentor) in teacherScheduleBatch.mentors) {
                            coursesList.addAll(teacherMentor.courses.keys)
                        }
                    }
                }
            }
        }

        return if (coursesList.isEmpty()) null else coursesList
    }

    //function to parse the JSON data and create a list of TeacherScheduleClassroom objects
    private fun parseTeacherScheduleJSON(jsonObject: JSONObject): MutableList<TeacherScheduleClassroom> {
        // Expects an object of classrooms, each with classroomName, classroomId and a batches
        // object. Each batch has batchName, batchId and mentors; each mentor has mentorName and a
        // courses object that maps course ID to course name.
        classrooms = mutableListOf()

        // The outer keys are only iterated and never stored. The classroomId field inside each
        // object is what becomes the ID that is sent.
        for (key in jsonObject.keys()) {
            val classroomObj: JSONObject = jsonObject.getJSONObject(key)

            val classroomName: String = classroomObj.getString("classroomName")
            val classroomId: String = classroomObj.getString("classroomId")

            val batchesObj: JSONObject = classroomObj.getJSONObject("batches")

            val batches: MutableMap<String, TeacherScheduleBatch> =
                parseTeacherScheduleBatches(batchesObj)

            val classroom = TeacherScheduleClassroom(classroomName, classroomId, batches)
            classrooms.add(classroom)

        }
        return classrooms
    }

    //function to parse the batches JSON data and create a mutable map of TeacherScheduleBatch objects.
    private fun parseTeacherScheduleBatches(batchObj: JSONObject): MutableMap<String, TeacherScheduleBatch> {
        // A fresh LinkedHashMap on each call keeps batches in JSON key order, and gives each
        // classroom its own map even though the field is overwritten.
        batches = LinkedHashMap()

        for (batchKey in batchObj.keys()) {
            val batchData = batchObj.getJSONObject(batchKey)

            val batchName = batchData.getString("batchName")
            val batchId = batchData.getString("batchId")

            val mentorsObj = batchData.getJSONObject("mentors")
            val teacherScheduleMentors: MutableMap<String, TeacherScheduleMentor> =
                parseTeacherScheduleMentors(mentorsObj)

            val batch = TeacherScheduleBatch(batchName, batchId, teacherScheduleMentors)
            batches[batchKey] = batch
        }
        return batches
    }


    //function to parse the mentor JSON data and create a mutable map of TeacherScheduleMentor objects.
    private fun parseTeacherScheduleMentors(mentorObj: JSONObject): MutableMap<String, TeacherScheduleMentor> {
        // Mentors keep JSON order. This is what makes "first mentor" in the find functions mean
        // the first mentor in the reply.
        mentors = LinkedHashMap()

        for (mentorKey in mentorObj.keys()) {
            val mentorData = mentorObj.getJSONObject(mentorKey)

            val mentorName: String = mentorData.getString("mentorName")
            val coursesObject: JSONObject = mentorData.getJSONObject("courses")

            val courses: MutableMap<String, String> = parseTeacherScheduleCourses(coursesObject)

            val mentor = TeacherScheduleMentor(mentorName, courses)
            mentors[mentorKey] = mentor
        }
        return mentors
    }

    //function to parse the course JSON data and create a mutable map of course objects.
    private fun parseTeacherScheduleCourses(coursesObj: JSONObject): MutableMap<String, String> {
        // Keys are course IDs and values are course names. getString throws when a value is
        // missing, and the JSONException reaches getTeacherSchedule's catch.
        courses = LinkedHashMap()

        for (courseKey in coursesObj.keys()) {
            val course: String = coursesObj.getString(courseKey)
            courses[courseKey] = course
        }

        return courses
    }

    //function to return the TextView's text, or show the error and return "" if it still has the placeholder text
    private fun validateDateTimeText(
        textView: AppCompatTextView,
        expectedText: String,
        errorMessage: String
    ): String {
        // Compares the view's text to the placeholder. It shows the toast and returns "" when they
        // match, and otherwise returns the text, so callers only need an isNotEmpty check.
        return if (textView.text == expectedText) {
            showToast(errorMessage)
            ""
        } else {
            textView.text.toString()
        }
    }

    // Function to parse a time string into a time object
    private fun parseTime(timeString: String): Date? {
        // Reads back strings made by formatTime. The result carries only the time of day, on the
        // epoch date, so results compare correctly with before. It returns null on text it cannot
        // parse.
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return try {
            sdf.parse(timeString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    // Function to parse a date string into a Date object
    private fun parseDate(dateString: String): Date? {
        // Reads the date views' text. Both the padded and unpadded year-month-day forms go through
        // this same pattern. It returns null on failure.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            sdf.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    //function to format time in the desired format (used in time dialogues)
    private fun formatTime(hourOfDay: Int, minute: Int): String {
        // Sets the picked hour and minute on today's calendar and prints them in 12-hour form with
        // an AM/PM marker. For example, 14 and 5 give "02:05 PM" in an English locale.
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, minute)
        val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        return sdf.format(cal.time)
    }

    //function to update the appearance of day views based on selection
    private fun updateDayView(txtView: AppCompatTextView, isSelected: Boolean) {
        // Selected days get the filled drawable and whiteBlue text; unselected days get the
        // bordered drawable and lightBlue text. The flag passed in is the only state used.
        if (isSelected) {
            txtView.setBackgroundResource(R.drawable.bg_light_blue_curve_rect)
            txtView.setTextColor(ContextCompat.getColor(requireContext(), R.color.whiteBlue))
        } else {
            txtView.setBackgroundResource(R.drawable.bg_white_blue_rectangle_border)
            txtView.setTextColor(ContextCompat.getColor(requireContext(), R.color.lightBlue))
        }
    }

    //function that returns false and shows an error if an EditText is empty
    private fun isEditTextFilled(editText: AppCompatEditText): Boolean {
        // An empty field gets an error message set on it and makes the method return false. That
        // sends the submit click to its "Please fill all fields!" toast.
        if (editText.text!!.isEmpty()) {
            editText.error = "Please fill the field!"
            return false
        }
        return true
    }

    //function to show a Toast message
    private fun showToast(message: String) {
        // Uses requireContext, so it throws if called while the fragment is detached. The schedule
        // reply listeners check context before calling it.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun isSelectionReady(): Boolean {
        // True only after the batch listener has set the classroom, batch, mentor and course IDs,
        // and the course spinner has an item. An empty course adapter gives a null selectedItem.
        return ::classroomID.isInitialized && ::batchID.isInitialized && ::mentorID.isInitialized &&
            ::courseID.isInitialized && binding.teacherScheduleCourseNameSp.selectedItem != null
    }

    private fun getRequestQueue(): RequestQueue {
        // Creates the queue on first use, with the application context so it is not tied to the
        // activity. It stores the queue for reuse by later requests.
        return volleyQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { volleyQueue = it }
    }

    override fun onDestroy() {
        // Cancels every queued or running request, which drops their pending replies. It then
        // stops the queue and clears the field, so a later getRequestQueue call would build a
        // fresh one.
        volleyQueue?.cancelAll(RequestQueue.RequestFilter { true })
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }
}
