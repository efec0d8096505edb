/*
 * Sends exam-related POST requests through one shared Volley queue owned by a process-wide
 * instance. A caller first builds a map with the matching get...Params method, then passes it to
 * the check method. The result comes back through the success or error callback.
 */
package valnorio.Helper

import android.content.Context
import com.android.volley.toolbox.Volley
import com.valrorex.valnorio.Helper.UserItem

class ExamApi(private val context: Context) {
    
    companion object {
        @Volatile
        private var INSTANCE: ExamApi? = null
        
        fun getInstance(context: Context): ExamApi {
            // Double-checked locking: the @Volatile read skips the lock once set, and the second
            // check stops two threads each building an instance. Only the application context of
            // the first caller is kept.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ExamApi(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
    
    /**
     * Lazy, so the queue and its worker threads start only when the first request is added.
     */
    private val requestQueue by lazy {
        Volley.newRequestQueue(context.applicationContext)
    }

    private val TAG = "ExamApi"

    fun checkMultipleResponse(
        params: Map<String, String>?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = "https://school-portal.example/app/Exam_Controller/exam_detail_id_student"
        
        // Volley errors may carry no message, so the error callback gets a fixed fallback text
        // instead. Both callbacks run on the main thread.
        val request = CheckMultipleResponseRequest(
            url,
            params,
            { response ->
                onSuccess(response)
            },
            { error ->
                onError(error.message ?: "Unknown error occurred")
            }
        )
        
        requestQueue.add(request)
    }
    
    fun getMultipleResponseParams(mcqUniqueId: String): Map<String, String> {
        val params = HashMap<String, String>()
        params["id"] = mcqUniqueId
        // The saved user's JSON must hold a permissions key; getString throws JSONException
        // otherwise, and that exception reaches the caller.
        params["permissions"] = UserItem.getFromFile(context).json.getString("permissions")
        return params
    }

    fun checkExamStatus(
        params: Map<String, String>?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = "https://school-portal.example/app/Exam_Controller/check_exam_status"

        val request = CheckExamStatusRequest(
            url,
            params,
            { response ->
                onSuccess(response)
            },
            { error ->
                onError(error.message ?: "Unknown error occurred")
            }
        )

        requestQueue.add(request)
    }

    fun getCheckExamStatusParams(mcqUniqueId: String): Map<String, String> {
        val params = HashMap<String, String>()
        val currentUser = UserItem.getFromFile(context)
        // Here the user id and the exam id go under separate keys, whereas the multiple-response
        // request sends the exam id as "id".
        params["id"] = currentUser.id.toString()
        params["exam_id"] = mcqUniqueId
        return params
    }
}
