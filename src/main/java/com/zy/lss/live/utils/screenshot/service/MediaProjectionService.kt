/*
 * Runs as a bindable service that can promote itself to the foreground with an ongoing
 * notification and gives that status up when destroyed. Each bind returns a new LocalBinder
 * exposing this instance, so a bound client can call showNotification.
 */
package com.zy.lss.live.utils.screenshot.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.zy.lss.base.R
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.utils.screenshot.NotificationHelper
import java.lang.ref.WeakReference

class MediaProjectionService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return LocalBinder()
    }

    companion object {
        const val NOTIFICATION_ID = 10086
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the notification posted by showNotification.
        stopForeground(true)
    }

    fun showNotification() {
        val title = string(R.string.base_app_name)
        val builder = NotificationHelper.instance
            .createSystem()
            .setOngoing(true)
            .setTicker(title)
            .setContentText(title)
            .setDefaults(Notification.DEFAULT_ALL)
        val notification = builder.build()
        // Reusing the fixed NOTIFICATION_ID means a repeated call replaces the same notification.
        startForeground(NOTIFICATION_ID, notification)
    }

    inner class LocalBinder : Binder() {
        private val serviceRef = WeakReference<MediaProjectionService>(this@MediaProjectionService)
        /**
         * Read once when the binder is created.
         */
        val service = serviceRef.get()
    }

}
