/*
 * Foreground service that, only while the app is in the foreground, shows a notification titled
 * with the app name and promotes itself. createNotification registers the notification channel on
 * API 26+ before building, because the builder refers to that channel id. onDestroy removes the
 * notification again.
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
import com.baijiayun.bjyutils.kt.isAppForeground
import com.baijiayun.livebase.R

class BackgroundService : Service() {
    companion object {
        /**
         * Differs from the ids in ScreenShareService (102) and ScreenshotService (100), so their
         * notifications do not replace each other.
         */
        private const val NOTIFICATION_ID = 101
    }

    private fun createNotification(): Notification {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "bjy_base_background",
                "bjy_base_background_name",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.description = "bjy_base_background"
            notificationChannel.enableVibration(false)

            // Runs on every start; creating a channel whose id already exists is allowed and does
            // not add a second channel.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, "bjy_base_background").apply {
            setContentTitle(PackageInfoUtils.getAppName(this@BackgroundService))
            // No tap action, so tapping the notification opens nothing.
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
        // When the app is not in the foreground, the service returns without posting a
        // notification or promoting itself, and the system does not recreate it after killing it.
        if (!isAppForeground(this)) {
            return START_NOT_STICKY
        }

        val notification = createNotification()
        // Below API 33 the two-argument form is used; from 33 on, the data-sync type is passed
        // explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        }

        // Returns the default sticky result from Service, so the system may restart the service
        // after killing it.
        return super.onStartCommand(intent, flags, startId)
    }
}
