/*
 * Screen that shows an available app version and starts its download or install. The version
 * record arrives as a parcelable extra, is read lazily and handed to UpgradeViewModel. The
 * activity then observes two one-shot events from that view model. One starts UpgradeAppService;
 * the other shows a dialog that leads to this app's system settings page. The Launcher companion
 * opens the screen from the top activity, or from the application when there is none. Pressing
 * back on a version that requires a forced upgrade closes every activity and ends the process.
 */
package com.zy.lss.upgrade.ui

import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.upgrade.R
import com.zy.lss.upgrade.databinding.UpgradeActivityLayoutBinding
import com.zy.lss.upgrade.entity.VersionEntity
import com.zy.lss.upgrade.utils.UpgradeAppService
import com.zy.lss.upgrade.utils.needForceUpgrade
import kotlin.system.exitProcess
import unnamed.BR

class UpgradeActivity : BaseActivity<UpgradeActivityLayoutBinding, UpgradeViewModel>() {

    /**
     * Null when the activity was started without the extra; the view model and onBackPressed both
     * accept a null record.
     */
    private val versionInfo: VersionEntity? by lazy {
        intent.getParcelableExtra(PARAMS_VERSION)
    }

    override fun createViewModel() = UpgradeViewModel(versionInfo)

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.upgrade_activity_layout

    override fun initVariableId() = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.startUpgradeService.observe(this) {
            startService(Intent(this, UpgradeAppService::class.java))
        }
        viewModel.uiChangeObservable.showPermissionDialog.observe(this) {
            showLivePermissionDialog()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Default back handling runs first. Only a record that needForceUpgrade accepts then
        // closes all activities and exits. A null record or a non-forced version gives ordinary
        // back behaviour.
        versionInfo?.let {
            if (needForceUpgrade(it)) {
                ActivityUtil.finishAllActivities()
                exitProcess(0)
            }
        }
    }

    private fun showLivePermissionDialog() {
        ConfirmDialog()
            .setTitle(string(R.string.upgrade_need_permission))
            .setMessage(string(R.string.upgrade_need_permission_desc))
            .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
            .setPositiveButton(string(R.string.upgrade_settings)) { _, _ ->
                startToSettingActivity()
            }.create()
            .show(this)
    }

    private fun startToSettingActivity() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI points the settings screen at this app's own details page, where the
        // user can grant the missing permission.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    override fun needToolBar() = false

    companion object Launcher {
        private const val PARAMS_VERSION = "params_version"

        fun startActivity(versionInfo: VersionEntity) {
            // Prefers the foreground activity, so the screen opens in that activity's task. Falls
            // back to the application context when no activity is tracked.
            val wrapper: ContextWrapper = ActivityUtil.topActivity ?: BaseApplication.instance
            val intent = Intent(wrapper, UpgradeActivity::class.java)
            intent.putExtra(PARAMS_VERSION, versionInfo)
            // An application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK; an activity context does not.
            if (wrapper is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            wrapper.startActivity(intent)
        }
    }
}
