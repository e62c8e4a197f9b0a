/*
 * Collects a source drawable and an orientation int, then builds a FlipDrawable from them.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.drawable.Drawable

class FlipDrawableBuilder : DrawableWrapperBuilder<FlipDrawableBuilder>() {

    private var orientation = 0

    fun orientation(
        orientation: Int
    ): FlipDrawableBuilder {
        this.orientation = orientation
        return this
    }

    override fun build(): Drawable {
        // drawable() must be called first; otherwise the !! throws a NullPointerException.
        return FlipDrawable(drawable!!, orientation)
    }

}
