/*
 * Opens two pages of the mine module by their ARouter paths, each through
 * NavigationUtils.navigationSafe.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转我的模块页面
 */
class MineNavigator {
    fun startMineNetworkTrafficSettingActivity() {
        NavigationUtils.navigationSafe(ARouter.getInstance().build("/mine/MineNetworkTrafficSettingActivity"))
    }

    fun startSwitchOrgActivity() {
        NavigationUtils.navigationSafe(ARouter.getInstance().build("/mine/MineSwitchOrgActivity"))
    }
}
