/*
 * Builds a Volley request whose body is multipart/form-data, sending text fields and file parts to
 * the given URL and returning the response as a string. Callers set the text map and the file map
 * through the setters before Volley asks for the body. getBody then writes text parts, file parts
 * and a closing boundary, in that order. One boundary string links getBodyContentType to getBody,
 * and the decoded response reaches the listener through deliverResponse.
 */
package valnorio.Helper

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

class PdfUploadRequest(
    method: Int,
    private val url: String,
    private var listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : Request<String>(method,url,errorListener) {

    private val TAG = "PdfUploadRequest"
    /**
     * Fixed when the request is built from the current time in milliseconds; the header and the
     * body must use this same value.
     */
    private val boundary = "volley-$" + System.currentTimeMillis()
    private val headers: Map<String, String> = HashMap()

    /**
     * Both maps stay null until a setter runs; getBody skips whichever section is null.
     */
    private var params: Map<String, String>? = null
    private var byteData: Map<String, DataPart>? = null

    fun setParams(params: Map<String, String>) {
        this.params = params
    }

    fun setByteData(byteData: Map<String, DataPart>) {
        this.byteData = byteData
    }

    /**
     * Decodes the body with the charset named in the response headers and builds the cache entry
     * from those headers; a null response throws here.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        return Response.success(
            String(response!!.data, charset(HttpHeaderParser.parseCharset(response.headers))),
            HttpHeaderParser.parseCacheHeaders(response)
        )
    }

    override fun deliverResponse(response: String?) {
        listener?.onResponse(response)
    }

    override fun getBodyContentType(): String {
        return "multipart/form-data;boundary=" + boundary
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val dataOutputStream = DataOutputStream(byteArrayOutputStream)

        try {
            // populate text payload
            var textParams = params
            if (textParams != null) {
                // Each text field becomes one part: a boundary line, a disposition header, a blank
                // line, then the value.
                for ((key, value) in textParams) {

                    dataOutputStream.writeBytes("--" + boundary + "\r\n")
                    dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"$key\"\r\n\r\n")
                    dataOutputStream.writeBytes(value + "\r\n")
                }
            }

            // populate data byte payload
            if (byteData != null) {
                // File parts also carry a filename and a Content-Type line, followed by the raw
                // bytes of the data.
                for ((key, value) in byteData!!) {
                    dataOutputStream.writeBytes("--" + boundary + "\r\n")
                    dataOutputStream.writeBytes(
                        "Content-Disposition: form-data; name=\"$key\"; filename=\"${value.fileName}\"\r\n"
                    )
                    dataOutputStream.writeBytes("Content-Type: ${value.mimeType}\r\n\r\n")
                    dataOutputStream.write(value.data)
                    dataOutputStream.writeBytes("\r\n")
                }
            }

            // close multipart form data after text and file data
            dataOutputStream.writeBytes("--" + boundary + "--" + "\r\n")

            return byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only after an IOException, so the base Request body is sent instead.
        return super.getBody()
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getParamsString(params: Map<String, String>): String {
        val encodedParams = StringBuilder()
        for ((key, value) in params) {
            if (encodedParams.isNotEmpty()) {
                encodedParams.append("&")
            }
            encodedParams.append(URLEncoder.encode(key,"UTF-8"))
            encodedParams.append("=")
            encodedParams.append(URLEncoder.encode(value,"UTF-8"))
        }
        return encodedParams.toString()
    }
}
