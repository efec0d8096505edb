/*
 * Uploads a student's PDF answers for one assessment as a multipart POST. Each answer Uri is
 * copied into a cache file, wrapped as a PDF request body and keyed by its question's position.
 * The parts are then sent with the assessment and account ids through the lazily built Retrofit
 * service. Files are created by getFileFromUri and removed in the finally block once the call
 * ends. The caller receives the Retrofit response, or null if the call threw.
 */
package valnorio.ServerApi

import android.content.Context
import android.net.Uri
import valnorio.Helper.AssessmentQuestionItem
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AssessmentSubmitRetrofitClient {
    /**
     * Retrofit rejects a base URL that does not end in "/", and the interface's relative path is
     * appended after it.
     */
    private const val BASE_URL = "https://k12.school-portal.example/"

    /**
     * Built on first access and reused afterwards; Gson converts the JSON reply into
     * AssessmentSubmitApiResponse.
     */
    val apiService: AssessmentSubmitApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AssessmentSubmitApi::class.java)
    }

    suspend fun submitAssessment(
        context: Context,
        assessmentUniqueId: String,
        accountId: String,
        questionList: List<AssessmentQuestionItem>,
        pdfUriList: List<Uri>
    ): Response<AssessmentSubmitApiResponse>? {
        // File copying and the network call run on the IO dispatcher, so callers can invoke this
        // from a main-thread coroutine.
        return withContext(Dispatchers.IO) {
                val contentType = "application/pdf".toMediaTypeOrNull()
                val tempFiles = mutableListOf<File>()

                // Create Multipart request body
                val multipartBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("id", assessmentUniqueId)
                    .addFormDataPart("account_id", accountId)

                // Add each question_id & answer_file
                questionList.forEachIndexed { index, question ->
                    val questionIdField = "question_id_$index"
                    val answerFileField = "answer_file_$index"

                    val questionId = question.uniqueId
                    val file = getFileFromUri(context, pdfUriList[index])?.also { tempFiles.add(it) }
                    // When the Uri gives no file, this question is skipped here, adding neither
                    // its question_id nor its answer_file part.
                    val fileRequestBody = file?.asRequestBody(contentType) ?: return@forEachIndexed

                    val filename = file?.name
                    val part = MultipartBody.Part.createFormData(
                        answerFileField,
                        filename,
                        fileRequestBody
                    )
                    multipartBody.addFormDataPart(questionIdField, questionId)
                    multipartBody.addPart(part)
                }

                // Build the MultipartBody
                multipartBody.build()

                // Convert ID and Account ID to RequestBody
                val idRequestBody = assessmentUniqueId.toRequestBody("text/plain".toMediaTypeOrNull())
                val accountIdRequestBody = accountId.toRequestBody("text/plain".toMediaTypeOrNull())

                // Prepare Map of Files Dynamically
                val partMap = mutableMapOf<String, RequestBody>()

                // pdfUriList is read by the same index as questionList, so it must hold at least
                // as many entries. A shorter list throws IndexOutOfBoundsException outside the try
                // below, so it reaches the caller instead of producing null.
                questionList.forEachIndexed { index, question ->
                    val fileUri = pdfUriList[index]
                    val file = getFileFromUri(context, fileUri)?.also { tempFiles.add(it) }
                    val requestBody = file?.asRequestBody("application/pdf".toMediaTypeOrNull())
                    // Every question sends its id. A Uri that yields no file is left out, so file
                    // keys can skip indexes, e.g. answer_file_0 and answer_file_2 only.
                    partMap["question_id_$index"] = question.uniqueId.toRequestBody("text/plain".toMediaTypeOrNull())
                    if (file != null && requestBody != null) {
                        // Retrofit builds each PartMap part's Content-Disposition as form-data;
                        // name="<key>", so the quote and filename= in this key add a filename
                        // attribute. For example, name="answer_file_1";
                        // filename="temp_file123.tmp" makes the server see a file upload.
                        partMap["answer_file_$index\"; filename=\"${file.name}"] = requestBody
                    }
                }

                // Any exception from the call, such as a network or conversion failure, is printed
                // and turned into a null result.
                try {
                    // Make API call
                    apiService.submitAssessment(
                        id = idRequestBody,
                        accountId = accountIdRequestBody,
                        files = partMap
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } finally {
                    // Runs after the suspend call returns or throws, when the request body has
                    // already been sent, so every copied cache file is deleted either way.
                    tempFiles.forEach { it.delete() }
                }
            }
        }

    // Utility to convert Uri to File
    fun getFileFromUri(context: Context, uri: Uri): File? {
        // A null stream from the resolver yields null, which the callers treat as a question
        // without a file.
        val inputStream: InputStream = context.contentResolver.openInputStream(uri) ?: return null
        inputStream.use { input ->
            // Each call gets its own cache file so earlier request bodies keep their content
            val file = File.createTempFile("temp_file", null, context.cacheDir)
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(4 * 1024)
                var bytesRead: Int
                // read returns -1 at end of stream, and only bytesRead bytes are written, so the
                // last short chunk is exact. For example, a 10,000-byte PDF copies as 4096, 4096
                // and 1808.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
            // The caller owns this cache file and must delete it.
            return file
        }
    }
}
