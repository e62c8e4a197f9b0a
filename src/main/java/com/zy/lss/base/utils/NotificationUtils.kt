/*
 * Builds and posts notifications whose content is filled in by a caller-supplied
 * NotificationCompat.Builder callback. A ChannelConfig carries the NotificationChannel, which
 * exists only on O and above. getNotification registers that channel and sets its id before the
 * callback runs. notify then posts the result under an empty tag.
 */
package com.zy.lss.base.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zy.lss.basehabit.BaseApplication

object NotificationUtils {

    /**
     * 通道配置类
     */
    class ChannelConfig(name: String, sequence: CharSequence, importance: Int) {

        companion object {
            /**
             * Uses the package name both as the channel id and as the visible channel name, with
             * default importance.
             */
            private val defaultChannelLazy:Lazy<ChannelConfig> = lazy {
                ChannelConfig(
                    BaseApplication.instance.packageName,
                    BaseApplication.instance.packageName,
                    NotificationManagerCompat.IMPORTANCE_DEFAULT
                )
            }

            val defaultChannel:ChannelConfig
                get() = defaultChannelLazy.value
        }

        /**通道 */
         var notificationChannel: NotificationChannel? = null
            private set

        /**
         * The first constructor argument becomes the channel id and sequence the user-visible
         * name; below O the channel stays null.
         */
        init {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationChannel =
                    NotificationChannel(
                        name,
                        sequence,
                        importance
                    )
            }
        }
    }

    /**
     * 获取默认的通知栏
     * @param config 通道配置
     * @param block 构建回调
     */
    private fun getNotification(
        config: ChannelConfig,
        block:(NotificationCompat.Builder)-> Unit
    ): Notification {
        val mChannel = config.notificationChannel
        val notificationBuilder = NotificationCompat.Builder(BaseApplication.instance)
        /****** 创建渠道 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mChannel!=null) {
            val mNotifyManager = BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Runs on every notification; registering an id that already exists does not create a
            // second channel.
            mNotifyManager.createNotificationChannel(mChannel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mChannel!=null) {
            notificationBuilder.setChannelId(
                mChannel.id
            )
        }
        // The callback runs after the channel id is set, so it can override it, and it must supply
        // what the platform needs, such as a small icon.
        block.invoke(notificationBuilder)
        return notificationBuilder.build()
    }

    private fun notify(
        tag: String,
        id: Int,
        config: ChannelConfig,
        block: (NotificationCompat.Builder)->Unit
    ) {
        // A later call with the same tag and id replaces the notification already shown.
        NotificationManagerCompat.from(BaseApplication.instance)
            .notify(
                tag,
                id,
                getNotification(
                    config,
                    block
                )
            )
    }

    /**
     * Uses the shared default channel, which is created on first use.
     */
    fun notify(id: Int, consumer:(NotificationCompat.Builder)-> Unit) {
        notify(
            "",
            id,
            ChannelConfig.defaultChannel,
            consumer
        )
    }

    fun notify(
        id: Int,
        channelConfig: ChannelConfig,
        consumer:(NotificationCompat.Builder)-> Unit
    ) {
        notify(
            "",
            id,
            channelConfig,
            consumer
        )
    }

    fun areNotificationsEnabled():Boolean{
       // Reports the app-level notification setting only, not the state of a single channel.
       return NotificationManagerCompat.from(BaseApplication.instance).areNotificationsEnabled()
    }
}
