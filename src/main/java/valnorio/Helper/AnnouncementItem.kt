/*
 * Wraps an announcement JSON object, reading id, topic, text, date and time with defaults instead
 * of failing on missing keys. It can also reformat the combined date and time into a pattern the
 * caller chooses.
 */
package valnorio.Helper

import android.content.Context
import com.valrorex.valnorio.Helper.JsonItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class AnnouncementItem(root: JSONObject) : JsonItem(root) {
    /**
     * Defaults to -1 when the key is absent or not numeric.
     */
    val id = root.optInt("id",-1)

    val topic: String = root.optString("announcement_topic","")

    val description: String = root.optString("announcement","")

    val date: String = root.optString("announcement_date","")

    val time: String = root.optString("announcement_time","")


    fun getDateTime(pattern: String?): String? {

        // Returns null when the date or time is empty or the pattern is null or empty.
        if (date.isNotEmpty() && time.isNotEmpty()){

            if (!pattern.isNullOrEmpty()){
                // Date and time must join into exactly this form or parsing fails.
                val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val originalText = "$date $time" // Use the combined date

                try {
                    val date = originalFormat.parse(originalText)

                    val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
                    return formatter.format(date!!)

                } catch (e: ParseException) {
                    e.printStackTrace()
                    // A parse failure is printed and then rethrown, so callers see the exception
                    // instead of null.
                    throw e
                }
            }

        }
        return null
    }

    override fun save(context: Context) {

    }
}
