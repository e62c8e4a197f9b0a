/*
 * Routes push message JSON strings in two ways and builds system notifications for pass-through
 * messages. handlePushMessage picks a handler from those registered through addPushIntentHandle,
 * keyed by message type, using the message's conversationType. handleMessageWhenAppResume posts a
 * MessagePushEvent on the event bus instead. showNotification parses the message into
 * PushPassThroughEntity and builds a notification whose tap opens a fixed activity with the
 * payload extra. One shared instance comes from getInstance.
 */
package com.zy.lss.base.utils.push

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.zy.lss.base.R
import com.zy.lss.base.event.MessagePushEvent
import com.zy.lss.base.utils.NotificationUtils
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.utils.ActivityUtil
import org.json.JSONObject
import unnamed.MessageEventBus
import unnamed.PushIntentHandler

class MessagePushManager private constructor() {

    private val handlers = mutableMapOf<String, PushIntentHandler>()

    /**
     * A later handler with the same message type replaces the earlier one.
     */
    fun addPushIntentHandle(vararg handles: PushIntentHandler) {
        handles.forEach {
            handlers[it.getMessageType()] = it
        }
    }

    /**
     * A missing conversationType or messageType becomes an empty string; input that is not a JSON
     * object makes JSONObject throw JSONException.
     */
    private fun createMessagePushEvent(message: String): MessagePushEvent {
        val jsonObject = JSONObject(message)
        return MessagePushEvent(if (jsonObject.has("conversationType")) jsonObject.getString("conversationType") else "", if (jsonObject.has("messageType")) jsonObject.getString("messageType") else "", message)
    }

    fun handleMessageWhenAppResume(message: String?) {
        if (message == null || message.isBlank()) return
        MessageEventBus.events[MessagePushEvent::class.java].value = createMessagePushEvent(message)
    }

    fun handlePushMessage(message: String?) {
        if (message == null || message.isBlank()) return
        val jsonObject = JSONObject(message)
        // Messages without conversationType, or with no handler for it, are dropped silently.
        if (!jsonObject.has("conversationType")) return
        handlers[jsonObject.getString("conversationType")]?.handle(message)
    }

    var notificationId = 0

    fun showNotification(msg: String) {
        val pushEntity = Gson().fromJson(msg, PushPassThroughEntity::class.java)
        // Falls back to the application context when no activity is on top.
        val activity: ContextWrapper = ActivityUtil.getTopActivity() ?: BaseApplication.getInstance()
        val intent = Intent()
        intent.component = ComponentName(BaseApplication.getInstance().packageName, "com.zy.lss.zdl.ui.MessageIntentActivity")
        intent.putExtra("payload", pushEntity.payload)
        if (activity is Application) {//没有可用的Activity时需要以新任务栈启动
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Captured before notificationId is incremented below, so the PendingIntent request code
        // equals the notification id. Distinct codes stop FLAG_UPDATE_CURRENT from overwriting the
        // payload extra of earlier notifications.
        val requestCode = notificationId
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val config = NotificationUtils.ChannelConfig("lssPush", "云书苑消息", NotificationManager.IMPORTANCE_HIGH)
        NotificationUtils.notify(notificationId++, config) {
            it
                .setSmallIcon(R.mipmap.icon_logo)
                .setContentTitle(pushEntity.title)
                .setContentText(pushEntity.content)
                .setContentIntent(PendingIntent.getActivity(activity, requestCode, intent, flag))
                .setAutoCancel(true) // 点击后自动消失
        }
    }

    companion object {
        @Volatile
        private var instance: MessagePushManager? = null

        @Synchronized
        fun getInstance(): MessagePushManager {
            if (instance == null) {
                synchronized(MessagePushManager::class.java) {
                    instance = MessagePushManager()
                }
            }
            return instance!!
        }
    }
}
