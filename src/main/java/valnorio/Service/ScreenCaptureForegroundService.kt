package valnorio.Service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.example.valnorio.R

class ScreenCaptureForegroundService : Service() {

    companion object {
        const val ACTION_STOP_RECORDING =
            "com.example.valnorio.ACTION_STOP_RECORDING"
    }

    private val NOTIFICATION_ID = 123

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A tap on the notification's stop action re-enters here with this action. Any other
        // intent takes the else branch and starts the foreground notification.
        if (intent != null && intent.action == ACTION_STOP_RECORDING) {
            // This is the "stop recording" action
            sendStickyBroadcast(Intent(ACTION_STOP_RECORDING))

            stopRecordingService()
        } else {
            // This is the initial startForeground call
            val notification = createNotification(this)
            // The media projection type must be declared when going foreground for screen capture.
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
            )
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, since
        // the capture session does not survive the process.
        return START_NOT_STICKY
    }



    private fun createNotification(context: Context): Notification {
        val CHANNELID = "ScreenRecordingChannelId"

        val stopIntent = Intent(context, ScreenCaptureForegroundService::class.java).apply {
            action = ACTION_STOP_RECORDING
        }
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single stop PendingIntent, refreshed on
        // each build. From S a PendingIntent must say whether it is mutable.
        val pendingIntent = PendingIntent.getService(
            context,
            0,
            stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder =
            NotificationCompat.Builder(context, CHANNELID)
                .setContentTitle("Screen Recording")
                .setContentText("Recording screen content")
                .setSmallIcon(R.drawable.easylearn_logo)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .addAction(
                    R.drawable.v2_stop_recording,
                    "Stop Recording...",
                    pendingIntent
                )

        // Channels exist only from Android O. Creating an existing channel again does nothing, so
        // this is safe to repeat on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNELID,
                "Screen Recording",
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }

        return builder.build()
    }



    private fun stopRecordingService() {
        // Passing true also removes the notification.
        stopForeground(true)
        stopSelf()
    }
}
