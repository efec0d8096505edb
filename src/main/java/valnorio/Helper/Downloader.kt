/*
 * Downloads one HTTPS URL to a local file on whichever thread calls run, and reports size,
 * progress, completion, failure and interruption through abstract callbacks. The server's
 * Last-Modified value is kept in shared preferences, keyed by the URL. On a later run, the stored
 * stamp decides what happens. If the local file has the same size and the stamp is unchanged, the
 * cached file is reused. If the size differs but the stamp is unchanged, the download resumes with
 * a Range request. Otherwise the file is rewritten. Exceptions raised while downloading go to
 * onDownloadFailed instead of leaving run.
 */
package valnorio.Helper

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

abstract class Downloader(val context: Context, private val downloadUrl: String, private val outputPath: String) : Runnable {

    private val TAG = "Downloader"

    /**
     * Returns 0 when no stamp is stored for this URL. HttpURLConnection.lastModified also returns
     * 0 when the server sends no Last-Modified header, so such a file always matches this default.
     */
    open fun getLastModified(): Long {
        return context.getSharedPreferences("temp_downloads", Context.MODE_PRIVATE).getLong(downloadUrl, 0L)
    }

    open fun setLastModified(lastModified: Long) {
        context.getSharedPreferences("temp_downloads", Context.MODE_PRIVATE).edit().putLong(downloadUrl, lastModified).apply()
    }

    override fun run() {
        var input: InputStream? = null
        var output: FileOutputStream?
        val outputFile = File(outputPath)
        try {
            var url = URL(downloadUrl)
            // The cast accepts only HTTPS connections. A plain http URL raises ClassCastException,
            // which the outer catch reports as a failure.
            var c = url.openConnection() as HttpsURLConnection
            c.allowUserInteraction = true
            c.connectTimeout = 15000
            c.readTimeout = 15000
            c.requestMethod = "GET"
            val res = c.responseCode
            // Only status 400 becomes FileNotFoundOnServerException. A 404 reaches the generic
            // unexpected-code check below.
            if(res == HttpURLConnection.HTTP_BAD_REQUEST){
                Log.e(TAG, "File not found on server: $res")
                throw FileNotFoundOnServerException()
            }
            if (res != HttpURLConnection.HTTP_OK && res != HttpURLConnection.HTTP_PARTIAL) {
                Log.e(TAG, "Unexpected response code from server: $res")
                throw UnexpectedServerResponseCodeException(res)
            }
            val contentType = c.getHeaderField("Content-Type")
            // An HTML response is rejected, and CustomDownloadManager does not retry this
            // exception.
            if (contentType != null && contentType.contains("text/html")) {
                Log.e(TAG, "Html found on page instead of file.")
                throw HtmlDownloadException()
            }
            // contentLength is -1 when the server sends no length. That value is still passed to
            // onGetFileSize and used in the comparisons below.
            val fileLength = c.contentLength.toLong()
            val lastModified = c.lastModified
            onGetFileSize(fileLength)
            var downloaded: Long = 0
            if (outputFile.exists()) {
                val tempFileLength = outputFile.length()
                val savedLastModified = getLastModified()
                // Example: a 500-byte local file, a 1000-byte server file and matching stamps lead
                // to the resume branch. It requests bytes=500-1000 and starts progress at 500.
                if (tempFileLength == fileLength && lastModified == savedLastModified) {
                    //already downloaded
                    c.disconnect()
                    onDownloadCompleted(outputFile, true)
                    return
                } else if (lastModified == savedLastModified) {
                    // resume the partial download from where the local file ends
                    c.disconnect()
                    // A second connection is opened because the first one already sent its request
                    // without a Range header.
                    url = URL(downloadUrl)
                    c = url.openConnection() as HttpsURLConnection
                    c.doInput = true
                    c.connectTimeout = 15000
                    c.readTimeout = 15000
                    c.requestMethod = "GET"
                    c.setRequestProperty("Range", "bytes=$tempFileLength-$fileLength")
                    downloaded = tempFileLength
                    onDownloadProgressed(downloaded)
                    output = FileOutputStream(outputFile, true)
                } else {
                    // The stamp is saved before any bytes arrive, so a later run can resume a
                    // partial download of this same version.
                    setLastModified(lastModified)
                    output = FileOutputStream(outputFile)
                }
            } else {
                setLastModified(lastModified)
                outputFile.createNewFile()
                output = FileOutputStream(outputFile)
            }

            try {
                input = c.inputStream
                // Reading responseCode here sends the ranged request. A 200 instead of 206 means
                // the server ignored the Range header.
                if (downloaded > 0 && c.responseCode == HttpURLConnection.HTTP_OK) {
                    // The server sent the whole file, so the local file is rewritten from the start.
                    output.close()
                    output = FileOutputStream(outputFile)
                    downloaded = 0
                    onDownloadProgressed(downloaded)
                }
                val data = ByteArray(4096)
                var count: Int
                var lastProgressTime = System.currentTimeMillis()
                while (input.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                    downloaded += count
                    // While reading, progress is reported at most about once a second.
                    if (System.currentTimeMillis() - lastProgressTime > 1000) {
                        onDownloadProgressed(downloaded)
                        lastProgressTime = System.currentTimeMillis()
                    }
                    // Interruption is checked only after each read, so a blocked read can wait up
                    // to the 15-second read timeout first. The partial file and its saved stamp
                    // remain, so a later run can resume it.
                    if (Thread.currentThread().isInterrupted) {
                        input.close()
                        output.close()
                        c.disconnect()
                        Log.v(TAG, "Download Interrupted")
                        onDownloadInterrupted()
                        return
                    }
                }
                input.close()
                output.close()
                c.disconnect()
                onDownloadCompleted(outputFile, false)
                Log.d(TAG, "Download success")
            } catch (e: IOException) {
                // Each stream is closed in its own try, so an error closing one still lets the
                // other and the connection be closed.
                try { input?.close() } catch (ignored: IOException) {}
                try { output?.close() } catch (ignored: IOException) {}
                c.disconnect()
                e.printStackTrace()
                Log.e(TAG, "Failed to download. Exception: " + e.message)
                onDownloadFailed(e)
            }
        } catch (e: Exception) {
            onDownloadFailed(e)
        }

    }

    abstract fun onGetFileSize(fileSize: Long)

    abstract fun onDownloadProgressed(progress: Long)

    abstract fun onDownloadCompleted(file: File, cached: Boolean)

    abstract fun onDownloadFailed(e: Exception)

    abstract fun onDownloadInterrupted()

    class HtmlDownloadException : Exception("Cannot download HTML Page")

    class FileNotFoundOnServerException : Exception("File not found on server")

    class UnexpectedServerResponseCodeException(var responseCode: Int) : Exception("Unexpected server response code. Response Code: $responseCode")

}
