/*
 * Fetches the newest version on the main coroutine scope and opens UpgradeActivity only when the
 * server's versionCode is above the installed one. needForceUpgrade is a separate check that
 * callers use to decide whether the update is mandatory.
 */
package com.zy.lss.upgrade.utils

import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.safeLaunch
import unnamed.DeviceInfo
import unnamed.MainCoroutineScope
import com.zy.lss.upgrade.entity.VersionEntity
import com.zy.lss.upgrade.repository.UpgradeModel
import com.zy.lss.upgrade.ui.UpgradeActivity

/**
 * 判断是否需要弹出升级弹框
 */
fun checkUpgrade() {
    MainCoroutineScope.safeLaunch({
        val mUpgradeModel = UpgradeModel()
        val version = mUpgradeModel.getNewestVersion()
        showUpgrade(version)
    })
}

fun hasNewVersion(version: VersionEntity): Boolean {
    val currentVersionCode = DeviceInfo.getAppVersionCode(BaseApplication.instance)
    val versionCode = version.versionCode
    // A null server code means no update; server 12 against installed 11 gives true, and 11
    // against 11 gives false.
    return versionCode != null && versionCode > currentVersionCode
}

fun needForceUpgrade(version: VersionEntity): Boolean {
    val currentVersionCode = DeviceInfo.getAppVersionCode(BaseApplication.instance)
    val forceUpdateVersionCode = version.forceUpdateVersionCode
    // All three conditions must hold, and the threshold is inclusive: installed 10 with threshold
    // 10 gives true, and installed 11 gives false.
    return version.forceUpdate == true && forceUpdateVersionCode != null && currentVersionCode <= forceUpdateVersionCode
}

fun showUpgrade(version: VersionEntity) {
    if (hasNewVersion(version)) {
        UpgradeActivity.startActivity(version)
    }
}
