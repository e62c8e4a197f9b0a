/*
 * Replays a deferred selectorFromCamera call: run ignores params, casts the first two stored
 * arguments, calls the body method and returns null.
 */
package unnamed

import com.zy.lss.mine.ui.activity.MineEditProfileActivity

open class SelectorFromCameraTask(args: Array<Any?>) : b4(args) {
  // a holds the captured call arguments
  override fun run(params: Array<Any?>): Any? {
      MineEditProfileActivity.selectorFromCamera_aroundBody0(
          a[0] as MineEditProfileActivity,
          a[1] as k21)
      return null
  }
}
