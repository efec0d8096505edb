/*
 * Shows a teacher's lectures and holidays in three views the user can switch between: a month grid
 * of 35 cells, a week strip that starts on Monday, and a list for one day. All three read from one
 * shared list of event JSON objects. onCreateView wires the spinners and buttons and starts two
 * loads, one for lectures and one for holidays. Each load turns the response rows into objects
 * with title, date, start_time, end_time and isHoliday, appends them to calendarJson, and hands
 * them to initJson, which adds them to eventDates and redraws the month and week views. If a
 * request fails, the array last saved in SharedPreferences is used instead. Each view finds events
 * by comparing a "yyyy-MM-dd" string with every object's "date". Tapping a marked day lists its
 * events, with repeats dropped by title, date and times.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.applandeo.materialcalendarview.EventDay
import com.example.valnorio.databinding.FragmentTeacherCalendarBinding
import com.example.valnorio.R
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.CustomStringRequest
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.ScheduleAdapter
import valnorio.Helper.CalenderItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Most fields below outlive the view, so onCreateView resets the lists that must start empty
 * before anything is loaded or drawn.
 */
class TeacherCalendarFragment: Fragment() {
    private var _binding: FragmentTeacherCalendarBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it before then throws through the !!
     * operator.
     */
    private val binding get() = _binding!!
    private val events = ArrayList<EventDay>()
    /**
     * Read from local storage in onCreateView before either load starts, because both loads take
     * their request parameters from its id and json.
     */
    private lateinit var user: UserItem
    /**
     * Holds every lecture and holiday object built by the two loads, in whatever order the
     * responses arrive; it is reset in onCreateView and saved to disk by initJson.
     */
    private lateinit var calendarJson: JSONArray
    /**
     * A scratch holder that is replaced with a fresh object for every response row before that row
     * is appended.
     */
    private lateinit var calendarJsonObj: JSONObject
    private var progressDialog: ProgressDialog? = null
    private var calenderItem: CalenderItem? = null
    /**
     * The single source that the month, week and day views search; lookups use find for the first
     * match (which sets a cell's colour) and filter for all matches (which fill the lists).
     */
    private lateinit var eventDates: MutableList<JSONObject>
    private val calendarItems: HashMap<String, ArrayList<CalenderItem>> = HashMap()
    /**
     * The 35 month-grid cells, 5 rows of 7, in reading order; the first column is Monday, because
     * of how updateYearlyDayTextViews computes the offset.
     */
    private lateinit var dayForYearTextViews: List<AppCompatTextView>
    /**
     * The notNull delegate throws IllegalStateException if this is read before onCreateView sets
     * it; it is only used to preselect the year spinner.
     */
    private var currentYear by Delegates.notNull<Int>()
    /**
     * Today's date, fixed when the view is created; the month and week views compare each cell
     * against it to highlight today.
     */
    private lateinit var currentDate: Calendar
    /**
     * The month shown in the month grid; the year spinner changes its year and the arrow buttons
     * move it one month at a time.
     */
    private lateinit var currentMonth: Calendar
    private lateinit var years: MutableList<String>
    private lateinit var months: MutableList<String>
    /**
     * Today's day of the month, 1-based, so the matching index in datesOfMonth is this value minus
     * one.
     */
    private var currentDayOfMonth by Delegates.notNull<Int>()
    /**
     * Index i holds the two-digit text for day i + 1 of the current month, e.g. index 4 holds
     * "05".
     */
    val datesOfMonth = ArrayList<String>()
    /**
     * A 0-based month index, as Calendar.MONTH uses (January is 0); it always equals the month
     * spinner's position.
     */
    private var currentMonthForWeek by Delegates.notNull<Int>()
    /**
     * A 1-based week of the month for the week view; the previous and next buttons keep it between
     * 1 and the month's week count, and changing the month sets it back to 1.
     */
    private var currentWeek: Int = 1
    private var jsonObject: JSONObject = JSONObject()
    /**
     * Controls whether initJson writes the cache; only a parsed lecture response sets it, so a
     * holiday response or a cached array alone never writes the cache before lectures have loaded.
     */
    private var scheduleLoaded = false
    /**
     * Also used as the Volley request tag, so onDestroyView can cancel this fragment's pending
     * loads by tag.
     */
    private val TAG = "TeacherCalendarFragment"
    /**
     * The seven week-strip cells, Monday first, matching the Monday start that
     * updateDayTextForWeeklyViews sets.
     */
    private lateinit var dayForMonthAndWeekTextViews: List<AppCompatTextView>
    /**
     * Each populate call replaces this with a new adapter, so it refers to whichever list was
     * filled most recently.
     */
    private lateinit var scheduleAdapter: ScheduleAdapter
    /**
     * A cursor shared by two jobs: onCreateView uses it to list the days of the current month, and
     * updateDayTextForWeeklyViews moves it again on every call, which is why that method sets
     * month, year, week and weekday before reading it.
     */
    private lateinit var calendar: Calendar

    /**
     * Builds everything in order: the binding and user first, then the loads, then the three
     * views. Volley delivers responses asynchronously, so by the time initJson redraws, the cell
     * lists and currentMonthForWeek assigned further down are already set.
     */
    @SuppressLint("SimpleDateFormat")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherCalendarBinding.inflate(layoutInflater, container, false)

        // This must come before the loads are launched, since both build their parameters from it.
        user = UserItem.getFromFile(requireContext())

        // These are reset each time the view is created, so objects from an earlier visit are not
        // searched again.
        calendarJson = JSONArray()
        eventDates = mutableListOf()
        scheduleLoaded = false



        // Exactly 35 cells, matching the repeat(35) loop that fills them.
        dayForYearTextViews = listOf(
            binding.day1, binding.day2, binding.day3, binding.day4, binding.day5,
            binding.day6, binding.day7, binding.day8, binding.day9, binding.day10,
            binding.day11, binding.day12, binding.day13, binding.day14, binding.day15,
            binding.day16, binding.day17, binding.day18, binding.day19, binding.day20,
            binding.day21, binding.day22, binding.day23, binding.day24, binding.day25,
            binding.day26, binding.day27, binding.day28, binding.day29, binding.day30,
            binding.day31, binding.day32, binding.day33, binding.day34, binding.day35
        )

        // These are separate instances: currentMonth moves with navigation while currentDate stays
        // on today, so they must not share one Calendar.
        calendar = Calendar.getInstance()
        currentYear = Calendar.getInstance().get(Calendar.YEAR)
        currentMonth = Calendar.getInstance()
        currentDate = Calendar.getInstance()

        // The two loads run independently and may complete in either order; each one appends to
        // the same calendarJson and eventDates.
        lifecycleScope.launch {
            loadCalenderEvents()
        }

        lifecycleScope.launch {
            loadHolidaysEvents()
        }

        // Each button only switches styling and visibility through onCalendarTypeTextClick; the
        // view it shows was already drawn.
        binding.teacherBtnMonthly.setOnClickListener {
            onCalendarTypeTextClick(binding.teacherBtnMonthly)
        }

        binding.teacherBtnWeekly.setOnClickListener {
            onCalendarTypeTextClick(binding.teacherBtnWeekly)
        }



        binding.teacherBtnDaily.setOnClickListener {
            onCalendarTypeTextClick(binding.teacherBtnDaily)
            // Shows today's events rather than the spinner's current choice; e.g. on the 15th this
            // passes position 14, which is "15" in datesOfMonth.
            handleDailySpinnerSelection(currentDayOfMonth - 1)
        }

        //---------------------------------------- Yearly view integration ---------------------------------------------
        // Populate the Spinners with the current year and a few years around it
        years = createYearList()
        months = createYearList()

        // Set up the adapter for the year spinner
        // Use android.R.layout.simple_spinner_dropdown_item for the dropdown view
        val yearSpinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, years)

        // The closed spinner uses simple_spinner_item and the open list uses this dropdown layout.
        yearSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherYearSpinner.adapter = yearSpinnerAdapter

        // Set the current year as the selected item for the year spinner
        val currentYearIndex = years.indexOf(currentYear.toString())
        // With the list running from Y-50 to Y+50 around the current year Y, the current year sits
        // at index 50.
        binding.teacherYearSpinner.setSelection(currentYearIndex)

        // Initial call to update the month TextView and other components
        updateMonthTextView()

        // Only the year of currentMonth changes here; its month stays, and the grid is redrawn for
        // the new month and year.
        binding.teacherYearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedYear = years[position].toInt()
                // Calendar.set keeps the month and day fields and replaces only the year.
                currentMonth.set(Calendar.YEAR, selectedYear)
                updateMonthTextView()
                updateYearlyDayTextViews()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

        // Calendar.add carries across year boundaries, so January minus one month gives December
        // of the previous year.
        binding.teacherPreviousMonthBtn.setOnClickListener {
            currentMonth.add(Calendar.MONTH, -1)
            updateMonthTextView()
            updateYearlyDayTextViews()
        }

        // Forward by one month, carrying into the next year after December, then the title and
        // grid are redrawn.
        binding.nextMonthBtn.setOnClickListener {
            currentMonth.add(Calendar.MONTH, 1)
            updateMonthTextView()
            updateYearlyDayTextViews()
        }


        //----------------------------------  Weekly view integration ------------------------------------------------

        dayForMonthAndWeekTextViews = listOf(binding.weekDay1, binding.weekDay2, binding.weekDay3, binding.weekDay4, binding.weekDay5, binding.weekDay6, binding.weekDay7)

        // 0-based, so it can be used directly as the month spinner position.
        currentMonthForWeek = Calendar.getInstance().get(Calendar.MONTH)
        // "MMMM" gives the full month name in the device's language.
        val sdf = SimpleDateFormat("MMMM", Locale.getDefault())
        val monthNames = monthNames(sdf)
        val monthAdapter = ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_item, monthNames)

        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The adapter lists the names built by monthNames, one for each of the 12 months.
        binding.monthSpinner.adapter = monthAdapter

        // Month names are in calendar order, so the month index is the spinner position
        binding.monthSpinner.setSelection(currentMonthForWeek)


        // _________________________Updating the text inside the week tv view______________________________________

        updateWeekText()
        // currentWeek starts at 1, so the week strip opens on the first week of the current month,
        // not on the week containing today.
        updateDayTextForWeeklyViews()

        // Choosing a month goes back to week 1, so currentWeek can never exceed the new month's
        // week count.
        binding.monthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position is the 0-based month index, matching currentMonthForWeek.
                currentMonthForWeek = position
                currentWeek = 1
                updateWeekText()
                updateDayTextForWeeklyViews()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                // do nothing
            }

        }

        // Both week buttons check the 1-to-total-weeks bounds before moving.
        binding.previousWeekBtn.setOnClickListener {
            onPreviousWeekButtonClick()
        }

        binding.nextWeekBtn.setOnClickListener {
            onNextWeekButtonClick()
        }

        // ---------------------------- Daily view integration ----------------------------------------------------------------
         calendar = Calendar.getInstance()

        // A 0-based Int that shadows the Calendar field of the same name for the rest of
        // onCreateView; the daily spinner listener below captures this Int, not the field.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

        // Taken from currentDate, so it is today's day even after the month grid has been moved to
        // another month.
        currentDayOfMonth = currentDate.get(Calendar.DAY_OF_MONTH)

        // The list outlives the view: coming back to this screen must not add the days again.
        datesOfMonth.clear()
        // Start at the first day of the current month
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Loop through each day in the current month
        while (calendar.get(Calendar.MONTH) == currentMonth ) {
            // Format the date and add it to the list
            val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
            // "dd" pads to two digits, e.g. "05"; the listeners later turn it back into 5 with
            // toInt.
            datesOfMonth.add(dateFormat.format(calendar.time))

            // Move to the next day
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // The loop above stops once calendar rolls into the next month, so a 30-day month gives
        // the 30 entries "01" to "30".
        Log.d(TAG, "Date of Month: $datesOfMonth")
        Log.d(TAG, "Current Date of Month: $currentDayOfMonth")

        // The adapter shares datesOfMonth itself, so spinner positions map one-to-one to its
        // indices.
        val dailySpinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, datesOfMonth)
        dailySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.dailySpinner.adapter = dailySpinnerAdapter

        // Set current day as the initially selected item
        binding.dailySpinner.setSelection(currentDayOfMonth - 1)

// Set item selection listener for the daily spinner
        binding.dailySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Builds the date key for the chosen day in the current month and year, using the
            // device's time zone for both the Calendar and the formatter so the string matches the
            // fields set.
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // The position is within range because the adapter is backed by this same list.
                val selectedDate = datesOfMonth[position]

                // Format the selectedDate as "yyyy-MM-dd"
                val selectedCalendar = Calendar.getInstance()
                // This is the captured Int month index, not the currentMonth Calendar field.
                selectedCalendar.set(Calendar.MONTH, currentMonth)
                // E.g. "07" becomes 7, so the key built below has the form year-MM-07 for the
                // current month.
                selectedCalendar.set(Calendar.DAY_OF_MONTH, selectedDate.toInt())

                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedCalendar.time)

                // Get events for the selected date from getEventsForSelectedDate
                val dailyEventList =  ArrayList(getEventsForSelectedDate(formattedDate))

                // Show or hide the UI based on the number of events
                if (dailyEventList.isEmpty()) {
                    // With no events, the empty message replaces the list.
                    binding.noDailyEvent.visibility = View.VISIBLE
                    binding.dailyRv.visibility = View.GONE
                } else {
                    binding.noDailyEvent.visibility = View.GONE
                    binding.dailyRv.visibility = View.VISIBLE
                    // Repeated objects for the same date are dropped inside populateDailyRecycler.
                    populateDailyRecycler(dailyEventList)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // ---------------------------- Add Lecture button -------------------------------------------------------------
        binding.addLectureFBtn.setOnClickListener {
            // Goes to the lecture-scheduling screen through the navigation action defined for this
            // fragment.
            findNavController().navigate(R.id.action_teacherCalendarFragment_to_teacherScheduleLectureFragment)
        }


        // Returning the root of the binding that was inflated above.
        return binding.root
    }

    /**
     * Cancels the tagged Volley requests so their listeners are not delivered once this view is
     * gone.
     */
    override fun onDestroyView() {
        // This runs before super.onDestroyView so the requests are cancelled while the fragment
        // still has its context.
        Singleton.getInstance(context).requestQueue.cancelAll(TAG)
        super.onDestroyView()
    }

    //---------------------------- Function to handle the calendar type text view click -------------------------------
    private fun onCalendarTypeTextClick(clickedTextView: AppCompatTextView) {
        // Exactly one button gets the dark curved background with whiteBlue text, the other two
        // get the bordered background with lightBlue text, and only the matching layout stays
        // visible; any other view matches no branch and nothing changes.
        when {
            clickedTextView == binding.teacherBtnMonthly -> {
                // Handle click for Monthly
                clickedTextView.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_dark_blue_curve
                )
                clickedTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.whiteBlue
                    )
                )
                binding.teacherBtnWeekly.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_blue_rectangle_border)
                binding.teacherBtnWeekly.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.lightBlue
                    )
                )
                binding.teacherBtnDaily.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_blue_rectangle_border)
                binding.teacherBtnDaily.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.lightBlue
                    )
                )
                // Only the month layout is left visible.
                binding.teacherMonthlyLayout.visibility= View.VISIBLE
                binding.teacherWeeklyLayout.visibility= View.GONE
                binding.dailyLayout.visibility= View.GONE
            }

            clickedTextView == binding.teacherBtnWeekly -> {
                // Handle click for Weekly
                clickedTextView.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_dark_blue_curve
                )
                clickedTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.whiteBlue
                    )
                )
                binding.teacherBtnMonthly.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_blue_rectangle_border)
                binding.teacherBtnMonthly.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.lightBlue
                    )
                )
                binding.teacherBtnDaily.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_blue_rectangle_border)
                binding.teacherBtnDaily.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.lightBlue
                    )
                )
                // Only the week layout is left visible.
                binding.teacherWeeklyLayout.visibility= View.VISIBLE
                binding.teacherMonthlyLayout.visibility= View.GONE
                binding.dailyLayout.visibility= View.GONE
            }

            clickedTextView == binding.teacherBtnDaily -> {
                // Handle click for Daily
                clickedTextView.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_dark_blue_curve
                )
                clickedTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.whiteBlue
                    )
                )
                binding.teacherBtnMonthly.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_blue_rectangle_border)
                binding.teacherBtnMonthly.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.lightBlue))
                binding.teacherBtnWeekly.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_blue_rectangle_border)
                binding.teacherBtnWeekly.setTextColor(ContextCompat.getColor(requireContext(), R.color.lightBlue))
                // Only the day layout is left visible; the caller fills it right after this.
                binding.dailyLayout.visibility= View.VISIBLE
                binding.teacherMonthlyLayout.visibility= View.GONE
                binding.teacherWeeklyLayout.visibility= View.GONE

            }
        }
    }

    /**
     * Does the same work as the daily spinner listener for a given position, but builds the date
     * in UTC. Because the Calendar and the formatter both use UTC, the string comes out with
     * exactly the day that was set. selectedPosition must be a valid index into datesOfMonth.
     */
    private fun handleDailySpinnerSelection(selectedPosition: Int) {
        // Get the date at the specified position from the datesOfMonth list
        val selectedDay = datesOfMonth[selectedPosition]
        Log.d(TAG, "Selected Date: $selectedDay")

        // Get the current month
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

        // Create a calendar instance and set it to the selected date
        val selectedCalendar = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("UTC")
            set(Calendar.MONTH, currentMonth)
            set(Calendar.DAY_OF_MONTH, selectedDay.toInt())
        }

        // Format the date string for comparison
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // E.g. the 15th of the current month is formatted as year-MM-15.
        val formattedDate = dateFormat.format(selectedCalendar.time)
        Log.d(TAG, "For Date: $formattedDate")

        // Get the list of events for the selected date
        val dailyEventList = getEventsForSelectedDate(formattedDate)
        // The list may hold the same event more than once; populateDailyRecycler keeps only the
        // first of each.
        Log.d(TAG, "Daily Event List: $dailyEventList")

        // Show or hide UI elements based on whether dailyEventList is empty
        if (dailyEventList.isEmpty()) {
            binding.noDailyEvent.visibility = View.VISIBLE
            binding.dailyRv.visibility = View.GONE
        } else {
            binding.noDailyEvent.visibility = View.GONE
            binding.dailyRv.visibility = View.VISIBLE
            populateDailyRecycler(dailyEventList)
        }
    }

    // Function to fetch events for the selected date
    private fun getEventsForSelectedDate(selectedDate: String): ArrayList<CalenderItem> {
        // Filter eventDates to find JSONObjects with the date that matches selectedDate
        val calendarJsonObjects = eventDates.filter { jsonObject ->
            jsonObject.getString("date").equals(selectedDate, ignoreCase = true)
        }

        // Convert filtered JSONObjects to CalenderItem objects
        Log.d(TAG, "Event Obj: $calendarJsonObjects")
        // Goes through every object in eventDates and returns a new list in their order, empty
        // when no "date" matches; each object built in this class has a "date" key, so getString
        // does not throw for them.
        return ArrayList(calendarJsonObjects.map { CalenderItem(it) })
    }

    /**
     * Sets a month index on one Calendar for each of 0 to 11 and formats it with the given
     * pattern, giving one name per index in that order.
     */
    private fun monthNames(sdf: SimpleDateFormat): List<String> {
        val monthNames = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        repeat(12) { monthIndex ->
            calendar.set(Calendar.MONTH, monthIndex)
            val monthName = sdf.format(calendar.time)
            monthNames.add(monthName)
            updateWeekText()
        }
        return monthNames
    }

    /**
     * Counts the weeks of the chosen month in the current year, with Monday as the first day of
     * the week. Day 1 is set before the month so that a date such as the 31st cannot roll into the
     * following month when a shorter month is selected. E.g. a 31-day month that starts on a
     * Sunday has 6 weeks when the locale counts a single day as a week.
     */
    private fun updateWeekText() {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, currentMonthForWeek)
        calendar.set(Calendar.YEAR,
                Calendar.getInstance().get(Calendar.YEAR))

        // Update the week text
        val totalWeeks = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
        // currentWeek is 1-based, so the first week shows as "Week 1 of N".
        binding.weekTv.text = "Week $currentWeek of $totalWeeks"
    }

    // Function to create a list of years, you can modify this as needed
    private fun createYearList(): MutableList<String> {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val yearRange = (currentYear - 50..currentYear + 50)
        years = mutableListOf()
        yearRange.forEach { year ->
            years.add(year.toString())
        }
        return years
    }
    // Update the month TextView
    private fun updateMonthTextView() {
        // E.g. shows the full month name followed by the four-digit year of currentMonth.
        val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        binding.monthTv.text = sdf.format(currentMonth.time)
    }


    /**
     * Week 1 is the lower bound, so the button does nothing on the first week.
     */
    private fun onPreviousWeekButtonClick() {
        if (currentWeek > 1) {
            currentWeek--
            updateWeekText()
            updateDayTextForWeeklyViews()
        }
    }

    /**
     * Computes the week count the same way updateWeekText does, so both agree on the upper bound
     * for currentWeek.
     */
    private fun onNextWeekButtonClick() {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, currentMonthForWeek)
        calendar.set(Calendar.YEAR,
                Calendar.getInstance().get(Calendar.YEAR))

        val totalWeeks = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)

        // On the last week the button does nothing.
        if (currentWeek < totalWeeks) {
            currentWeek++
            updateWeekText()
            updateDayTextForWeeklyViews()
        }
    }

    /**
     * Sends the lecture request with the teacher's id and classroom fields. The user-JSON reads
     * are outside any try, so a missing key throws before the request is queued. On success the
     * rows are appended to calendarJson; on failure the cached array is used.
     */
    private suspend fun loadCalenderEvents() = withContext(Dispatchers.Main) {
        val params: MutableMap<String, String> = java.util.HashMap()
        val teacherId = user.id.toString()
        val classRoomId = user.json.getString("classroom_id")
        Log.d(TAG, "Id is: $teacherId and Class Room ID is: $classRoomId")
        // Four form parameters, all read from the saved user.
        params["id"] = user.id.toString()
        params["classroom_id"] = user.json.getString("classroom_id")
        params["permissions"] = user.json.getString("permissions")
        params["reg_id"] = user.json.getString("reg_id")

        // The request takes a relative path and the parameter map; its two listeners are given
        // below.
        val calendarRequest = CustomStringRequest(
                "Easylearn/Classroom_Controller/load_schedule",
                params,
                Response.Listener {

                    Log.d(TAG, it)
                    try {

                        // The body must be an object with a "data" array whose rows have title,
                        // start_date, start_time and end_time; any missing key lands in the
                        // JSONException catch.
                        val jsonObject = JSONObject(it)
                        val data = jsonObject.getJSONArray("data")

                        Log.d(TAG, "Schedule Json: $data")


                        for (i in 0 until data.length()) {
                            val dataInJson = data.getJSONObject(i)
                            val title = dataInJson.getString("title")
                            val date = dataInJson.getString("start_date")
                            val start = dataInJson.getString("start_time")
                            val endTimeRaw = dataInJson.getString("end_time")

                            // E.g. "14:05:00" becomes "02:05 PM".
                            val startTime = convertTimeFormat(start)
                            val endTime = convertTimeFormat(endTimeRaw)

                            // A new object for each row, so earlier entries already in
                            // calendarJson are not changed.
                            calendarJsonObj = JSONObject()
                            calendarJsonObj.put("title", title)
                            calendarJsonObj.put("date", date)
                            calendarJsonObj.put("start_time", startTime)
                            calendarJsonObj.put("end_time",endTime )
                            // "No" marks a lecture; the views colour a date red only when its
                            // first matching object has "Yes".
                            calendarJsonObj.put("isHoliday", "No")

                            // Appended to the array that the holiday load also fills.
                            calendarJson.put(calendarJsonObj)
                        }

                        // Set before initJson so that this call saves the array to disk.
                        scheduleLoaded = true
                        // Passes the whole shared array, holiday entries included if they arrived
                        // first.
                        initJson(calendarJson)


                    } catch (e: JSONException) {
                        // A malformed response is logged and dropped.
                        Log.d(TAG, "JSON Exception in schedule response: $e")
                    }

                },
                Response.ErrorListener {
                    // On a network error, the user sees a toast and the last saved array is loaded
                    // in place of live data.
                    Toast.makeText(context, "Connection error.", Toast.LENGTH_LONG).show()
                    Log.d("CalenderFragment", "Unable to connect to internet. Trying to load from SharedPrefs.\nVolley Error: $it")
                    try {
                        // getCalendarFromDisk returns an empty array when nothing was saved, and
                        // then initJson only redraws.
                        initJson(getCalendarFromDisk())
                    } catch (e: JSONException) {
                        // A cached string that is not a valid JSON array is rethrown as an
                        // unchecked exception.
                        throw RuntimeException(e)
                    }

                }
        )

        // Tagged so that onDestroyView can cancel it.
        calendarRequest.setTag(TAG)
        Singleton.getInstance(context).requestQueue.add(calendarRequest)
    }

    /**
     * Sends the holiday request with only the teacher id and reg_id. Each row becomes an object
     * with empty times and isHoliday "Yes". Errors are handled as in the lecture load.
     */
    private suspend fun loadHolidaysEvents()  = withContext(Dispatchers.Main){
        val params: MutableMap<String, String> = HashMap()
        val teacherId = user.id.toString()
        val regId = user.json.getString("reg_id")
        Log.d(TAG, "Id is: $teacherId and Class Room ID is: $regId")
        params["id"] = teacherId
        params["reg_id"] = regId
        val calendarRequest = CustomStringRequest(
                "Easylearn/Dashboard_Controller/load_holiday",
                params,
                Response.Listener {

                    // The raw response is logged before it is parsed.
                    Log.d(TAG, it)
                    try {

                        val jsonObject = JSONObject(it)
                        // Rows must have holiday_name and date; a missing key lands in the catch
                        // below.
                        val data = jsonObject.getJSONArray("data")

                        Log.d(TAG, "Holidays Json: $data")


                        for (i in 0 until data.length()) {
                            val dataInJson = data.getJSONObject(i)
                            val title = dataInJson.getString("holiday_name")
                            val date = dataInJson.getString("date")
                            // Holidays have no times, but empty values are stored so that every
                            // object has the same five keys.
                            val st = ""
                            val et = ""

                            calendarJsonObj = JSONObject()
                            calendarJsonObj.put("title", title)
                            calendarJsonObj.put("date", date)
                            calendarJsonObj.put("start_time", st)
                            calendarJsonObj.put("end_time",et )
                            // "Yes" makes the month grid show this date in red and bold unless it
                            // is today.
                            calendarJsonObj.put("isHoliday", "Yes")
                            calendarJson.put(calendarJsonObj)
                            // The object goes into eventDates here and again when initJson walks
                            // calendarJson; the lists drop the extra copy by title, date and
                            // times.
                            eventDates.add(calendarJsonObj)
                        }

                        // Whether this call saves to disk depends on whether the lecture response
                        // has already set scheduleLoaded.
                        initJson(calendarJson)


                    } catch (e: JSONException) {
                        Log.d(TAG, "JSON Exception in holidays response: $e")
                    }

                },
                Response.ErrorListener {
                    // Same fallback as the lecture load: a toast, then the saved array.
                    Toast.makeText(context, "Connection error.", Toast.LENGTH_LONG).show()
                    Log.d("CalenderFragment", "Unable to connect to internet. Trying to load from SharedPrefs.\nVolley Error: $it")
                    try {
                        initJson(getCalendarFromDisk())
                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }

                }
        )

        // Same tag as the lecture request, so one cancelAll stops both.
        calendarRequest.setTag(TAG)
        Singleton.getInstance(context).requestQueue.add(calendarRequest)
    }

    /**
     * Once the schedule has loaded, overwrites the saved cache with the given array. Then appends all of its entries to
     * eventDates. Nothing here clears eventDates, and calendarJson is shared by both loads, so
     * each call appends earlier entries again.
     */
    private fun initJson(calendarJson: JSONArray) {

        // The parameter shadows the field of the same name, so this prints whichever array was
        // passed in.
        Log.d(TAG, "Calendar JSON is: $calendarJson")

        // Saves the whole array passed in, replacing the previous cache.
        if (scheduleLoaded) saveCalendarToDisk(calendarJson)
        for (i in 0 until calendarJson.length()) {
            // The field keeps the last object added.
            jsonObject = calendarJson.getJSONObject(i)
            eventDates.add(jsonObject)

        }

        // Only the month and week views redraw here; the day list refreshes when a day is chosen
        // or the Daily button is pressed.
        updateYearlyDayTextViews()
        updateDayTextForWeeklyViews()

    }

    /**
     * Fills the 35 grid cells for currentMonth: it computes each cell's date, clears cells outside
     * the month, highlights today, and marks days that have events. It sets click listeners that
     * open a popup of that date's events, and those listeners filter eventDates at click time, so
     * events loaded later still show.
     */
    @SuppressLint("SimpleDateFormat")
    private fun updateYearlyDayTextViews() {
        // Clear the background color for all TextView elements
        for (textView in dayForYearTextViews) {
            // The backgrounds are reset first so that marks from the previously shown month do not
            // carry over.
            textView.setBackgroundColor(Color.TRANSPARENT)
        }

        // List of click listeners for day elements
        val dayElementsOnClickListeners = arrayOfNulls<View.OnClickListener>(35)

        // Set the click listeners to null
        repeat(35) { position ->
            dayElementsOnClickListeners[position] = null
        }

        // Get the starting date for the current month view
        val startingDateOfCurrentMonth = Calendar.getInstance()
        startingDateOfCurrentMonth.time = currentMonth.time
        // A copy, so that moving to day 1 does not change currentMonth.
        startingDateOfCurrentMonth.set(Calendar.DAY_OF_MONTH, 1)

        val firstDayOfWeek = startingDateOfCurrentMonth.get(Calendar.DAY_OF_WEEK)
        // A Monday-first offset: Sunday gives 7, otherwise DAY_OF_WEEK minus 1. E.g. a month
        // starting on Wednesday (4) gives 3, so cell 2 shows day 1.
        val offset = if (firstDayOfWeek == Calendar.SUNDAY) 7 else firstDayOfWeek - 1

        // Loop through the 35 days or cells (5 rows x 7 columns)
        repeat(35) { position ->
            // Get the date for the current day
            val currentDay = position + 1 // Calculate the day
            val dateForCurrentDay = Calendar.getInstance()
            // Cell p gets day 1 plus (p + 1 - offset) days. E.g. a 31-day month starting on
            // Saturday (offset 6) has no room for day 31 in the last row; cell 0 first lands in
            // the previous month, and adding 35 days moves it to day 31 in the first row.
            dateForCurrentDay.time = startingDateOfCurrentMonth.time

            // Set the date for the current day within the current month
            dateForCurrentDay.add(Calendar.DAY_OF_MONTH, currentDay - offset)
            // A month that needs a sixth row shows its last days in the first row's empty cells.
            if (position < 7 && dateForCurrentDay.get(Calendar.MONTH) != currentMonth.get(Calendar.MONTH)) dateForCurrentDay.add(Calendar.DAY_OF_MONTH, 35)

            // Update the text for the current day
            dayForYearTextViews[position].text = dateForCurrentDay.get(Calendar.DAY_OF_MONTH).toString()

            // Format the date for comparison
            val currentDateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateForCurrentDay.time)

            // Check if there is an event on the current date
            val eventForThisDate = eventDates.find { it.getString("date") == currentDateString }

            // Check if it's a different month element
            if (dateForCurrentDay.get(Calendar.MONTH) != currentMonth.get(Calendar.MONTH)) {
                // Cells from another month are left blank and cannot be clicked.
                dayForYearTextViews[position].text = ""
                dayForYearTextViews[position].setOnClickListener(null)
            } else if (
                        dateForCurrentDay.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                        dateForCurrentDay.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                        dateForCurrentDay.get(Calendar.DAY_OF_MONTH) == currentDate.get(Calendar.DAY_OF_MONTH)) {

                        // Today is shown dark blue and bold whether or not it has events.
                        dayForYearTextViews[position].setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlue))
                        dayForYearTextViews[position].typeface = ResourcesCompat.getFont(
                            this@TeacherCalendarFragment.requireContext(),
                            R.font.opensans_bold
                        )

                // Today with an event gets the border and a listener that opens the popup.
                if (eventForThisDate != null) {
                    dayForYearTextViews[position].background = ContextCompat.getDrawable(
                        this@TeacherCalendarFragment.requireContext(),
                        R.drawable.bg_white_blue_rectangle_border
                    )
                // On click listener for the current day element
                    dayElementsOnClickListeners[position] = View.OnClickListener {
                        // The filter runs at click time, so it sees every object added to
                        // eventDates since the grid was drawn.
                        val calendarJsonObjects = eventDates.filter { jsonObject ->
                            jsonObject.getString("date") == currentDateString
                        }

                        Log.d(TAG, "Cal jObj: $calendarJsonObjects")

                        val calItemList = ArrayList(calendarJsonObjects.map { CalenderItem(it) })
                        // The popup drops repeated entries through populateRecycler.
                        popupWindow(calItemList)
                    }

                    // Set the click listener for the current day TextView
                    dayForYearTextViews[position].setOnClickListener(dayElementsOnClickListeners[position])
                } else {
                    // Today without events has no background and no listener.
                    dayForYearTextViews[position].setBackgroundResource(0)
                    dayForYearTextViews[position].setOnClickListener(null)
                    dayElementsOnClickListeners[position] = null
                }
            } else {
                // Not the current day, but check if there are events
                // Check if there are events on this day
                if (eventForThisDate != null) {
                    // The colour depends on the first matching object, so a date with a lecture
                    // listed before a holiday is shown as a lecture.
                    dayForYearTextViews[position].background = ContextCompat.getDrawable(
                        this@TeacherCalendarFragment.requireContext(),
                        R.drawable.bg_white_blue_rectangle_border
                    )
                    // A holiday date is shown red and bold.
                    if (eventForThisDate.getString("isHoliday") == "Yes") {
                        dayForYearTextViews[position].setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red
                            )
                        )
                        dayForYearTextViews[position].typeface = ResourcesCompat.getFont(
                            this@TeacherCalendarFragment.requireContext(),
                            R.font.opensans_bold
                        )
                    } else {
                        dayForYearTextViews[position].setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.lightBlue
                            )
                        )
                        dayForYearTextViews[position].typeface = ResourcesCompat.getFont(
                            this@TeacherCalendarFragment.requireContext(),
                            R.font.opensans_regular
                        )
                    }
                } else {
                    // No events on this day
                    dayForYearTextViews[position].setBackgroundResource(0)
                    // A day without events is shown lightBlue and regular, with no border.
                    dayForYearTextViews[position].setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.lightBlue
                        )
                    )
                    dayForYearTextViews[position].typeface = ResourcesCompat.getFont(
                        this@TeacherCalendarFragment.requireContext(),
                        R.font.opensans_regular
                    )
                    // Remove the click listener for this day
                    dayForYearTextViews[position].setOnClickListener(null)
                }

                // The typeface stays bold only when the first matching object is a holiday.
                if (eventForThisDate?.getString("isHoliday") != "Yes") dayForYearTextViews[position].typeface = ResourcesCompat.getFont(
                    this@TeacherCalendarFragment.requireContext(),
                    R.font.opensans_regular
                )
                // Set the click listener for the day
                if (dayForYearTextViews[position].background != null) {
                    // The background is non-null only when the border was set above, because
                    // setBackgroundResource(0) clears it; so only days with events get a listener
                    // here.
                    dayForYearTextViews[position].setOnClickListener {
                        val calendarJsonObjects = eventDates.filter { jsonObject ->
                            jsonObject.getString("date") == currentDateString
                        }

                        Log.d(TAG, "Cal jObj: $calendarJsonObjects")

                        val calItemList = ArrayList(calendarJsonObjects.map { CalenderItem(it) })
                        // The popup lists every event for that date, without repeats.
                        popupWindow(calItemList)
                    }
                }
            }
        }
    }

    /**
     * Shows week currentWeek of month currentMonthForWeek in the current year, Monday through
     * Sunday, using the shared calendar as a cursor. Days that fall in a neighbouring month are
     * left blank; e.g. if the month starts on a Wednesday, week 1 leaves the first two cells
     * blank. Tapping a day with events lists them below the strip.
     */
    @SuppressLint("SimpleDateFormat")
    private fun updateDayTextForWeeklyViews() {
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.MONTH, currentMonthForWeek)
        calendar.set(Calendar.YEAR,
                Calendar.getInstance().get(Calendar.YEAR))
        calendar.set(Calendar.WEEK_OF_MONTH, currentWeek)
        // Set last, so Calendar resolves the date from the week of month and the weekday, starting
        // on that week's Monday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) // Ensure we start from Monday

        // Clear previous day TextViews
        dayForMonthAndWeekTextViews.forEach { textView ->
            textView.text = ""
            // Clearing to a null background is what lets the background != null checks below
            // identify days with events.
            textView.setBackgroundResource(0)
            textView.setOnClickListener(null)
        }

        // Create a list to store clickListeners
        val dayElementsOnClickListeners = arrayOfNulls<View.OnClickListener>(dayForMonthAndWeekTextViews.size)

        dayForMonthAndWeekTextViews.forEachIndexed { index, textView ->
            dayElementsOnClickListeners[index] = null
        }

        // One pass for each of the seven cells, moving one day forward each time.
        for (day in dayForMonthAndWeekTextViews.indices) {
            // Only days in the selected month get text, colour or listeners.
            if (calendar.get(Calendar.MONTH) == currentMonthForWeek) {
                val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                // A two-digit day, e.g. "03".
                dayForMonthAndWeekTextViews[day].text = SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time)

                // The key compared with each object's "date".
                val currentDateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

                // Check if there is an event on the current date
                val eventForThisDate = eventDates.find { it.getString("date") == currentDateString }

                // Check and highlight the current day
                if (
                        calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
                        && calendar.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH)
                        && dayOfMonth == currentDate.get(Calendar.DAY_OF_MONTH)
                ) {
                    // Highlight the current day
                    dayForMonthAndWeekTextViews[day].setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlue))
                    // Today is bold and dark blue, whether or not it has events.
                    dayForMonthAndWeekTextViews[day].typeface = ResourcesCompat.getFont(
                            this@TeacherCalendarFragment.requireContext(),
                            R.font.opensans_bold
                    )
                    // Today with events gets the border and a listener that fills the weekly list.
                    if (eventForThisDate != null) {
                        dayForMonthAndWeekTextViews[day].background = ContextCompat.getDrawable(
                                this@TeacherCalendarFragment.requireContext(),
                                R.drawable.bg_white_blue_rectangle_border
                        )
                        // Set up onClickListener for the current day
                        dayElementsOnClickListeners[day] = View.OnClickListener {
                            // The filter runs at click time, so it sees the current contents of
                            // eventDates.
                            val calendarJsonObjects = eventDates.filter { jsonObject ->
                                jsonObject.getString("date") == currentDateString
                            }

                            Log.d(TAG, "Cal jObj: $calendarJsonObjects")

                            val calItemList = ArrayList(calendarJsonObjects.map { CalenderItem(it) })
                            // populateWeeklyRecycler hides the select-a-date prompt and shows the
                            // list.
                            populateWeeklyRecycler(calItemList)
                        }
                        dayForMonthAndWeekTextViews[day].setOnClickListener(dayElementsOnClickListeners[day])
                    } else {
                        // Today without events has no background and no listener.
                        dayForMonthAndWeekTextViews[day].setBackgroundResource(0)
                        dayForMonthAndWeekTextViews[day].setOnClickListener(null)
                        dayElementsOnClickListeners[day] = null
                    }
                    } else {
                    // Not the current day, but check if there are events
                    if (eventForThisDate != null) {
                            // A day with events gets the border; its colour follows the first
                            // matching object.
                            dayForMonthAndWeekTextViews[day].background = ContextCompat.getDrawable(
                                    this@TeacherCalendarFragment.requireContext(),
                                    R.drawable.bg_white_blue_rectangle_border
                            )
                        // Holiday dates are shown red.
                        if (eventForThisDate.getString("isHoliday") == "Yes") {
                            dayForMonthAndWeekTextViews[day].setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                        } else {
                            // Lecture dates are shown lightBlue in the regular font.
                            dayForMonthAndWeekTextViews[day].setTextColor(ContextCompat.getColor(requireContext(), R.color.lightBlue))
                            dayForMonthAndWeekTextViews[day].typeface = ResourcesCompat.getFont(
                                    this@TeacherCalendarFragment.requireContext(),
                                    R.font.opensans_regular
                            )
                        }
                    } else {
                        // No events on this day
                        dayForMonthAndWeekTextViews[day].setBackgroundResource(0)
                        // A day without events is shown lightBlue and regular, with no border.
                        dayForMonthAndWeekTextViews[day].setTextColor(ContextCompat.getColor(requireContext(), R.color.lightBlue))
                        dayForMonthAndWeekTextViews[day].typeface = ResourcesCompat.getFont(
                                this@TeacherCalendarFragment.requireContext(),
                                R.font.opensans_regular
                        )
                        // Remove the click listener for this day
                        dayForMonthAndWeekTextViews[day].setOnClickListener(null)
                    }

                    // Set the click listener for the day
                    if (dayForMonthAndWeekTextViews[day].background != null) {
                        // Only days whose border was set above get a listener, because the others
                        // have a null background.
                        dayForMonthAndWeekTextViews[day].setOnClickListener {
                            val calendarJsonObjects = eventDates.filter { jsonObject ->
                                jsonObject.getString("date") == currentDateString
                            }

                            Log.d(TAG, "Cal jObj: $calendarJsonObjects")

                            val calItemList = ArrayList(calendarJsonObjects.map { CalenderItem(it) })
                            // Fills the list below the strip with that date's events, without
                            // repeats.
                            populateWeeklyRecycler(calItemList)
                        }
                    }
                }

            }

            // The cursor moves on even for blank cells, so each column stays on its weekday.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }


    //______________________ Popup window to show the dates with events ___________________________

    private fun popupWindow(calendarItem: ArrayList<CalenderItem>) {
        // initialize a pop up window type
        val linearLayout:LinearLayout = LinearLayout(requireContext())

        // The system inflater builds the popup layout, which has no parent.
        val inflater:LayoutInflater =requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent because the PopupWindow hosts the view.
        val view: View =inflater.inflate(R.layout.popup_window, null, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.scheduleRV)
        // Fills the popup's list with the given events, repeats removed.
        populateRecycler(calendarItem, recyclerView)

        // lets taps outside the popup also dismiss it
        val popupWindow: PopupWindow = PopupWindow(view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1200,
            true)

        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window token
        popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)

        // Set the background behind the popup to semi-transparent darken
        val container = popupWindow.contentView.rootView
        // The popup's root view only has window layout parameters once it is shown, so the dimming
        // is changed after showAtLocation; it sets FLAG_DIM_BEHIND at 0.3 to darken the screen
        // behind the popup.
        if (container != null) {
            val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p = container.layoutParams as WindowManager.LayoutParams
            // The flag is added to the existing flags with or, so the others are kept.
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.3f
            // The window manager applies the new parameters to the popup window that is already
            // shown.
            windowManager.updateViewLayout(container, p)
        }

    }

    /**
     * Keeps the first item for each distinct combination of title, date, start time and end time,
     * in the original order, and binds a new adapter to the given RecyclerView. E.g. a holiday
     * present twice in eventDates shows once. A null list gives an empty adapter.
     */
    private fun populateRecycler(calendarItemList: ArrayList<CalenderItem>?, recyclerView: RecyclerView?) {
        val uniqueItemList = mutableListOf<CalenderItem>()

        calendarItemList?.let { list ->
            val uniqueSet = mutableSetOf<String>() // Keep track of unique identifiers

            // Filter out duplicates based on a set of unique identifiers
            for (item in list) {
                // Set.add returns false for a key it already holds, so later copies are skipped.
                if (uniqueSet.add(item.calendarTitle + "_" + item.calendarDate + "_" + item.calendarStartTime + "_" + item.calendarEndTime)) {
                    uniqueItemList.add(item)
                }
            }
        }

        // Use the filtered list for the adapter
        scheduleAdapter = ScheduleAdapter(requireContext(), uniqueItemList)
        // The same list is given to the constructor and set again here.
        scheduleAdapter.calendarList = uniqueItemList
        scheduleAdapter.notifyDataSetChanged()

        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // A null RecyclerView means nothing is bound.
        recyclerView?.adapter = scheduleAdapter
    }

    /**
     * Hides the select-a-date prompt and shows the weekly list before filling it, then drops
     * repeats the same way populateRecycler does.
     */
    private fun populateWeeklyRecycler(calendarItemList: ArrayList<CalenderItem>?) {
        binding.pleaseSelectWeeklyDate.visibility = View.GONE
        binding.weeklyEventRv.visibility = View.VISIBLE

        val uniqueItemList = mutableListOf<CalenderItem>()

        calendarItemList?.let { list ->
            val uniqueSet = mutableSetOf<String>() // Keep track of unique identifiers

            // Filter out duplicates based on a set of unique identifiers
            for (item in list) {
                // The same title, date and times key that the popup list uses.
                if (uniqueSet.add(item.calendarTitle + "_" + item.calendarDate + "_" + item.calendarStartTime + "_" + item.calendarEndTime)) {
                    uniqueItemList.add(item)
                }
            }
        }

        // Use the filtered list for the adapter
        scheduleAdapter = ScheduleAdapter(requireContext(), uniqueItemList)
        scheduleAdapter.calendarList = uniqueItemList
        scheduleAdapter.notifyDataSetChanged()

        binding.weeklyEventRv.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter and layout manager are attached each time a day is tapped.
        binding.weeklyEventRv.adapter = scheduleAdapter
    }

    /**
     * Fills the day list with the same removal of repeats; visibility is set by the callers.
     */
    private fun populateDailyRecycler(calendarItemList: ArrayList<CalenderItem>?) {
        val uniqueItemList = mutableListOf<CalenderItem>()

        calendarItemList?.let { list ->
            val uniqueSet = mutableSetOf<String>() // Keep track of unique identifiers

            // Filter out duplicates based on a set of unique identifiers
            for (item in list) {
                // The first item with a given title, date and times is kept and later copies are
                // skipped.
                if (uniqueSet.add(item.calendarTitle + "_" + item.calendarDate + "_" + item.calendarStartTime + "_" + item.calendarEndTime)) {
                    uniqueItemList.add(item)
                }
            }
        }

        // Use the filtered list for the adapter
        scheduleAdapter = ScheduleAdapter(requireContext(), uniqueItemList)
        scheduleAdapter.calendarList = uniqueItemList
        scheduleAdapter.notifyDataSetChanged()

        binding.dailyRv.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter replaces the previous day's list.
        binding.dailyRv.adapter = scheduleAdapter
    }

    /**
     * Reformats a 24-hour "HH:mm:ss" time as a 12-hour "hh:mm a" time, e.g. "09:30:00" becomes
     * "09:30 AM". Locale.ENGLISH keeps the digits and AM/PM markers the same on every device.
     */
    private fun convertTimeFormat(time: String): String {
        val inputTimeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val outputTimeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

        // SimpleDateFormat.parse throws ParseException for text that does not match "HH:mm:ss".
        val outputTime = inputTimeFormat.parse(time)
        return outputTimeFormat.format(outputTime)
    }

    /**
     * Stores the whole array as one JSON string in a private preferences file, replacing the
     * previous value.
     */
    private fun saveCalendarToDisk(data: JSONArray) {

        val pref = requireActivity().getSharedPreferences("v2_teacher_calendar_events", MODE_PRIVATE).edit()
        pref.putString("v2_teacher_calendar_events", data.toString())
        // Because apply writes in the background, a read made right after it still sees the new
        // value in memory.
        pref.apply() // apply() is async, commit() is sync
    }

    private fun getCalendarFromDisk(): JSONArray {
        val pref = activity?.getSharedPreferences("v2_teacher_calendar_events", MODE_PRIVATE)
        // A missing entry gives "[]", which parses to an empty array.
        return JSONArray(pref?.getString("v2_teacher_calendar_events", "[]"))
    }

    private fun stringToDate(dateString: String): IntArray {
        val temp = dateString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dateRaw = temp[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val date = IntArray(3)
        date[0] = dateRaw[0].toInt()
        date[1] = dateRaw[1].toInt() - 1
        date[2] = dateRaw[2].toInt()
        return date
    }

    /**
     * Takes a 0-based month, as Calendar uses, and pads to the "yyyy-MM-dd" form of the date keys;
     * e.g. year Y, month 0, day 5 gives "Y-01-05".
     */
    fun getDateString(year: Int, month: Int, day: Int): String {
        return String.format("%04d-%02d-%02d", year, month + 1, day)
    }


}
