/*
 * Streams an InputStream as an OkHttp request body and reports upload progress as a percentage
 * while writeTo copies the stream into the sink in 8 KB chunks.
 */
package com.valrorex.valnorio.ServerApi

import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class UploadImageStreamRequestBody(
    private val mediaType: String,
    private val inputStream: InputStream,
    private val onUploadProgress: (progress: Int) -> Unit
) : RequestBody() {



    override fun contentLength(): Long {
        // A length of -1 tells OkHttp the size is unknown, so the body is sent without a
        // Content-Length header.
        return -1L
    }

    override fun contentType(): MediaType? {
        // Yields null when the string is not a valid media type.
        return mediaType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        var uploaded = 0L
        // Measured once before copying, e.g. 1000 bytes available means 500 written reports 50.
        val total = inputStream.available().toFloat()
        val buffer = ByteArray(8192)


        // The stream is closed when the loop finishes or throws.
        inputStream.use {


            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
                uploaded += read
                // Report progress as a percentage of the bytes available at start
                if (total > 0f) onUploadProgress((uploaded * 100 / total).toInt())

            }

        }
    }
}
