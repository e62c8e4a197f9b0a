/*
 * Captures screen width and height in pixels and density once at construction; values do not
 * follow later changes.
 */
package unnamed

import android.app.Activity
import android.graphics.Point
import android.os.Build
import android.view.Display

class ScreenSize(activity: Activity) {

    val width: Int
    val height: Int
    val densityDpi: Int

    init {
        val display = activity.windowManager.defaultDisplay
        val displaySize = getDisplaySize(display)
        width = displaySize.x
        height = displaySize.y
        densityDpi = activity.resources.displayMetrics.densityDpi
    }

    private fun getDisplaySize(display: Display): Point {
        val point = Point()
        // From API 17, getRealSize includes system decoration areas; older devices fall back to
        // getSize, which excludes them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(point)
        } else {
            display.getSize(point)
        }
        return point
    }
}
