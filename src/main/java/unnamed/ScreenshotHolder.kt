/*
 * A contract for producing a Screenshot and for receiving activity results.
 */
package unnamed

import android.content.Intent

interface ScreenshotHolder {
    fun makeScreenshot(): Screenshot

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
