/*
 * Backs the settings screen. It exposes the cache size, the app version name and an update badge
 * to data binding, along with click commands that open other screens, clear the cache, log out or
 * toggle a hotfix mode. The screen must call initData to fill cacheSize and showRed, and both are
 * set asynchronously through launch. A cache-clear click only fires
 * uiChangeObservable.clearCacheEvent, and the screen then calls clearCacheDialog. The upgrade
 * command relies on versionInfo, which getNewestVersion stores.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zy.lss.base.extensions.formatSize
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R
import com.zy.lss.mine.repository.model.MineModel
import com.zy.lss.mine.ui.activity.MineAboutUsActivity
import com.zy.lss.mine.ui.activity.MineEditProfileActivity
import com.zy.lss.mine.ui.activity.MineSettingsAccountActivity
import com.zy.lss.mine.ui.activity.MineSwitchOrgActivity
import com.zy.lss.upgrade.entity.VersionEntity
import com.zy.lss.upgrade.repository.UpgradeModel
import com.zy.lss.upgrade.utils.hasNewVersion
import com.zy.lss.upgrade.utils.showUpgrade

import kotlinx.coroutines.withContext

import unnamed.AppSession
import unnamed.BadgeManager
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.CacheFileUtils
import kotlinx.coroutines.Dispatchers
import unnamed.DeviceInfo
import unnamed.ToastHelper
import unnamed.ClickThrottle
import unnamed.toast
import com.zy.lss.course.utils.CourseInterviewUploadUtils
import com.zy.lss.live.utils.VideoDownloadUtils

class MineSettingsViewModel : BaseViewModel<MineModel>() {
    /**
     * Set only by getNewestVersion, so it stays null until that fetch completes and remains null
     * if the fetch fails.
     */
    private var versionInfo: VersionEntity? = null

    val uiChangeObservable = UiChangeObservable()

    class UiChangeObservable {
        // Fired by onClearCacheClickCommand so the view can react before anything is deleted; the
        // deletion itself happens only in clearCacheDialog.
        val clearCacheEvent = SingleLiveEvent<Unit>()
    }

    init {
        titleText.set(string(R.string.mine_setting))
    }

    val cacheSize = ObservableField<String>()

    /**
     * Set from hasNewVersion on the fetched entity, and it decides which branch
     * onUpgradeClickCommand takes.
     */
    val showRed = ObservableBoolean(false)

    private fun getNewestVersion() {
        launch({
            val entity = UpgradeModel().getNewestVersion()
            // versionInfo is stored before showRed is set, so once the badge shows, the entity to
            // pass to showUpgrade is already present.
            versionInfo = entity
            showRed.set(hasNewVersion(entity))
        })
    }

    val appVersionName = DeviceInfo.getVersionName(BaseApplication.getInstance())

    val onEditProfileCommand: BindingCommand<Unit> = BindingCommands.bindingAction {
        startActivity(MineEditProfileActivity::class.java)
    }

    val onAccountClickCommand: BindingCommand<Unit> = BindingCommands.bindingAction {
        startActivity(MineSettingsAccountActivity::class.java)
    }

    val onDownloadClick: BindingCommand<Unit> =
        BindingCommands.bindingAction(NavigatorManager.getMineNavigator()::startMineNetworkTrafficSettingActivity)
    val onClearCacheClickCommand: BindingCommand<Unit> = BindingCommands.bindingAction {
        uiChangeObservable.clearCacheEvent.call()
    }

    val onUpgradeClickCommand: BindingCommand<Unit> = BindingCommands.bindingAction {
        // Until getNewestVersion has finished, or if it fails, showRed stays false and the click
        // only shows the latest-version toast.
        if (showRed.get() && versionInfo != null) {
            showUpgrade(versionInfo!!)
        } else {
            ToastHelper.showShort(com.zy.lss.upgrade.R.string.upgrade_is_latest_version)
        }
    }


    val logoutClickCommand: BindingCommand<Unit> = BindingCommands.bindingAction {
        // Cancels downloads and uploads and clears the badge before the session data is wiped,
        // then opens account login.
        VideoDownloadUtils.cancelAllDownloadTask()

        CourseInterviewUploadUtils.stopAllUploadInterview()

        BadgeManager.clearBadger(BaseApplication.getInstance())
        AppSession.clearUserData()
        NavigatorManager.getLoginNavigator().gotoAccountLoginActivity(true)
    }

    private fun gotoLoginPage() {
        launch({
            showDialog()
            val response = model.needHide()
            if (response || AppSession.authLoginOverMax()) {
                NavigatorManager.getLoginNavigator().gotoVerificationCodeLoginActivity(true)
            } else {
                NavigatorManager.getLoginNavigator().gotoAuthLoginActivity(true)
            }
            dismissDialog()
        }, {
            dismissDialog()
            NavigatorManager.getLoginNavigator().gotoVerificationCodeLoginActivity(true)
        })

    }

    val onAboutUsClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        startActivity(MineAboutUsActivity::class.java)
    }

    val onSwitchOrgClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        startActivity(MineSwitchOrgActivity::class.java)
    }

    fun clearCacheDialog() {
        launch({
            // The folder is cleared and then measured again on the IO dispatcher, so cacheSize
            // shows whatever clearFolderFile left behind instead of an assumed zero.
            val size = withContext(Dispatchers.IO) {
                CacheFileUtils.clearFolderFile(BaseApplication.getInstance().cacheDir.absolutePath)
                formatSize(CacheFileUtils.getFolderSize(BaseApplication.getInstance().cacheDir))
            }
            cacheSize.set(size)
            R.string.mine_cache_clear_success.toast()
        }, showLoading = false, showToast = false)
    }

    /**
     * Neither load runs from init, so cacheSize and the badge stay empty until the screen calls
     * this.
     */
    fun initData() {
        loadCacheSize()
        getNewestVersion()
    }

    private fun loadCacheSize() {
        launch({
            // Walking the cache folder touches the disk, so the size is computed on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                cacheSize.set(formatSize(CacheFileUtils.getFolderSize(BaseApplication.getInstance().cacheDir)))
            }
        })
    }

    /**
     * 快速点击5次进入 入口
     */
    var onQuickClickListener: BindingCommand<Unit> = BindingCommands.bindingAction {
        // Acts only when isClickTimes(5) returns true; each time it does, hotfix mode flips to the
        // opposite of AppSession.isHotfixMode() and a toast names the new state.
        if (ClickThrottle.isClickTimes(5)) {
            if (AppSession.isHotfixMode()) {
                ToastHelper.showShort(string(R.string.mine_hotfix_exit))
                AppSession.enterHotfixMode(false)
            } else {
                ToastHelper.showShort(string(R.string.mine_hotfix_enter))
                AppSession.enterHotfixMode(true)
            }
        }
    }
}
