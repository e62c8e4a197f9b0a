package unnamed

/**
 * A taken screenshot. Sealed, so ScreenshotSaver's when over its kinds stays exhaustive.
 */
sealed class AbstractUtils

/**
 * A screenshot held as a bitmap.
 */
class BitmapScreenshot(val bitmap: android.graphics.Bitmap) : AbstractUtils()
