package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Builds a ScreenshotHost that draws the activity's window into a bitmap (no media projection).
 */
class ScreenshotHostBuilder(private val activity: Activity) {

    fun build(): ScreenshotHost = object : ScreenshotHost {
        override fun makeScreenshot(): ScreenshotRequest {
            val result: Any = try {
                val rootView = activity.window.decorView
                val bitmap = Bitmap.createBitmap(rootView.width.coerceAtLeast(1), rootView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                rootView.draw(Canvas(bitmap))
                BitmapScreenshot(bitmap)
            } catch (e: Exception) {
                e
            }
            return object : ScreenshotRequest {
                override fun observe(onSuccess: (AbstractUtils) -> Unit, onError: (Throwable) -> Unit): ScreenshotRequest.Handle {
                    if (result is AbstractUtils) onSuccess(result) else onError(result as Throwable)
                    return object : ScreenshotRequest.Handle {
                        override fun dispose() {
                            // The result was delivered at once, so there is nothing left to stop.
                        }
                    }
                }
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Drawing the window needs no permission result.
        }
    }
}
