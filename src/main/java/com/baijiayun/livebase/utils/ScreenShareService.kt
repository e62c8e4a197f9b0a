/*
 * Foreground service that, on every start, shows a notification titled with the app name and
 * promotes itself, with no check on the app's state. createNotification registers its own channel
 * on API 26+ before building, because the builder refers to that channel id. On API 33+ it
 * declares both the microphone and media-playback types. onDestroy removes the notification.
 */
package com.baijiayun.livebase.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.baijiayun.bjyutils.PackageInfoUtils
import com.baijiayun.livebase.R

class ScreenShareService : Service() {

    companion object {
        /**
         * Differs from the ids in BackgroundService (101) and ScreenshotService (100), so their
         * notifications do not replace each other.
         */
        private const val NOTIFICATION_ID = 102
    }

    private fun createNotification(): Notification {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "bjy_base_screen_share",
                "bjy_base_screen_share_name",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.description = "bjy_base_screen_share"
            notificationChannel.enableVibration(false)

            // Runs on every start; creating a channel whose id already exists is allowed and does
            // not add a second one.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, "bjy_base_screen_share").apply {
            setContentTitle(PackageInfoUtils.getAppName(this@ScreenShareService))
            setContentIntent(null)
            setSmallIcon(R.drawable.bjy_base_ic_launcher)
            setWhen(System.currentTimeMillis())
        }

        return notificationBuilder.build()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = createNotification()
        // Below API 33 the two-argument form is used; from 33 on, both types are combined with a
        // bitwise or.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        }

        // Returns the default sticky result from Service, so the system may restart the service
        // after killing it.
        return super.onStartCommand(intent, flags, startId)
    }
}
