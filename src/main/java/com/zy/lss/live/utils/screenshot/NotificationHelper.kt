/*
 * Builds and posts app notifications through one lazily created shared instance. Constructing that
 * instance creates two channels on Android O and later, a minimum-importance one without a badge
 * and a high-importance one with a badge, so builders from create point at channels that already
 * exist. createSystem targets the high-importance channel, and show posts a finished notification
 * by id.
 */
package com.zy.lss.live.utils.screenshot

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zy.lss.base.R
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.string

class NotificationHelper {
    companion object {
        /**
         * Lazy, so the channels are created on the first access of instance.
         */
        val instance: NotificationHelper by lazy { NotificationHelper() }
        @TargetApi(Build.VERSION_CODES.O)
        private const val OTHER_CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_MIN
        @TargetApi(Build.VERSION_CODES.O)
        private const val SYSTEM_CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_HIGH
    }

    private fun createChannel() {
        // Channels exist only from O; on earlier versions the builders ignore the channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        createChannel("other", "其他消息", OTHER_CHANNEL_IMPORTANCE, false)
        createChannel("system", "系统通知", SYSTEM_CHANNEL_IMPORTANCE, true)
    }

    fun create(channelId: String?): NotificationCompat.Builder {
        // A null channelId throws here; title and small icon come from the base module's
        // resources.
        return NotificationCompat.Builder(BaseApplication.instance, channelId!!)
            .setContentTitle(string(R.string.base_app_name))
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.icon_logo)
    }

    fun createSystem(): NotificationCompat.Builder {
        return create("system")
    }

    fun show(id: Int, notification: Notification) {
        val notificationManager = BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting again with the same id replaces the earlier notification.
        notificationManager.notify(id, notification)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelName: String, importance: Int, showBadge: Boolean) {
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.setShowBadge(showBadge)
        val viewDoYou = BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        viewDoYou.createNotificationChannel(channel)
    }

    init {
        createChannel()
    }
}
