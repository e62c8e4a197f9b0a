package unnamed

import android.graphics.Bitmap
import androidx.annotation.IntRange
import java.io.File

/**
 *
 * @param quality Hint to the compressor, 0-100. 0 meaning compress for
 *            small size, 100 meaning compress for max quality. Some
 *            formats, like PNG which is lossless, will ignore the quality
 *            setting
 */
class ScreenshotSaver private constructor(
    val format: Bitmap.CompressFormat,
    val quality: Int
) {
    /**
     * The when must stay exhaustive over AbstractUtils, so a new subtype needs a branch here.
     */
    private fun screenshotToBitmap(screenshot: AbstractUtils): Bitmap {
        return when (screenshot) {
            is BitmapScreenshot -> screenshot.bitmap
        }
    }

    fun saveToFile(targetFile: File, screenshot: AbstractUtils) {
        val bitmap = screenshotToBitmap(screenshot)
        if (!targetFile.exists()) {
            targetFile.createNewFile()
        }
        // outputStream() truncates any existing content, so a file already at this path is
        // overwritten.
        targetFile.outputStream().use { bitmap.compress(format, quality, it) }
    }

    companion object {
        /**
         *
         * @param quality Hint to the compressor, 0-100. 0 meaning compress for
         *            small size, 100 meaning compress for max quality. Some
         *            formats, like PNG which is lossless, will ignore the quality
         *            setting
         */
        fun create(
            compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
            @IntRange(from = 0, to = 100)
            quality: Int = 100
        ): ScreenshotSaver {
            // The defaults are PNG at quality 100. PNG ignores quality, so only lossy formats make
            // it matter.
            return ScreenshotSaver(compressFormat, quality)
        }
    }

}
