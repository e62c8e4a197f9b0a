/*
 * Opens the screen registered under the ARouter path /Message/MessageCenterActivity.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

class MessageCenterNavigator {
  fun startMessageCenterActivity() {
    ARouter.getInstance().build("/Message/MessageCenterActivity").navigation()
  }
}
