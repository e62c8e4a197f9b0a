/*
 * Screenshot holder for when media projection is unavailable: it ignores activity results and
 * answers every screenshot request with an error result built from projectionNotSupported, without
 * throwing.
 */
package unnamed

import android.content.Intent
import eu.bolt.screenshotty.internal.ScreenshotResultImpl
import eu.bolt.screenshotty.util.MakeScreenshotFailedException

internal class NoProjectionScreenshotMaker() : ScreenshotHolder {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /* Do nothing */
    }

    override fun makeScreenshot(): ScreenshotResult {
        val cause = MakeScreenshotFailedException.projectionNotSupported()
        return ScreenshotResultImpl.error(cause)
    }

}
