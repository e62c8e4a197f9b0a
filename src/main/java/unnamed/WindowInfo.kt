/*
 * Holds a window's root view, frame and layout params, and isDialog re-reads the params type on
 * each access.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

class WindowInfo(val rootView: View, val windowFrame: Rect, val layoutParams: WindowManager.LayoutParams) {

    val isDialog: Boolean get() = layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION

}
