/*
 * Foreground service that, on every start, promotes itself with the media-projection type and then
 * takes one screenshot through ScreenshotUtil. The capture uses the projection result held in the
 * companion's resultCode and data, and saves the image to the gallery. It then shows a toast and
 * sends a finish or error broadcast. Callers must fill resultCode and data before starting the
 * service, and each further start takes another screenshot.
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
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.baijiayun.bjyutils.PackageInfoUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.R

class ScreenshotService : Service() {
    private fun createNotification(): Notification {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "bjy_base_screenshot",
                "bjy_base_screenshot_name",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.description = "bjy_base_screenshot"
            notificationChannel.enableVibration(false)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, "bjy_base_screenshot").apply {
            setContentTitle(PackageInfoUtils.getAppName(this@ScreenshotService))
            // Unlike the other services, this notification also has body text and uses the
            // screen-share icon.
            setContentText(getString(R.string.bjy_base_screenshot))
            setContentIntent(null)
            setSmallIcon(R.drawable.base_ic_screen_share)
            setWhen(System.currentTimeMillis())
        }

        return notificationBuilder.build()
    }

    private fun screenshot() {
        // Reads the companion fields at call time, so it uses whatever result was stored last.
        val screenShotUtil = ScreenshotUtil(this, resultCode, data)
        screenShotUtil.setSaveToGallery(true)
        screenShotUtil.startScreenShot(object : ScreenshotUtil.OnShotListener {
            override fun onError() {
                ToastCompat.showToast(
                    this@ScreenshotService,
                    getString(R.string.bjy_base_screenshot_save_to_gallery_error),
                    Toast.LENGTH_SHORT
                )

                // Broadcast with only an action string, so receivers must register for exactly
                // this action to learn of the failure.
                val intent = Intent("com.bjy.ACTION_SCREENSHOT_ERROR")
                sendBroadcast(intent)
            }

            override fun onFinish(path: String?) {
                ToastCompat.showToast(
                    this@ScreenshotService,
                    getString(R.string.bjy_base_screenshot_save_to_gallery),
                    Toast.LENGTH_SHORT
                )

                // The saved path is not put into the intent; receivers get only the finish action.
                val intent = Intent("com.bjy.ACTION_SCREENSHOT_FINISH")
                sendBroadcast(intent)
            }
        })
    }

    companion object {
        private const val NOTIFICATION_ID = 100
        /**
         * Process-wide state: it starts at 0 with null data and keeps its values between starts
         * until a caller overwrites them.
         */
        var resultCode = 0
        var data: Intent? = null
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(
                NOTIFICATION_ID,
                notification
            )
        } else {
            // Before the capture, the service must already be in the foreground with the
            // media-projection type, so this call comes before screenshot().
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
            )
        }
        // Runs on each start command, after promotion to the foreground.
        screenshot()
        return super.onStartCommand(intent, flags, startId)
    }
}
