/*
 * Turns a JSON array into a list by calling the item class's JSONObject constructor through
 * reflection for each element. An element that fails is logged and skipped. The list keeps the
 * order of the elements that succeed, so it can be shorter than the array. For example, with three
 * elements where the second lacks a field, it holds two items.
 */
package valnorio.Helper

import android.util.Log
import com.valrorex.valnorio.Helper.JsonItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

class Helpers {
    companion object {
        private const val TAG = "Helpers"
        @Throws(InstantiationException::class)
        fun <T : JsonItem> toList(
            jsonArray: JSONArray,
            aClass: Class<AssessmentItem>
        ): List<AssessmentItem> {
            val list: MutableList<AssessmentItem> = ArrayList()
            val count: Int = jsonArray.length()
            // The try wraps one element at a time, so a failure skips only that index and the loop
            // continues.
            for (i in 0 until count) try {
                // Requires a declared constructor that takes just a JSONObject; without one, every
                // element fails with NoSuchMethodException and the list is empty.
                val item: AssessmentItem = aClass.getDeclaredConstructor(
                    JSONObject::class.java
                ).newInstance(jsonArray.getJSONObject(i))
                list.add(item)
            } catch (e: IllegalAccessException) {
                Log.e(
                    TAG,
                    "Something went wrong while converting json to list. Probably constructor issue"
                )
                Log.e(TAG, e.message!!)
                e.printStackTrace()
            } catch (e: InstantiationError) {
                Log.e(
                    TAG,
                    "Something went wrong while converting json to list. Probably constructor issue"
                )
                Log.e(TAG, e.message!!)
                e.printStackTrace()
            } catch (e: JSONException) {
                Log.e(
                    TAG,
                    "Something went wrong while converting json to list. Probably constructor issue"
                )
                Log.e(TAG, e.message!!)
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                Log.e(
                    TAG,
                    "Something went wrong while converting json to list. Probably constructor issue"
                )
                Log.e(TAG, e.message!!)
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                Log.e(
                    TAG,
                    "Something went wrong while converting json to list. Probably constructor issue"
                )
                // A wrapped constructor exception usually carries no message of its own
                Log.e(TAG, e.message.toString())
                e.printStackTrace()
            }
            // An empty array gives an empty list.
            return list
        }
    }
}
