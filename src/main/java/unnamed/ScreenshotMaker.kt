/*
 * Screenshotter that never captures anything: every call returns an error result reporting that
 * pixel copy is unsupported.
 */
package unnamed

import eu.bolt.screenshotty.internal.ScreenshotResultImpl
import eu.bolt.screenshotty.util.MakeScreenshotFailedException

internal class ScreenshotMaker : Screenshotter {

    override fun makeScreenshot(): ScreenshotResult {
        return ScreenshotResultImpl.error(MakeScreenshotFailedException.pixelCopyNotSupported())
    }

}
