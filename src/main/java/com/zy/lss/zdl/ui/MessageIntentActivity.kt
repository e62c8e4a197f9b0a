package com.zy.lss.zdl.ui

import android.app.Activity
import android.os.Bundle
import com.zy.lss.base.router.navigator.NavigatorManager
import unnamed.PushSchemeRouter

/**
 * 推送通知的点击入口 (MessagePushManager.showNotification): with the main screen running, the
 * "payload" extra goes to the push handlers at once; otherwise it is left with PushSchemeRouter and
 * the app starts from the welcome screen, whose main screen handles it. Shows nothing and finishes.
 */
class MessageIntentActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushSchemeRouter.payload = intent.getStringExtra("payload")
        if (PushSchemeRouter.isMainInStack()) {
            PushSchemeRouter.handlePushOrScheme()
        } else {
            NavigatorManager.mainNavigator.startWelcomeActivity()
        }
        finish()
    }
}
