/*
 * Shows the user's class schedule and holidays in three switchable views: a 35-cell month grid, a
 * seven-cell week strip, and a day picker with an event list. onCreateView wires the spinners and
 * buttons, then starts two network loads. Each load turns its response into JSON objects with
 * title, date, start_time, end_time and isHoliday, appends them to the shared calendarJson and
 * passes that array to initJson. initJson copies the objects into eventDates and redraws the grid
 * and the strip. Every view finds a day's events by matching its "yyyy-MM-dd" string against
 * eventDates, and each list drops repeats by a title, date and time key. On a connection error the
 * array last saved in SharedPreferences is drawn instead.
 */
package valnorio.Fragments

import android.app.ProgressDialog
import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.applandeo.materialcalendarview.EventDay
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentCal2Binding
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.CustomStringRequest
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.ScheduleAdapter
import valnorio.Helper.CalenderItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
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
 * Keeps separate navigation state for each view: currentMonth drives the month grid,
 * currentMonthForWeek with currentWeek drives the week strip, and datesOfMonth with the current
 * month drives the daily picker. All three read the same eventDates list.
 */
class CalFragment : Fragment() {

    /**
     * Assigned in onCreateView. The binding getter unwraps it with !!, so any view access before
     * that assignment throws NullPointerException.
     */
    private var _binding: FragmentCal2Binding? = null
    private val events = ArrayList<EventDay>()
    private lateinit var calendar: Calendar
    private var calenderItem: CalenderItem? = null
    private lateinit var user: UserItem
    /**
     * Collects every object built by both loaders and is never cleared, so each initJson call
     * receives everything gathered so far, not only the newest response.
     */
    private lateinit var calendarJson: JSONArray
    private lateinit var calendarJsonObj: JSONObject
    private lateinit var scheduleAdapter: ScheduleAdapter
    private val calendarItems: MutableMap<String, ArrayList<CalenderItem>> = HashMap<String, ArrayList<CalenderItem>>()


    /**
     * The month grid's 35 cells, five rows of seven in reading order. updateYearlyDayTextViews
     * addresses them by index 0 to 34.
     */
    private lateinit var dayForYearTextViews: List<AppCompatTextView>
    /**
     * notNull throws IllegalStateException if this is read before onCreateView sets it.
     */
    private var currentYear by Delegates.notNull<Int>()
    /**
     * Only its year and month choose the month grid. updateYearlyDayTextViews works on a copy
     * moved to day 1, so this field's day value never matters.
     */
    private lateinit var currentMonth: Calendar
    /**
     * Holds 101 strings, from fifty years before the current year to fifty after. Spinner position
     * p maps to years[p].
     */
    private lateinit var years: MutableList<String>


    /**
     * A zero-based month (0 is January) that equals the month spinner's position. The week strip
     * always uses the current year with this month.
     */
    private var currentMonthForWeek by Delegates.notNull<Int>()
    /**
     * A one-based week of the month. It is reset to 1 when the month changes and kept between 1
     * and getActualMaximum(WEEK_OF_MONTH).
     */
    private var currentWeek = 1
    /**
     * Seven cells in Monday-to-Sunday order, matching the Monday start that
     * updateDayTextForWeeklyViews sets.
     */
    private lateinit var dayForMonthAndWeekTextViews: List<AppCompatTextView>
    /**
     * Two-digit day strings for every day of the current month, e.g. 30 entries for a 30-day
     * month. Spinner position p is day p + 1.
     */
    val datesOfMonth = ArrayList<String>()


    /**
     * Fixed at today. The grid and the strip compare each cell's year, month and day against it to
     * highlight today.
     */
    private lateinit var currentDate: Calendar

    private var jsonObject: JSONObject = JSONObject()
    /**
     * Every event and holiday object is appended here by initJson, and holidays also by
     * loadHolidaysEvents, so one date can have many entries. Cell styling takes the first match
     * with find; tap handlers take all matches with filter.
     */
    private lateinit var eventDates: MutableList<JSONObject>
    private lateinit var months: MutableList<String>
    private val holidayDates: MutableSet<String> = HashSet()
    /**
     * Set only after a schedule response has been parsed. Until then initJson skips saving, so a
     * holiday-only array is never written to disk.
     */
    private var scheduleLoaded = false


    private var progressDialog: ProgressDialog? = null

    /**
     * Today's day of the month. The daily spinner starts at position currentDayOfMonth - 1.
     */
    private var currentDayOfMonth by Delegates.notNull<Int>()


    private val TAG = "CalFragment"

    private val binding get() = _binding!!

    /**
     * Sets up the three views in a fixed order. Fields must be assigned before the code that reads
     * them: user before the loaders build their parameters, and the cell lists and currentMonth
     * before the first redraw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCal2Binding.inflate(layoutInflater, container, false)
        // The loaders read id and the classroom_id, permissions and reg_id keys from this user's
        // JSON.
        user = UserItem.getFromFile(requireContext())
        // calendarJson and eventDates must exist before any response reaches initJson, because
        // both loaders append to them.
        calendarJson = JSONArray()
        eventDates = ArrayList()


        // List order fixes the grid layout: day1 is index 0, the top-left cell, and day35 is index
        // 34, the bottom-right cell.
        dayForYearTextViews = listOf(
            binding.day1, binding.day2, binding.day3, binding.day4, binding.day5,
            binding.day6, binding.day7, binding.day8, binding.day9, binding.day10,
            binding.day11, binding.day12, binding.day13, binding.day14, binding.day15,
            binding.day16, binding.day17, binding.day18, binding.day19, binding.day20,
            binding.day21, binding.day22, binding.day23, binding.day24, binding.day25,
            binding.day26, binding.day27, binding.day28, binding.day29, binding.day30,
            binding.day31, binding.day32, binding.day33, binding.day34, binding.day35,
        )
        // This field is reused by the week strip. updateDayTextForWeeklyViews moves it in place on
        // every redraw.
        calendar = Calendar.getInstance()
        currentYear = Calendar.getInstance().get(Calendar.YEAR)
        currentMonth = Calendar.getInstance()

        /// Yearly calendar init
        currentDate = Calendar.getInstance()


        // The two loads run as separate coroutines, so they do not wait for each other. Each
        // response calls initJson independently, in whichever order the responses arrive.
        lifecycleScope.launch {
            loadCalenderEvents()
        }
        lifecycleScope.launch {
            loadHolidaysEvents()
        }

        // Each button highlights itself and shows its own layout. The three layouts never share
        // views.
        binding.btnMonthly.setOnClickListener {
            onCalendarTypeTextClick(binding.btnMonthly)
        }
        binding.btnWeekly.setOnClickListener {
            onCalendarTypeTextClick(binding.btnWeekly)
        }
        // Besides switching the layout, this re-reads events for the selected day, so the list
        // includes events that reached eventDates after the spinner was last moved.
        binding.btnDaily.setOnClickListener {
            onCalendarTypeTextClick(binding.btnDaily)
            handleDailySpinnerSelection(binding.dailySpinner.selectedItemPosition)
        }



        ///// Yearly init
        years = createYearList()
        months = createYearList()

/////////////////////// THIS IS CALENDAR INIT REGION /////////////////////////////
/////////////////////// Yearly Init Region /////////////////////////////

        val yearSpinnerAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, years)
        // With 101 years centred on today, the current year's index is always 50.
        yearSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.yearSpinner.setAdapter(yearSpinnerAdapter)
        val currentYearPosition = years.indexOf(currentYear.toString())
        binding.yearSpinner.setSelection(currentYearPosition)
        updateMonthTextView()


        // Changing the year keeps the grid's month and redraws both the header text and the cells
        // for the new year.
        binding.yearSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // The selected string is parsed back to a number and written into currentMonth's
                // YEAR field.
                val selectedYear = years[position].toInt()
                currentMonth.set(Calendar.YEAR, selectedYear)
                updateMonthTextView()
                updateYearlyDayTextViews()

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })


        binding.previousMonthBtn.setOnClickListener {
            // Calendar.add carries into the year, so stepping back from January shows December of
            // the previous year.
            currentMonth.add(Calendar.MONTH, -1)
            updateMonthTextView()
            updateYearlyDayTextViews()

        }


        binding.nextMonthBtn.setOnClickListener {
            currentMonth.add(Calendar.MONTH, 1)
            updateMonthTextView()
            updateYearlyDayTextViews()

        }
/////////////////////// Yearly Init Region ENDS/////////////////////////////

/////////////////////// Monthly & Weekly Calendar Region /////////////////////////////

        dayForMonthAndWeekTextViews = listOf(
            binding.weekDay1, binding.weekDay2, binding.weekDay3, binding.weekDay4,
            binding.weekDay5, binding.weekDay6, binding.weekDay7
        )

        // The month spinner lists January to December at positions 0 to 11, so a Calendar.MONTH
        // value can be used directly as a spinner position.
        currentMonthForWeek = Calendar.getInstance().get(Calendar.MONTH)

        // Initialize Spinner for months
        val monthNames =
            monthNames(SimpleDateFormat("MMMM", Locale.getDefault()))
        val monthSpinnerAdapterForWeek = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            monthNames
        )
        monthSpinnerAdapterForWeek.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.monthSpinner.setAdapter(monthSpinnerAdapterForWeek)
        // The weekly state starts at the current month and week 1.
        binding.monthSpinner.setSelection(currentMonthForWeek)


        // This first draw runs before any events have loaded. initJson redraws the strip once
        // objects arrive.
        updateWeekText()
        updateDayTextForWeeklyViews()



        binding.monthSpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner position is the zero-based month index that updateWeekText and
                // updateDayTextForWeeklyViews expect.
                currentMonthForWeek = position
                //set current week 1 again if month changes
                currentWeek = 1
                updateWeekText()
                updateDayTextForWeeklyViews()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })

        binding.previousWeekBtn.setOnClickListener {
            onPreviousWeekButtonClick()
        }

        binding.nextWeekBtn.setOnClickListener {
            onNextWeekButtonClick()
        }





/////////////////////// DAILY Calendar Region /////////////////////////////


        calendar = Calendar.getInstance()

        // This local variable shadows the currentMonth field. The daily listener below captures
        // this month number, not the grid's Calendar.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

        // currentDate is today, so this is today's day of the month.
        currentDayOfMonth = currentDate.get(Calendar.DAY_OF_MONTH)


        // Starting on day 1, the loop steps one day at a time until the month changes. A 31-day
        // month adds "01" through "31", and calendar is left on the first of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)


        while (calendar.get(Calendar.MONTH) == currentMonth) {
            // The "dd" pattern pads with zeros, so day 5 is stored as "05". The listeners parse it
            // back with toInt().
            val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
            datesOfMonth.add(dateFormat.format(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }


        Log.d(TAG, "Date of Month: ${datesOfMonth}")
        Log.d(TAG, "Current Date of Month: ${currentDayOfMonth}")


        val dailyDateAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            datesOfMonth
        )
        dailyDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.dailySpinner.setAdapter(dailyDateAdapter)
        // For example, on the 17th the spinner opens at position 16, which holds "17".
        binding.dailySpinner.setSelection(currentDayOfMonth - 1)




        // Each selection shows either the "no events" view or a deduplicated list for that day.
        binding.dailySpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {


                // The position indexes datesOfMonth, which covers only the month captured above.
                val selectedDate = datesOfMonth[position]
                // The year comes from today, the month from the captured value, and the day from
                // the parsed string. The result is formatted the same way as event dates.
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar.set(Calendar.MONTH, currentMonth) // Set to the current month
                selectedCalendar.set(
                    Calendar.DAY_OF_MONTH,
                    selectedDate.toInt()
                ) // Set to the selected date

                // Format the selected date in the same format used for the events
                val selectedDateString =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedCalendar.time)

                // Get the list of events for the selected date from the eventDates list
                val eventsForSelectedDate = getEventsForSelectedDate(selectedDateString)

                // Update the UI to display the events for the selected date
                if (eventsForSelectedDate.isEmpty()) {
                    // Handle no events here
                    binding.noDailyEvent.visibility = View.VISIBLE
                    binding.dailyRv.visibility = View.GONE
                } else {
                    binding.noDailyEvent.visibility = View.GONE
                    binding.dailyRv.visibility = View.VISIBLE
                    populateDailyRecycler(eventsForSelectedDate)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })


        return binding.root

    }

    /**
     * Fills params from user.json. getString throws JSONException on a missing key before any
     * request is built or sent.
     */
    private suspend fun loadCalenderEvents() = withContext(Dispatchers.Main) {
        val params = HashMap<String, String>()
        Log.d(
            TAG, "Id is: ${user.id}" +
                    " and Class Room ID is: ${user.json.getString("classroom_id")}"
        )
        params["id"] = "${user.id}"
        params["classroom_id"] = "${user.json.getString("classroom_id")}"
        params["permissions"] = "${user.json.getString("permissions")}"
        params["reg_id"] = "${user.json.getString("reg_id")}"
        val stringRequest =
            CustomStringRequest("Easylearn/Classroom_Controller/load_schedule", params, {
                Log.d(TAG, it)
                try {
                    val data = JSONObject(it)
                    // The response must be an object with a "data" array. Otherwise getJSONArray
                    // throws and the catch below runs.
                    val scheduleArray=data.getJSONArray("data")
                    Log.d(TAG, "Schedule Json: ${scheduleArray}")

                    for (i in 0 until scheduleArray.length()){
                        val jsonObject = scheduleArray.getJSONObject(i)
                        val startTime = jsonObject.getString("start_time")
                        val endTime = jsonObject.getString("end_time")
                        // start_time and end_time must be HH:mm:ss. Anything else throws
                        // ParseException, which the catch below handles.
                        val formattedStartTime = convertTimeFormat(startTime)
                        val formattedEndTime = convertTimeFormat(endTime)

                        calendarJsonObj = JSONObject()
                        calendarJsonObj.put("title", jsonObject.getString("title"))
                        // Only start_date is copied, so an event is shown on its start day only.
                        calendarJsonObj.put("date", jsonObject.getString("start_date"))
                        calendarJsonObj.put("start_time" , formattedStartTime)
                        calendarJsonObj.put("end_time" , formattedEndTime)
                        // "No" marks a regular event. Only "Yes" makes the grid and the strip draw
                        // a day in red.
                        calendarJsonObj.put("isHoliday","No")
                        calendarJson.put(calendarJsonObj)
                    }
                    // This is set before initJson runs, so this call already writes the combined
                    // array to disk.
                    scheduleLoaded = true
                    initJson(calendarJson)
                } catch (e: Exception) {
                    // A malformed response is logged and dropped.
                    Log.e(TAG, "Unable to read schedule response", e)
                }
            }, errorListener@{
                // Toast and initJson both need an attached fragment, so a response after detach is
                // ignored.
                if (!isAdded) return@errorListener
                Toast.makeText(context, "Connection error.", Toast.LENGTH_LONG).show()
                Log.d(
                    "CalenderFragment",
                    "Unable to connect to internet. Trying to load from SharedPrefs.\nVolley Error: $it"
                )
                try {
                    // Falls back to the last array saved by saveCalendarToDisk. When nothing has
                    // been saved, the stored default "[]" gives an empty calendar.
                    initJson(getCalendarFromDisk())
                } catch (e1: JSONException) {
                    // Stored text that does not parse as a JSON array surfaces as an unchecked
                    // RuntimeException from the error listener.
                    throw java.lang.RuntimeException(e1)
                }
            })

        // Enqueueing is the last step. Results return only through the two listeners above.
        Singleton.getInstance(this@CalFragment.context).requestQueue.add(stringRequest)
    }

    /**
     * Compares by view identity. The clicked button gets the filled style, the other two get the
     * bordered style, and only its layout stays visible.
     */
    private fun onCalendarTypeTextClick(clickedTextView: AppCompatTextView) {


        if (clickedTextView == binding.btnMonthly) {

            clickedTextView.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_dark_blue_curve)
            clickedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.whiteBlue))

            binding.btnWeekly.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_blue_rectangle_border
            )
            binding.btnWeekly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lightBlue
                )
            )

            binding.btnDaily.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_blue_rectangle_border
            )
            binding.btnDaily.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lightBlue
                )
            )
            binding.monthlyLayout.visibility = View.VISIBLE
            binding.weeklyLayout.visibility = View.GONE
            binding.dailyLayout.visibility = View.GONE

        } else if (clickedTextView == binding.btnWeekly) {


            clickedTextView.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_dark_blue_curve)
            clickedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.whiteBlue))


            binding.btnMonthly.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_blue_rectangle_border
            )
            binding.btnMonthly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lightBlue
                )
            )

            binding.btnDaily.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_blue_rectangle_border
            )
            binding.btnDaily.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lightBlue
                )
            )

            binding.weeklyLayout.visibility = View.VISIBLE
            binding.monthlyLayout.visibility = View.GONE
            binding.dailyLayout.visibility = View.GONE

        } else if (clickedTextView == binding.btnDaily) {


            clickedTextView.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_dark_blue_curve)
            clickedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.whiteBlue))


            binding.btnMonthly.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_blue_rectangle_border
            )
            binding.btnMonthly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lightBlue
                )
            )

            binding.btnWeekly.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_blue_rectangle_border
            )
            binding.btnWeekly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lightBlue
                )
            )

            binding.dailyLayout.visibility = View.VISIBLE
            binding.monthlyLayout.visibility = View.GONE
            binding.weeklyLayout.visibility = View.GONE

        }
    }

    /**
     * Returns the twelve month names, January to December, in the given format. The day is set to
     * 1 first so setting the month cannot roll over: January 31 set to February would become early
     * March.
     */
    private fun monthNames(dateFormat: SimpleDateFormat): List<String> {


        val months = mutableListOf<String>()


        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        for (i in 0 until 12) {
            calendar[Calendar.MONTH] = i
            val monthName = dateFormat.format(calendar.time)
            months.add(monthName)
            updateWeekText()
        }


        return months
    }

    /**
     * The "MMMM yyyy" header reflects the year and month of currentMonth.
     */
    private fun updateMonthTextView() {
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        binding.monthTv.text = dateFormat.format(currentMonth.time)
    }

    /**
     * The week count depends on the locale's first day of the week. With Sunday-first weeks, a
     * 31-day month starting on a Saturday spans 6 weeks: day 1 alone, then five more rows.
     */
    private fun updateWeekText() {
        val calendar = Calendar.getInstance()
        // Day 1 is set before the month for the same reason as in monthNames: it avoids rolling
        // over from a late day into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, currentMonthForWeek)
        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))

        val maxWeeksInMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
        binding.weekTv.text = "Week $currentWeek of $maxWeeksInMonth"
    }


    /**
     * Recomputes the maximum exactly as updateWeekText does, so the counter cannot pass the last
     * week shown in "Week n of m".
     */
    private fun onNextWeekButtonClick() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, currentMonthForWeek)
        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))

        val maxWeeksInMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)

        if (currentWeek < maxWeeksInMonth) {
            currentWeek++
            updateWeekText()

            // Update the text of weekly views to match the current week
            updateDayTextForWeeklyViews()
        }
    }

    /**
     * Week 1 is the lower bound. There is no stepping into the previous month.
     */
    private fun onPreviousWeekButtonClick() {
        if (currentWeek > 1) {
            currentWeek--
            updateWeekText()

            // Update the text of weekly views to match the current week
            updateDayTextForWeeklyViews()
        }
    }


    /**
     * Assigns the new list to the years field as well as returning it, so the field holds
     * whichever list was built last.
     */
    private fun createYearList(): MutableList<String> {
        // Years from fifty before to fifty after the current one
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        years = mutableListOf<String>()
        for (i in currentYear - 50..currentYear + 50) {
            years.add(i.toString())
        }

        return years
    }


    /**
     * Cell i shows day 1 shifted by (i + 1 - startDay) days, so day 1 lands in cell startDay - 1.
     * A month starting on Wednesday (DAY_OF_WEEK 4) gives startDay 3 and puts day 1 in cell 2.
     * Days that fall past cell 34 take their weekday's empty cell in the first row.
     * Backgrounds are reset first so event highlights from the previously shown month do not carry
     * over.
     */
    private fun updateYearlyDayTextViews() {
        // The reset leaves each cell with a transparent ColorDrawable, not null. The branches
        // below set null explicitly for cells without events.
        for (textView in dayForYearTextViews) {
            textView.setBackgroundColor(Color.TRANSPARENT)
        }
        // One slot per cell. Only today's cell stores its listener here.
        val dayTextViewClickListeners = arrayOfNulls<View.OnClickListener>(35)
        val tempCalendar = Calendar.getInstance()
        // Works on a copy, so moving to day 1 leaves currentMonth untouched.
        tempCalendar.time = currentMonth.time
        tempCalendar[Calendar.DAY_OF_MONTH] = 1 // Set to the first day of the month


        val firstDayOfWeek =
            tempCalendar[Calendar.DAY_OF_WEEK] // Get the numeric day of the week (1 for Sunday, 2 for Monday, etc.)
        // Subtract 1 from firstDayOfWeek to get a zero-based offset
        val startDay = if (firstDayOfWeek == Calendar.SUNDAY) 7 else firstDayOfWeek - 1

        // Each cell starts again from day 1 of the month, so no offset accumulates between cells.
        for (i in 0..34) {


            val calendar = Calendar.getInstance()
            calendar.time = tempCalendar.time
            calendar.add(Calendar.DAY_OF_MONTH, i + 1 - startDay)
            // Example: a 31-day month starting on Sunday gives startDay 7, which puts day 1 in
            // cell 6. Cells 0 and 1 start in the previous month, and adding 35 turns them into
            // days 30 and 31. Cell 2 becomes the next month's day 1 and is blanked below.
            if (i < 7 && calendar[Calendar.MONTH] != currentMonth.get(Calendar.MONTH)) calendar.add(Calendar.DAY_OF_MONTH, 35)

            dayForYearTextViews[i].text = calendar[Calendar.DAY_OF_MONTH].toString()

            // Uses the same "yyyy-MM-dd" form as the event objects' date field, so string equality
            // finds them.
            val calendarDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
            // Only the first object for this date decides the border and the colour. Later objects
            // for the same day affect only the popup.
            val eventObject = eventDates.find { it.getString("date") == calendarDate }
            // Cells outside the month get no text and no tap action. Their background stays the
            // transparent reset.
            if (calendar[Calendar.MONTH] != currentMonth.get(Calendar.MONTH)) {
                dayForYearTextViews[i].text = ""
                dayForYearTextViews[i].setOnClickListener(null)
            } else {
                // Today's cell is always dark blue and bold. It gets the border and a popup
                // listener only when an event exists.
                if (calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == currentDate.get(Calendar.DAY_OF_MONTH)
                ) {
                    dayForYearTextViews[i].setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.darkBlue
                        )
                    )
                    dayForYearTextViews[i].typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.opensans_bold)
                    if (eventObject != null) {
                        dayForYearTextViews[i].background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_white_blue_rectangle_border
                            )
                        // The filter runs at tap time, so the popup lists every object eventDates
                        // holds for that date at that moment.
                        dayTextViewClickListeners[i] = View.OnClickListener {
                            val filteredEvents =
                                eventDates.filter { it.getString("date") == calendarDate }

                            Log.d(TAG, "Cal jObj: $filteredEvents")
                            val filteredEventsArray = ArrayList(filteredEvents.map { CalenderItem(it) })
                            popupWindow(filteredEventsArray)
                        }
                        dayForYearTextViews[i].setOnClickListener(dayTextViewClickListeners[i])

                    } else {
                        dayForYearTextViews[i].setBackgroundResource(0)
                        dayForYearTextViews[i].setOnClickListener(null)
                        dayTextViewClickListeners[i] = null

                    }
                } else {
                    if (eventObject != null) {
                        dayForYearTextViews[i].background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_white_blue_rectangle_border
                            )

                        // A day is red and bold only when its first matching object is a holiday.
                        // If a regular event was appended first, the day stays light blue.
                        val isHoliday = eventObject.getString("isHoliday")
                        if (isHoliday == "Yes") {
                            dayForYearTextViews[i].setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red
                                )
                            )
                            dayForYearTextViews[i].typeface =
                                ResourcesCompat.getFont(requireContext(), R.font.opensans_bold)


                        } else {
                            dayForYearTextViews[i].setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.lightBlue
                                )
                            )
                            dayForYearTextViews[i].typeface =
                                ResourcesCompat.getFont(requireContext(), R.font.opensans_regular)
                        }

                    } else {
                        dayForYearTextViews[i].setBackgroundResource(0)
                        dayForYearTextViews[i].setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.lightBlue
                            )
                        )
                        dayForYearTextViews[i].typeface =
                            ResourcesCompat.getFont(requireContext(), R.font.opensans_regular)
                        dayForYearTextViews[i].setOnClickListener(null)

                    }
                    // Resets the font to regular unless the first match is a holiday, so bold
                    // remains only on holiday cells.
                    if (eventObject?.getString("isHoliday") != "Yes") {
                        dayForYearTextViews[i].typeface =
                            ResourcesCompat.getFont(requireContext(), R.font.opensans_regular)
                    }
                    // Cells without events had their background set to null just above. Only cells
                    // given the border drawable reach this branch and get a popup on tap.
                    if (dayForYearTextViews[i].background != null) {
                        dayForYearTextViews[i].setOnClickListener {
                            val filteredEvents =
                                eventDates.filter { it.getString("date") == calendarDate }
                            Log.d(TAG, "Cal jObj: $filteredEvents")
                            val filteredEventsArray = ArrayList(filteredEvents.map { CalenderItem(it) })
                            popupWindow(filteredEventsArray)
                        }
                    }

                }


            }


        }


    }


    /**
     * Moves the shared calendar field to Monday of week currentWeek in currentMonthForWeek of the
     * current year. That Monday can fall in the previous month: in week 1 of a month starting on
     * Wednesday, the Monday and Tuesday cells stay empty.
     */
    private fun updateDayTextForWeeklyViews() {
        calendar.set(Calendar.MONTH, currentMonthForWeek)
        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
        calendar.set(Calendar.WEEK_OF_MONTH, currentWeek)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        // Every cell is cleared first, so text, borders and listeners from the previous week do
        // not remain.
        for (textView in dayForMonthAndWeekTextViews) {
            textView.text = ""
            textView.setBackgroundResource(0)
            textView.setOnClickListener(null)
        }
        val clickListeners = arrayOfNulls<View.OnClickListener>(dayForMonthAndWeekTextViews.size)

        for (i in dayForMonthAndWeekTextViews.indices) {
            // Check if the current day is within the specified month
            if (calendar[Calendar.MONTH] == currentMonthForWeek) {
                // Today is recognised by the full year, month and day, matching the grid's rule.
                val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                dayForMonthAndWeekTextViews[i].text =
                    SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time)

                val calendarDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
                // The first object for this date decides the border and the colour, as in the
                // month grid.
                val eventObject = eventDates.find { it.getString("date") == calendarDate }


                if (calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                    dayOfMonth == currentDate.get(Calendar.DAY_OF_MONTH)
                ) {

                    dayForMonthAndWeekTextViews[i].setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.darkBlue
                        )
                    )
                    dayForMonthAndWeekTextViews[i].typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.opensans_bold)
                    if (eventObject != null) {
                        dayForMonthAndWeekTextViews[i].background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_white_blue_rectangle_border
                            )
                        // In the week view, a tap fills the weekly list below the strip instead of
                        // opening a popup.
                        clickListeners[i] = View.OnClickListener {
                            val filteredEvents =
                                eventDates.filter { it.getString("date") == calendarDate }
                            Log.d(TAG, "Cal jObj: $filteredEvents")
                            val filteredEventsArray = ArrayList(filteredEvents.map { CalenderItem(it) })
                            populateWeeklyRecycler(filteredEventsArray)
                        }
                        dayForMonthAndWeekTextViews[i].setOnClickListener(clickListeners[i])

                    } else {
                        dayForMonthAndWeekTextViews[i].setBackgroundResource(0)
                        dayForMonthAndWeekTextViews[i].setOnClickListener(null)
                        clickListeners[i] = null
                    }
                } else {
                    if (eventObject != null) {
                        dayForMonthAndWeekTextViews[i].background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_white_blue_rectangle_border
                            )
                        val isHoliday = eventObject.getString("isHoliday")

                        if (isHoliday == "Yes") {
                            dayForMonthAndWeekTextViews[i].setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red
                                )
                            )

                        } else {
                            dayForMonthAndWeekTextViews[i].setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.lightBlue
                                )
                            )
                            dayForMonthAndWeekTextViews[i].typeface =
                                ResourcesCompat.getFont(requireContext(), R.font.opensans_regular)
                        }

                    } else {
                        dayForMonthAndWeekTextViews[i].setBackgroundResource(0)
                        dayForMonthAndWeekTextViews[i].setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.lightBlue
                            )
                        )
                        dayForMonthAndWeekTextViews[i].typeface =
                            ResourcesCompat.getFont(requireContext(), R.font.opensans_regular)
                        dayForMonthAndWeekTextViews[i].setOnClickListener(null)
                    }

                    // As in the grid, only cells that received the border drawable get a tap
                    // handler here.
                    if (dayForMonthAndWeekTextViews[i].background != null) {
                        dayForMonthAndWeekTextViews[i].setOnClickListener {
                            val filteredEvents =
                                eventDates.filter { it.getString("date") == calendarDate }
                            Log.d(TAG, "Cal jObj: $filteredEvents")
                            val filteredEventsArray = ArrayList(filteredEvents.map { CalenderItem(it) })
                            populateWeeklyRecycler(filteredEventsArray)
                        }
                    }
                }

            }

            // The date advances for every cell, including blank ones outside the month, so cell i
            // always stays Monday plus i days.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

    }

    /**
     * Sends only id and reg_id. A missing reg_id key makes getString throw before the request is
     * built.
     */
    private suspend fun loadHolidaysEvents() = withContext(Dispatchers.Main) {
        val params = HashMap<String, String>()
        Log.d(
            TAG, "Id is: ${user.id}" +
                    " and Class Room ID is: ${user.json.getString("reg_id")}"
        )
        params["id"] = "${user.id}"
        params["reg_id"] = "${user.json.getString("reg_id")}"
        val stringRequest =
            CustomStringRequest("Easylearn/Dashboard_Controller/load_holiday", params, {
                Log.d(TAG, it)
                try {
                    val data = JSONObject(it)
                    val holidayArray=data.getJSONArray("data")
                    Log.d(TAG, "Holidays Json: ${holidayArray}")

                    for (i in 0 until holidayArray.length()){
                        val jsonObject = holidayArray.getJSONObject(i)

                        // Holidays use the same fields as schedule items. Their times are empty
                        // strings and isHoliday is "Yes".
                        calendarJsonObj = JSONObject()
                        calendarJsonObj.put("title", jsonObject.getString("holiday_name"))
                        calendarJsonObj.put("date", jsonObject.getString("date"))
                        calendarJsonObj.put("start_time" , "")
                        calendarJsonObj.put("end_time" , "")
                        calendarJsonObj.put("isHoliday","Yes")
                        calendarJson.put(calendarJsonObj)
                        // Holiday objects enter eventDates here and again when initJson copies
                        // calendarJson. The list views remove the repeats through their dedupe
                        // key.
                        eventDates.add(calendarJsonObj)

                    }

                    // This path never sets scheduleLoaded. If holidays arrive first nothing is
                    // saved, and the schedule's later save includes these holidays, since they are
                    // already in calendarJson.
                    initJson(calendarJson)
                } catch (e: JSONException) {
                    Log.e(TAG, "Unable to read holiday response", e)
                }
            }, errorListener@{
                if (!isAdded) return@errorListener
                Toast.makeText(context, "Connection error.", Toast.LENGTH_LONG).show()
                Log.d(
                    "CalenderFragment",
                    "Unable to connect to internet. Trying to load from SharedPrefs.\nVolley Error: $it"
                )
                try {
                    initJson(getCalendarFromDisk())
                } catch (e1: JSONException) {
                    throw java.lang.RuntimeException(e1)
                }
            })

        Singleton.getInstance(this@CalFragment.context).requestQueue.add(stringRequest)
    }


    /**
     * Once the schedule has loaded, writes the whole array to disk; then appends every object to
     * eventDates without clearing it.
     * Both loaders pass the shared calendarJson, so objects added by an earlier call are appended
     * again. Afterwards it redraws the month grid and the week strip.
     */
    private fun initJson(calenderConcatenatedJsonArray: JSONArray) {
        // Returns when the fragment is detached, because the steps below call requireActivity and
        // requireContext, which throw in that state.
        if (!isAdded) return

        Log.d(TAG, "Calendar JSON is: ${calenderConcatenatedJsonArray.toString()}")
        // Each save replaces the stored array with the full accumulated array.
        if (scheduleLoaded) saveCalendarToDisk(calenderConcatenatedJsonArray)

        // Appends the array's objects by reference without clearing eventDates first.
        for (i in 0 until calenderConcatenatedJsonArray.length()) {
            jsonObject = calenderConcatenatedJsonArray.getJSONObject(i)
            eventDates.add(jsonObject)
        }
        // Both views are redrawn from the updated eventDates.
        updateYearlyDayTextViews()
        updateDayTextForWeeklyViews()
    }

    /**
     * Inflates the popup layout, fills its list with the deduplicated items, and shows it centred
     * on screen with the content behind dimmed.
     */
    private fun popupWindow(calendarItem: ArrayList<CalenderItem>?) {
        val linearLayout = LinearLayout(requireContext())

        val inflater: LayoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val container = inflater.inflate(R.layout.popup_window, null, false)
        val scheduleRV: RecyclerView? = container.findViewById(R.id.scheduleRV)
        populateRecycler(
            calendarItemList = calendarItem,
            scheduleRV
        )


        // Wraps the content's width, uses a fixed height of 1200 pixels, and is focusable so the
        // popup takes key input.
        val popupWindow = PopupWindow(container, LinearLayout.LayoutParams.WRAP_CONTENT, 1200, true)
        popupWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0)
        // The popup's window params exist only after showAtLocation, so dimming must follow it.
        // Dimming is added to the existing flags.
        val popupRootView = popupWindow.contentView.rootView
        if (popupRootView != null) {
            val wm: WindowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The popup's root view is attached directly to the window manager, so its layout
            // params are WindowManager.LayoutParams.
            val p: WindowManager.LayoutParams = popupRootView.layoutParams as WindowManager.LayoutParams
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.3f
            wm.updateViewLayout(popupRootView, p)
        }
    }

    /**
     * Keeps the first item for each title_date_start_end key. Two items equal in all four fields
     * appear once, while items that differ in any field both stay.
     */
    private fun populateRecycler(
        calendarItemList: ArrayList<CalenderItem>?,
        calRecycler: RecyclerView?
    ) {
        val filteredCalendarItemList: ArrayList<CalenderItem> = ArrayList()
        if (calendarItemList != null) {
            val uniqueKeys = HashSet<String>()
            for (item in calendarItemList) {
                val key = item.calendarTitle + "_" + item.calendarDate + "_" + item.calendarStartTime + "_" + item.calendarEndTime
                if (uniqueKeys.add(key)) {
                    filteredCalendarItemList.add(item)
                }
            }
        }

        // Each call builds a new adapter, and the safe calls let a missing RecyclerView pass
        // without effect.
        scheduleAdapter = ScheduleAdapter(requireContext(), filteredCalendarItemList)
        calRecycler?.layoutManager = LinearLayoutManager(requireContext())
        calRecycler?.adapter = scheduleAdapter
        scheduleAdapter.calendarList = filteredCalendarItemList
        scheduleAdapter.notifyDataSetChanged()
    }
    /**
     * Hides the "please select" prompt and shows the weekly list on every call, even when the
     * filtered list is empty.
     */
    private fun populateWeeklyRecycler(calendarItemList: ArrayList<CalenderItem>?) {


        binding.pleaseSelectWeeklyDate.visibility=View.GONE
        binding.weeklyEventRv.visibility=View.VISIBLE


        val filteredCalendarItemList: ArrayList<CalenderItem> = ArrayList()

        if (calendarItemList != null) {
            val uniqueKeys = HashSet<String>()
            for (item in calendarItemList) {
                val key = item.calendarTitle + "_" + item.calendarDate + "_" + item.calendarStartTime + "_" + item.calendarEndTime
                if (uniqueKeys.add(key)) {
                    filteredCalendarItemList.add(item)
                }
            }
        }

        // Same dedupe rule as populateRecycler, applied to the weekly list.
        scheduleAdapter = ScheduleAdapter(requireContext(), filteredCalendarItemList)
        scheduleAdapter.calendarList = filteredCalendarItemList
        scheduleAdapter.notifyDataSetChanged()

        binding.weeklyEventRv.layoutManager = LinearLayoutManager(requireContext())
        binding.weeklyEventRv.adapter = scheduleAdapter
    }

    /**
     * Rebuilds the date string for a spinner position and shows that day's events or the empty
     * view. Both the Calendar and the formatter use UTC, so the formatted date matches the fields
     * that were set.
     */
    private fun handleDailySpinnerSelection(selectedPosition: Int) {
        val selectedDate = datesOfMonth[selectedPosition]
        Log.d(TAG, "Selected Date: $selectedDate")
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // The month is always the current one, matching how datesOfMonth was built.
        calendar.set(Calendar.MONTH, currentMonth)
        calendar.set(Calendar.DAY_OF_MONTH, selectedDate.toInt())

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val forDate = dateFormat.format(calendar.time)
        Log.d(TAG, "For Date: $forDate")

        val clickedDayTodos = getEventsForSelectedDate(forDate)
        Log.d(TAG, "Daily Event List: ${clickedDayTodos}")
        if (clickedDayTodos.isEmpty()) {
            binding.noDailyEvent.visibility = View.VISIBLE
            binding.dailyRv.visibility = View.GONE
        } else {
            binding.noDailyEvent.visibility = View.GONE
            binding.dailyRv.visibility = View.VISIBLE
            populateDailyRecycler(clickedDayTodos)
        }
    }

    /**
     * Compares date strings case-insensitively and returns every matching object, repeats
     * included, as CalenderItems in list order. It returns an empty list when nothing matches.
     */
    private fun getEventsForSelectedDate(selectedDate: String): ArrayList<CalenderItem> {
        val matchingEvents = eventDates.filter { it.getString("date").equals(selectedDate, ignoreCase = true) }
        Log.d(TAG, "Event Obj: ${matchingEvents}")

        // Convert JSONObjects to CalenderItems
        val eventItems = ArrayList<CalenderItem>()
        for (jsonObject in matchingEvents) {
            eventItems.add(CalenderItem(jsonObject))
        }

        return eventItems
    }

    /**
     * Parses "yyyy-MM-dd" in the default locale and time zone. parse throws ParseException on a
     * non-matching string, so the fallback to the current time applies only to a null result.
     */
    private fun getSelectedDateCalendar(selectedDate: String): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(selectedDate) ?: Date()
        return calendar
    }
    /**
     * Same title_date_start_end dedupe as the other lists, then shows the result in the daily
     * list.
     */
    private fun populateDailyRecycler(calendarItemList: ArrayList<CalenderItem>?) {
        val filteredCalendarItemList: ArrayList<CalenderItem> = ArrayList()

        if (calendarItemList != null) {
            val uniqueKeys = HashSet<String>()
            for (item in calendarItemList) {
                val key = item.calendarTitle + "_" + item.calendarDate + "_" + item.calendarStartTime + "_" + item.calendarEndTime
                if (uniqueKeys.add(key)) {
                    filteredCalendarItemList.add(item)
                }
            }
        }

        scheduleAdapter = ScheduleAdapter(requireContext(), filteredCalendarItemList)
        scheduleAdapter.calendarList = filteredCalendarItemList
        scheduleAdapter.notifyDataSetChanged()

        binding.dailyRv.layoutManager = LinearLayoutManager(requireContext())
        binding.dailyRv.adapter = scheduleAdapter

    }



    /**
     * Input must match HH:mm:ss, e.g. "14:05:00" becomes "02:05 PM". The ENGLISH locale keeps the
     * AM/PM markers fixed whatever the device locale is. A non-matching input throws
     * ParseException, which the caller's handler logs.
     */
    private fun convertTimeFormat(time: String): String {
        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        val date = inputFormat.parse(time)
        // A successful parse returns a non-null Date.
        return outputFormat.format(date!!)
    }


    /**
     * The file and the key share the same name. apply writes in the background, and each call
     * replaces the previous array.
     */
    private fun saveCalendarToDisk(data: JSONArray) {
        val editor = requireActivity().getSharedPreferences("v2_calendar_events", Context.MODE_PRIVATE).edit()
        editor.putString("v2_calendar_events", data.toString())
        editor.apply()
    }

    /**
     * Returns the saved array, or an empty one when nothing has been saved. Stored text that is
     * not a JSON array throws JSONException.
     */
    private fun getCalendarFromDisk(): JSONArray {
        val prefs = activity?.getSharedPreferences("v2_calendar_events", Context.MODE_PRIVATE)
        return JSONArray(prefs?.getString("v2_calendar_events", "[]"))
    }

    /**
     * Keeps the part before the first space, splits it on hyphens, and returns year, zero-based
     * month and day. A month part of "03" becomes 2, matching Calendar.MONTH.
     */
    private fun stringToDate(dateString: String): IntArray {
        val parts = dateString.split(" ").toTypedArray()[0].split("-").toTypedArray()
        return intArrayOf(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
    }

    /**
     * The reverse of stringToDate: it takes a zero-based month and adds one. Month 2 and day 7
     * give the suffix "-03-07", with zero padding to match event date strings.
     */
    fun getDateString(year: Int, month: Int, day: Int): String {
        return String.format("%04d-%02d-%02d", year, month + 1, day)
    }

    /**
     * requireContext throws when the fragment is detached, so this must run while it is attached.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
