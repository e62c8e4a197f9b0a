// Stand-in for screenshotty (eu.bolt.screenshotty, not served): only the members this app calls.
package eu.bolt.screenshotty.util;

public class MakeScreenshotFailedException extends Exception {
    public MakeScreenshotFailedException(String message) {
        super(message);
    }

    /** The device cannot capture the screen through media projection. */
    public static MakeScreenshotFailedException projectionNotSupported() {
        return new MakeScreenshotFailedException("Screen capture through media projection is not supported");
    }

    /** The device cannot copy the window's pixels (PixelCopy). */
    public static MakeScreenshotFailedException pixelCopyNotSupported() {
        return new MakeScreenshotFailedException("PixelCopy is not supported");
    }
}
