/*
 * Handles callbacks from the push SDK's intent service. Most callbacks only log what arrived. The
 * client id is written to the key-value store under a fixed key. Pass-through payloads are turned
 * into text and routed by app state: they go to a notification when the app is backgrounded or has
 * no activities, and to the push manager's resume handler otherwise.
 */
package com.zy.lss.message.service

import android.content.Context

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.zy.lss.base.utils.push.MessagePushManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.utils.ActivityUtil
import unnamed.KeyValueStore as SpHelper
import unnamed.Logger as LogUtil

class MessagePushService : GTIntentService() {

    override fun onNotificationMessageArrived(context: Context?, gtNotificationMessage: GTNotificationMessage?) {
        LogUtil.d(TAG, "onNotificationMessageArrived   :  $gtNotificationMessage")
    }

    override fun onNotificationMessageClicked(context: Context?, gtNotificationMessage: GTNotificationMessage?) {
        LogUtil.d(TAG, "onNotificationMessageClicked   :  $gtNotificationMessage")
    }

    override fun onReceiveClientId(context: Context?, clientId: String) {
        LogUtil.d(TAG, "onReceiveClientId -> clientId = $clientId")
        SpHelper.getInstance().put("sp_client_id", clientId)
    }

    override fun onReceiveCommandResult(context: Context?, gtCmdMessage: GTCmdMessage?) {
        LogUtil.d(TAG, "onReceiveCommandResult   :  $gtCmdMessage")
    }

    override fun onReceiveMessageData(context: Context?, gtTransmitMessage: GTTransmitMessage) {
        // Kotlin's String constructor replaces malformed UTF-8 sequences rather than throwing.
        val string = String(gtTransmitMessage.payload, Charsets.UTF_8)
        LogUtil.d(TAG, "onReceiveMessageData  : $string")
        val baseApplication = BaseApplication.instance
        // An empty activity list counts the same as being in the background, for example when the
        // process is alive but no screen is open.
        if (baseApplication.isAppInBackground() || ActivityUtil.activityList.isEmpty()) {
            MessagePushManager.getInstance().showNotification(string)
        } else {
            // In the foreground, the raw string goes to the manager's resume handler, and no
            // notification is shown.
            MessagePushManager.getInstance().handleMessageWhenAppResume(string)
            LogUtil.d(TAG, "onReceiveMessageData  : 在前台收到了消息,前台收到的消息不需要处理")
        }
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        LogUtil.d(TAG, "onReceiveOnlineState   :  $online")
    }

}
