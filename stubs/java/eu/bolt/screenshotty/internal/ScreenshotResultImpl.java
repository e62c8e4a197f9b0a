// Stand-in for screenshotty (eu.bolt.screenshotty, not served): only the members this app calls.
package eu.bolt.screenshotty.internal;

import android.graphics.Bitmap;

import eu.bolt.screenshotty.ScreenshotResult;

public class ScreenshotResultImpl implements ScreenshotResult {
    private final Bitmap bitmap;
    private final Throwable error;

    private ScreenshotResultImpl(Bitmap bitmap, Throwable error) {
        this.bitmap = bitmap;
        this.error = error;
    }

    public static ScreenshotResultImpl from(Bitmap bitmap) {
        return new ScreenshotResultImpl(bitmap, null);
    }

    public static ScreenshotResultImpl error(Throwable error) {
        return new ScreenshotResultImpl(null, error);
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public Throwable getError() {
        return error;
    }
}
