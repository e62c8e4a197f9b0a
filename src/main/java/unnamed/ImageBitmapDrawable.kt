/*
 * BitmapDrawable that first draws normally, then paints its separately assignable imageBitmap at
 * the canvas origin with its own paint.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

class ImageBitmapDrawable : BitmapDrawable() {
    var imageBitmap: Bitmap? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        imageBitmap?.apply {
            canvas.drawBitmap(this, 0f, 0f, paint)
        }
    }
}
