/*
 * Caps a drop-down popup's height on Android 7.0 and later so that it ends above the bottom
 * navigation bar when that bar is visible, and reaches the screen bottom when it is not.
 * showAsDropDown compares the popup height with the room below the anchor, measured against
 * ScreenUtil.screenRealHeight minus the navigation bar height. That bar height counts only when
 * the system dimen exists, the real and usable display sizes differ, and the decor view shows the
 * bar as visible. A height that is too tall or not positive is swapped in only for the super call
 * and then restored.
 */
package com.zy.lss.base.widget.pop

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import com.zy.lss.basehabit.R

import unnamed.ScreenUtil

/**
 * PopupWindow高度包含底部导航栏适配，不可见则不需要包含
 */
open class MatchPopupWindow : PopupWindow {
    constructor() : super()
    constructor(width: Int, height: Int) : super(width, height)
    constructor(
        contentView: View?,
        width: Int,
        height: Int
    ) : super(contentView, width, height)

    constructor(contentView: View?, width: Int, height: Int, focusable: Boolean) : super(
        contentView,
        width,
        height,
        focusable
    )

    constructor(contentView: View?) : super(contentView)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // Wrap-content popups size themselves and skip the adjustment, so only fixed and
        // MATCH_PARENT heights are checked against the space below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && height != WindowManager.LayoutParams.WRAP_CONTENT) { //处理 android 7.0
            // Window metrics come from the Activity, so a popup whose content view has any other
            // context is shown unchanged.
            if (contentView.context is Activity) {
                val context: Activity = contentView.context as Activity
                val content: Int = getContentHeight(context)
                val location = IntArray(2)
                anchor.getLocationOnScreen(location)
                // Space left below the anchor's bottom edge after the vertical offset. For
                // example, with content 2000, anchor top 500, anchor height 100 and yoff 0, this
                // is 1400.
                val active: Int = content - location[1] - anchor.height - yoff
                // MATCH_PARENT is -1, so it takes the capped branch along with any height of
                // active or more. With active 1400, a height of 800 shows as is, while 1600 or
                // MATCH_PARENT shows at 1400.
                if (height in 1 until active) {
                    super.showAsDropDown(anchor, xoff, yoff, gravity)
                } else {
                    val wanted: Int = height
                    // The height is replaced only for this show call and restored right after, so
                    // the field keeps the caller's value and a later show works it out again.
                    this.height = active
                    super.showAsDropDown(anchor, xoff, yoff, gravity)
                    this.height = wanted
                }
            } else {
                super.showAsDropDown(anchor, xoff, yoff, gravity)
            }
        } else {
            super.showAsDropDown(anchor, xoff, yoff, gravity)
        }
    }

    private fun getContentHeight(activity: Activity): Int {
        // The navigation bar height is 0 when the bar is absent or hidden, so the result then
        // equals the full real screen height.
        return ScreenUtil.screenRealHeight - getCurrentNavigationBarHeight(activity)
    }

    /**
     * Any positive difference in either width or height between the real and usable metrics counts
     * as a navigation bar.
     */
    private fun checkDeviceHasNavigationBar(activity: Activity): Boolean {
        //比较屏幕真实尺寸与可用尺寸，存在差值即认为有navigation bar
        val display: Display = activity.getWindowManager().getDefaultDisplay()
        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight: Int = realDisplayMetrics.heightPixels
        val realWidth: Int = realDisplayMetrics.widthPixels
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val displayHeight: Int = displayMetrics.heightPixels
        val displayWidth: Int = displayMetrics.widthPixels
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
    }


    private fun getCurrentNavigationBarHeight(activity: Activity): Int {
        // The dimen name follows the current orientation; getIdentifier gives 0 when the name is
        // not found, and this method then returns 0.
        val resourceId: Int = activity.resources.getIdentifier(
            if (isPortrait(activity)) "navigation_bar_height" else "navigation_bar_height_landscape",
            "dimen", "android"
        )
        return if (resourceId > 0 && checkDeviceHasNavigationBar(activity) &&
            isNavigationBarVisible(activity)
        ) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * In landscape the bar sits at the side, so the real width is compared with the content view
     * width. In portrait, the visible frame's bottom is compared with the real screen height.
     */
    private fun isNavigationBarVisible(activity: Activity): Boolean {
        val display: Display = activity.getWindow().getWindowManager().getDefaultDisplay()
        val point: Point = Point()
        display.getRealSize(point)
        val decorView: View = activity.getWindow().getDecorView()
        val orientation: Int = activity.getResources().getConfiguration().orientation
        var isVisible = false
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // The !! throws if the decor view has no android.R.id.content child.
            val contentView: View = decorView.findViewById<View>(android.R.id.content)!!
            isVisible = point.x != contentView.getWidth()
        } else {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            isVisible = rect.bottom != point.y
        }
        return isVisible
    }

    private fun isPortrait(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }
}
