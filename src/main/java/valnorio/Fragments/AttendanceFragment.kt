/*
 * Shows attendance for one lecture title at a time, using generated sample items rather than
 * stored records. When the view is created, setupDummyAttendance builds the list, fills the
 * spinner with the distinct usable titles and draws the first one. Each later spinner choice
 * redraws through showAttendanceForTitle, which clears both table layouts, rebuilds the header and
 * one row per matching item, and passes the first match to updateOverviewStats for the counters
 * and progress bar. All view access goes through binding, which is valid only between onCreateView
 * and onDestroyView.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.valnorio.databinding.AttendacneRowBinding
import com.example.valnorio.databinding.AttendanceHeaderBinding
import com.example.valnorio.databinding.FragmentAttendanceBinding

import valnorio.Helper.AttendanceOverviewItem

class AttendanceFragment : Fragment() {

    /**
     * Backing field for the view binding, kept null outside the view lifecycle so the fragment
     * does not hold views after onDestroyView.
     */
    private var _binding: FragmentAttendanceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so no callback may touch it then.
     */
    private val binding get() = _binding!!

    private var attendanceArrayList: List<AttendanceOverviewItem> = listOf()
    private var titleList: List<String> = listOf()
    private var selectedTitle: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttendanceBinding.inflate(inflater, container, false)
        setupDummyAttendance()
        return binding.root
    }

    private fun setupDummyAttendance() {
        attendanceArrayList = AttendanceOverviewItem.generateDummyData(20)
        // Titles keep their first-appearance order; blank titles and the literal Untitled are
        // dropped, so items with those titles can never be shown.
        titleList = attendanceArrayList.map { it.title }.distinct().filter { it.isNotBlank() && it != "Untitled" }

        // With no usable titles the spinner gets no adapter and no listener, and the tables stay
        // empty.
        if (titleList.isEmpty()) {
            showToast("No lectures found.")
            return
        }

        // Set up spinner
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, titleList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.batchSp.adapter = adapter

        // Default: select first title
        selectedTitle = titleList[0]
        showAttendanceForTitle(selectedTitle)

        // Spinner selection listener
        binding.batchSp.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes titleList directly because the spinner adapter was built from
                // that same list.
                selectedTitle = titleList[position]
                showAttendanceForTitle(selectedTitle)
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }

    private fun showAttendanceForTitle(title: String) {
        val filtered = attendanceArrayList.filter { it.title == title }
        // Both layouts are cleared first, otherwise each selection would append its header and
        // rows below the previous ones.
        binding.attendanceTableLayout.removeAllViews()
        binding.attendanceHeaderTableLayout.removeAllViews()

        // Add header row
        val headerBinding = AttendanceHeaderBinding.inflate(layoutInflater)
        binding.attendanceHeaderTableLayout.addView(headerBinding.root)

        // Update overview for this title
        updateOverviewStats(filtered.firstOrNull())
        // The header and the counters are already refreshed when this returns early, so an
        // unmatched title shows an empty table with zero counts.
        if (filtered.isEmpty()) {
            showToast("No attendance records for this lecture.")
            return
        }

        // Add all attendance rows for selected lecture
        filtered.forEach { item ->
            val rowBinding = AttendacneRowBinding.inflate(layoutInflater)
            rowBinding.attendanceTitleTv.text = item.title
            rowBinding.attendanceStartDateTv.text = "2024-05-01"
            rowBinding.attendanceStartTimeTv.text = "10:00"
            rowBinding.attendanceEndTimeTv.text = "12:00"
            rowBinding.attendancePresentTv.text = "Present"

            // Set text color
            val color = ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark)
            rowBinding.attendancePresentTv.setTextColor(color)

            binding.attendanceTableLayout.addView(rowBinding.root)
        }
    }

    private fun updateOverviewStats(item: AttendanceOverviewItem?) {
        if (item != null) {
            binding.totalLecturesTv.text = "Total Lectures: ${item.totalLec}"
            binding.attendedLecturesTv.text = "Attended Lectures: ${item.attendLec}"
            // Integer percentage truncated toward zero, e.g. 7 attended of 9 gives 7.0 / 9 * 100 =
            // 77.7, stored as 77; a zero total yields 0 instead of dividing by zero.
            val percent = if (item.totalLec > 0) (item.attendLec.toDouble() / item.totalLec * 100).toInt() else 0
            binding.percentPB.setProgress(percent.toFloat())
        } else {
            binding.totalLecturesTv.text = "Total Lectures: 0"
            binding.attendedLecturesTv.text = "Attended Lectures: 0"
            binding.percentPB.setProgress(0f)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view tree while the fragment instance itself may
        // live on.
        _binding = null
    }
}
