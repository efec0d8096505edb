package valnorio.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.R
import com.example.valnorio.databinding.ItemScheduleBinding
import androidx.navigation.findNavController
import valnorio.Helper.CalenderItem
import org.json.JSONObject

class ScheduleAdapter (private val context : Context, var calendarList: List<CalenderItem>):
    RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemScheduleBinding):RecyclerView.ViewHolder(binding.root) {
        val fromColors = binding.from.textColors
        val toColors = binding.to.textColors
        val startTimeColors = binding.itemStartTime.textColors
        val endTimeColors = binding.itemEndTime.textColors
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = calendarList[position]
        holder.binding.itemSubjectName.text = data.calendarTitle
        val date = data.calendarDate
        val startTime = data.calendarStartTime
        val endTime = data.calendarEndTime
        holder.binding.itemDate.text = date
        holder.binding.from.setTextColor(holder.fromColors)
        holder.binding.to.setTextColor(holder.toColors)
        holder.binding.itemStartTime.setTextColor(holder.startTimeColors)
        holder.binding.itemEndTime.setTextColor(holder.endTimeColors)
        // When both times are empty, the time labels and fields are tinted whiteBlue and the time
        // text is cleared. Otherwise both times are written, even if one of them is empty.
        if (startTime.isNullOrEmpty()) {
            if (endTime.isNullOrEmpty()) {
                holder.binding.itemStartTime.text = ""
                holder.binding.itemEndTime.text = ""
                holder.binding.from.setTextColor(ContextCompat.getColor(context, R.color.whiteBlue))
                holder.binding.to.setTextColor(ContextCompat.getColor(context, R.color.whiteBlue))
                holder.binding.itemStartTime.setTextColor(ContextCompat.getColor(context, R.color.whiteBlue))
                holder.binding.itemEndTime.setTextColor(ContextCompat.getColor(context, R.color.whiteBlue))
            } else {
                holder.binding.itemStartTime.text = startTime
                holder.binding.itemEndTime.text = endTime
            }
        } else {
            holder.binding.itemStartTime.text = startTime
            holder.binding.itemEndTime.text = endTime

        }
        // Retrieve user permission data from SharedPreferences
        val sharedPreferences = context.getSharedPreferences("my_app_prefs", Context.MODE_PRIVATE)
        val userData = sharedPreferences.getString("user_data", null)

        // Check if user is a mentor
        val isMentor = if (!userData.isNullOrEmpty()) {
            try {
                val userJSON = JSONObject(userData)
                val dataObject = userJSON.getJSONObject("data")
                val permission = dataObject.optString("permissions")
                Log.d("ScheduleAdapter", "User permission: $permission")
                permission.equals("Mentor", ignoreCase = true)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            Log.d("ScheduleAdapter", "userData is null or empty")
            false
        }

        // Set up click listener based on user permission
        if (isMentor) {
            // Requires the adapter's context to be an AppCompatActivity whose layout holds
            // R.id.dashFragment; any other context throws ClassCastException on click. Opened
            // through the nav host, so the screen's own navigation after a submit finds it.
            holder.binding.cardItem.setOnClickListener {
                (context as AppCompatActivity).findNavController(R.id.dashFragment).navigate(R.id.teacherScheduleLectureFragment)
            }
        } else {
            // Holders are recycled from mentor rows. Clearing the listener alone does not make the
            // card non-clickable, so isClickable is reset afterwards.
            holder.binding.cardItem.setOnClickListener(null)
            holder.binding.cardItem.isClickable = false
        }

    }

    override fun getItemCount(): Int {
        return calendarList.size
    }
}
