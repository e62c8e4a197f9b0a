/*
 * Launches app screens through ARouter by route path, adding extras, transition animations and
 * intent flags. The two main-screen launches go through NavigationUtils.navigationSafe, while the
 * welcome and organisation-switch launches call navigation() directly.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.zy.lss.base.R

class ArouterNavigator {

    fun startMainActivity(
        tabId: Int = 0,
        onArrival: () -> Unit
    ) {
        // Runs the caller's lambda only when ARouter reports that the route was reached.
        val navCallback = object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                onArrival()
            }
        }
        NavigationUtils.navigationSafe(ARouter.getInstance()
            .build("/Main/MainActivity")
            .withInt("tabId", tabId)
            .withTransition(R.anim.base_activity_in_right, R.anim.base_activity_stay), navCallback)
    }

    fun startMainActivity() {
        NavigationUtils.navigationSafe(ARouter.getInstance()
            .build("/Main/MainActivity")
            .withTransition(R.anim.base_activity_in_right, R.anim.base_activity_stay))
    }

    fun startWelcomeActivity() {
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the welcome screen starts
        // with nothing behind it.
        ARouter.getInstance().build("/Main/WelcomeActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
    }

    fun backToMainActivityWhenSwitchOrg() {
        ARouter.getInstance()
            .build("/Main/MainActivity")
            .withBoolean("switchOrg", true)
            .navigation()
    }
}
