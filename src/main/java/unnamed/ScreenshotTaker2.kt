/*
 * Captures an activity by drawing its window's decor view into a new ARGB_8888 bitmap sized to the
 * screen. FloatingPanelRenderer then tries to draw dialogs onto that bitmap, and its result is
 * returned.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import eu.bolt.screenshotty.internal.floatingpanel.FloatingPanelRenderer

internal class ScreenshotTaker2(
    private val floatingPanelRenderer: FloatingPanelRenderer
) : ScreenshotTaker {
    override fun takeScreenshot(activity: Activity): Bitmap {
        val screenSize = ScreenSize(activity)
        val rootView = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screenSize.width, screenSize.height, Bitmap.Config.ARGB_8888)
        rootView.draw(Canvas(bitmap))
        return floatingPanelRenderer.tryRenderDialogs(activity, bitmap)
    }
}
