/*
 * Only getTargetView must be implemented; the other members default to false, null or a no-op.
 */
package unnamed

import android.graphics.RectF
import android.view.View

interface SpotlightTarget {

    fun getTargetView(): View?

    fun closeWithTargetBitmap() = false

    fun getTargetLocation(): RectF? = null

    fun clearTarget() = Unit

}
