package com.zy.lss.upgrade.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.installApk

/**
 * 升级广播接收器: receives the download progress that UpgradeUtils broadcasts (0-99 while loading,
 * 100 once the APK passed its check, -1000 on failure) while UpgradeAppService is running, and
 * hands a checked APK to the installer.
 */
class UpgradeAppReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == context.packageName + ACTION_UPDATE
            && intent.getIntExtra(KEY_PROGRESS, 0) == 100
            && UpgradeUtils.newVersionApkPath.isNotBlank()
        ) {
            context.installApk(UpgradeUtils.newVersionApkPath)
        }
    }

    companion object {
        /** The progress action UpgradeAppService registers, after the package name. */
        const val ACTION_UPDATE = "teprinciple.update"
        private const val KEY_PROGRESS = "progress"

        fun send(context: Context, progress: Int) {
            val intent = Intent(context.packageName + ACTION_UPDATE)
            intent.setPackage(context.packageName)
            intent.putExtra(KEY_PROGRESS, progress)
            context.sendBroadcast(intent)
        }
    }
}
