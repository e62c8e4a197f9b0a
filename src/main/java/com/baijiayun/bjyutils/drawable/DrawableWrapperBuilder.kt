/*
 * Base for fluent builders that wrap a source drawable; the self-referencing type parameter lets
 * drawable() return the concrete builder for chaining.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.drawable.Drawable

abstract class DrawableWrapperBuilder<T : DrawableWrapperBuilder<T>> {

    var drawable: Drawable? = null

    fun drawable(
        drawable: Drawable
    ): T {
        this.drawable = drawable
        // This unchecked cast holds only when a subclass passes its own type as T.
        return this as T
    }

    abstract fun build(): Drawable
}
