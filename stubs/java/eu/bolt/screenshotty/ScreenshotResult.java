// Stand-in for screenshotty (eu.bolt.screenshotty, not served): only the members this app calls.
package eu.bolt.screenshotty;

import android.graphics.Bitmap;

/** The outcome of taking a screenshot: its bitmap, or the error. */
public interface ScreenshotResult {
    /** The screenshot, or null when taking it failed. */
    Bitmap getBitmap();

    /** Why taking it failed, or null. */
    Throwable getError();
}
