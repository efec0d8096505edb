/*
 * Runs a Downloader on a new background thread and posts each of its callbacks onto the given
 * Handler. Subclasses override the open hooks and receive size, progress, completion and failure
 * on that Handler's thread. When an attempt fails, a new attempt starts while tryCount is below
 * maxRetries, unless the server returned HTML. startDownloading must be called before interrupt.
 */
package valnorio.Helper

import android.content.Context
import android.os.Handler
import java.io.File

open class CustomDownloadManager(val context: Context, val downloadUrl: String, val outputLocation: String, val maxRetries: Int, val mainThread: Handler) {

    var progress = 0L
    /**
     * These hold the last values stored by the default hooks; fileSize stays 1 until a size is
     * reported.
     */
    var fileSize = 1
    var tryCount = 0
    private lateinit var downloadThread: Thread

    fun startDownloading() {
        downloadThread = Thread(createDownloader())
        downloadThread.start()
        // Example with maxRetries 3: tryCount is 1, then 2, then 3 across the attempts, so
        // failures after the first and second attempts retry and the third is reported with
        // willRetry false.
        tryCount++
    }

    /**
     *  Override
     */
    open fun onGetFileSize(fileSize: Long) {
        this.fileSize = fileSize.toInt()
    }

    open fun onDownloadProgressed(progress: Long) {
        this.progress = progress
    }
    // this method will be called after completing download
    open fun onDownloadCompleted(file: File, cached: Boolean) {}

    // this method will be called when download failed
    open fun onDownloadFailed(exception: Exception, willRetry: Boolean) {}

    /**
     * End Override
     */

    fun interrupt() {
        // This throws if called before startDownloading, because the lateinit thread is not set
        // yet. It interrupts only the latest attempt's thread.
        downloadThread.interrupt()
    }

    private fun createDownloader() : Downloader {
        return object : Downloader(context, downloadUrl, outputLocation){
            override fun onGetFileSize(fileSize: Long) {
                mainThread.post {
                    this@CustomDownloadManager.onGetFileSize(fileSize)
                }
            }

            override fun onDownloadProgressed(progress: Long) {
                mainThread.post {
                    this@CustomDownloadManager.onDownloadProgressed(progress)
                }
            }

            override fun onDownloadCompleted(file: File, cached: Boolean) {
                mainThread.post {
                    this@CustomDownloadManager.onDownloadCompleted(file, cached)
                }
            }

            override fun onDownloadFailed(e: Exception) {
                // The retry starts on the failing worker thread before the failure is posted. The
                // listener therefore gets willRetry true while the next attempt is already
                // running.
                if (tryCount < maxRetries && e !is HtmlDownloadException) {
                    startDownloading()
                    mainThread.post {
                        this@CustomDownloadManager.onDownloadFailed(e, true)
                    }
                } else {
                    mainThread.post {
                        this@CustomDownloadManager.onDownloadFailed(e, false)
                    }
                }
            }

            override fun onDownloadInterrupted() {

            }
        }
    }

}
