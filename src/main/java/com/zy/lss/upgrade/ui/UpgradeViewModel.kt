/*
 * Holds the upgrade screen's bound state and makes the choice between downloading and installing.
 * On creation it fills the version text and message from the version record. It also sets
 * callbacks on the shared UpgradeUtils object, which update the button label and the canDownLoad
 * gate as a download reports progress, failure or success. onCleared swaps those callbacks for
 * no-ops. A click on the upgrade button either installs an APK that is already downloaded and
 * installable, or starts a new download. The view model signals the activity through one-shot
 * events to start the upgrade service or, after a permission denial, to show the settings dialog.
 */
package com.zy.lss.upgrade.ui

import android.Manifest
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.upgrade.R
import com.zy.lss.upgrade.entity.VersionEntity
import com.zy.lss.upgrade.repository.UpgradeModel
import com.zy.lss.upgrade.utils.UpgradeUtils
import com.zy.lss.upgrade.utils.needForceUpgrade
import unnamed.BindingCommand
import unnamed.KeyValueStore
import unnamed.MethodMarker
import unnamed.NeedPermission
import unnamed.ToastHelper
import unnamed.bindingAction
import unnamed.installApk

class UpgradeViewModel(private val versionInfo: VersionEntity?) : BaseViewModel<UpgradeModel>() {

    val uiChangeObservable = UiChangeObservable()

    val upgradeMessage = ObservableField<String>()

    val upgradeBtn = ObservableField(string(R.string.upgrade_now))

    val version = ObservableField<String>()

    val showCancel = ObservableBoolean(false)

    /**
     * Blocks repeated clicks while a download runs. Cleared when a download starts or reports
     * progress, and set again on error or success.
     */
    private var canDownLoad = true

    init {
        if (versionInfo != null) {
            // Cancel appears only for versions that are not forced; with no version record it
            // stays hidden.
            showCancel.set(!needForceUpgrade(versionInfo))
        }
        // With a null record the format call receives null and prints it as the text "null".
        version.set(String.format(string(R.string.upgrade_dialog_version), versionInfo?.version))
        upgradeMessage.set(versionInfo?.content)
        UpgradeUtils.onError = {
            upgradeBtn.set(string(R.string.upgrade_reload))
            canDownLoad = true
            showDownloadFailToast(it)
        }
        UpgradeUtils.onProgress = {
            upgradeBtn.set(String.format(string(R.string.upgrade_progress), it))
            canDownLoad = false
        }
        UpgradeUtils.onSuccess = {
            upgradeBtn.set(string(R.string.upgrade_install))
            canDownLoad = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // UpgradeUtils is a shared object, so the callbacks are reset here. Otherwise they would
        // keep updating this cleared view model's fields.
        UpgradeUtils.onError = {}
        UpgradeUtils.onProgress = {}
        UpgradeUtils.onSuccess = {}
    }

    private fun showDownloadFailToast(apkCorruption: Boolean) {
        launch {
            // True selects the corrupted-APK message, false the generic download-failure message.
            if (apkCorruption) {
                ToastHelper.showShort(string(R.string.upgrade_apk_corruption_toast))
            } else {
                ToastHelper.showShort(string(R.string.upgrade_download_fail_toast))
            }
        }
    }

    val upgradeOnClick: BindingCommand<Unit> = bindingAction {
        upgradeApp()
    }

    val cancelOnClick: BindingCommand<Unit> = bindingAction {
        finish()
    }

    @NeedPermission(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun upgradeApp() {
        if (canDownLoad) {
            if (versionInfo?.packageUrl.isNullOrBlank()) {
                ToastHelper.showShort(string(R.string.upgrade_download_fail))
                return
            }
            // The service-start event fires before the install-or-download choice, so it is sent
            // for both branches.
            uiChangeObservable.startUpgradeService.call()
            val url = versionInfo?.packageUrl ?: ""
            // Example: appName "demo" and version "2.1" give demo_2.1.apk. The same name serves as
            // the file name and as the key-value key read as the downloaded flag.
            val apkName = "${versionInfo?.appName}_${versionInfo?.version}.apk"
            val apkPath = UpgradeUtils.downloadedApkPath(apkName)
            val isDownloaded = KeyValueStore.instance.getBoolean(apkName)
            val isApkInstallable = UpgradeUtils.isApkInstallable(apkPath)
            // All three checks must pass to install directly. Otherwise the APK is fetched again
            // from url, and the button shows progress 0 until the first progress callback arrives.
            if (isDownloaded && !apkPath.isNullOrBlank() && isApkInstallable) {
                BaseApplication.instance.installApk(apkPath)
            } else {
                canDownLoad = false
                upgradeBtn.set(String.format(string(R.string.upgrade_progress), 0))
                UpgradeUtils.downLoadApk(url, apkName)
            }
        }
    }

    /**
     * 权限申请失败回调
     */
    @MethodMarker
    private fun requestPermissionFailed() {
        // A permission denial only asks the activity to show the dialog that leads to the app's
        // settings.
        uiChangeObservable.showPermissionDialog.call()
    }

    class UiChangeObservable {
        val startUpgradeService = SingleLiveEvent<Unit>()
        val showPermissionDialog = SingleLiveEvent<Unit>()
    }
}
