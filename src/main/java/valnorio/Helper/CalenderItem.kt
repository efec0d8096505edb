/*
 * Copies a calendar entry's title, date and times from JSON; any missing key throws JSONException.
 */
package valnorio.Helper

import org.json.JSONObject

class CalenderItem(obj: JSONObject) {
    var calendarTitle: String? = obj.getString("title")
    var calendarDate: String? = obj.getString("date")
    var calendarStartTime: String? = obj.getString("start_time")
    var calendarEndTime: String? = obj.getString("end_time")

}
