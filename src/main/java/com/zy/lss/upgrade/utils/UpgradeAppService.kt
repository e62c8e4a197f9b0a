/*
 * Keeps one UpgradeAppReceiver registered for two package-prefixed actions from onCreate until
 * onDestroy. It refuses binding, so it can only run as a started service.
 */
package com.zy.lss.upgrade.utils

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

class UpgradeAppService : Service() {
    /**
     * 升级广播接收器
     */
    val receiver: UpgradeAppReceiver = UpgradeAppReceiver()

    override fun onCreate() {
        super.onCreate()
        registerReceiver(receiver, IntentFilter(packageName + "teprinciple.update"))
        registerReceiver(receiver, IntentFilter(packageName + "action_re_download"))
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // One call undoes both registrations, because the same receiver instance was registered
        // for both filters.
        unregisterReceiver(receiver)
    }
}
