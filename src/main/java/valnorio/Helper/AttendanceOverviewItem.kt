/*
 * Reads one batch's attendance totals from JSON; the counts and batch name use getInt and
 * getString, so a missing key throws JSONException. The companion builds random sample objects by
 * filling JSONObjects with the same keys and passing them through the normal constructor.
 */
package valnorio.Helper

import android.content.Context
import com.valrorex.valnorio.Helper.JsonItem
import org.json.JSONObject

class AttendanceOverviewItem(root: JSONObject) : JsonItem(root) {

    val batchId: Int = root.getInt("batch_id")
    val batchName: String = root.getString("batch_name")
    val totalLec: Int = root.getInt("total_lec")
    val attendLec: Int = root.getInt("attend_lec")
    val notAttendLec: Int = root.getInt("not_attend_lec")

    // Lecture title, falling back to "Lecture Title" and then to "Untitled"
    val title: String = root.optString("title", root.optString("Lecture Title", "Untitled"))

    companion object {
        // Builds a list of randomly filled sample items
        fun generateDummyData(count: Int = 50): List<AttendanceOverviewItem> {
            val dummyList = mutableListOf<AttendanceOverviewItem>()
            val batchNames = listOf("Android Development", "Web Development", "Data Science", "Machine Learning", "UI/UX Design", "Cloud Computing", "Cyber Security", "Game Development")
            val lectureTitles = listOf("Introduction to Kotlin", "Advanced Android Architecture", "Jetpack Compose Basics", "Room Database", "Networking with Retrofit", "Dependency Injection", "Testing in Android", "Material Design 3", "Performance Optimization", "Publishing Apps")

            // A count of zero or less yields an empty list.
            for (i in 1..count) {
                val name = batchNames.random()
                val title = lectureTitles.random()
                val total = (10..30).random()
                // Attended is drawn from 0..total inclusive, so the not-attended count never goes
                // negative; for example, total 12 and attended 5 give 7.
                val attended = (0..total).random()

                val item = JSONObject()
                item.put("batch_id", i)
                // The suffix cycles through 2 to 8 and then 1: i=1 gives #2, i=7 gives #8 and i=8
                // gives #1.
                item.put("batch_name", "$name #${(i % 8) + 1}")
                item.put("total_lec", total)
                item.put("attend_lec", attended)
                item.put("not_attend_lec", total - attended)
                item.put("title", title)

                dummyList.add(AttendanceOverviewItem(item))
            }
            return dummyList
        }
    }
    override fun save(context: Context?) {
    }
}
