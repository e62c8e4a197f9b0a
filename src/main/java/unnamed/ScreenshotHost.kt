/*
 * A contract for producing a ScreenshotRequest and for receiving activity results.
 */
package unnamed

import android.content.Intent

interface ScreenshotHost {
    fun makeScreenshot(): ScreenshotRequest

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
