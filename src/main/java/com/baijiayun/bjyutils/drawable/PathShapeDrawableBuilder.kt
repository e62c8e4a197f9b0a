/*
 * Builds a ShapeDrawable that draws a Path scaled from its standard coordinate box to a chosen
 * intrinsic size. Setters store values and return the builder for chaining, and build() reads them
 * all at once, letting an optional callback adjust the finished drawable.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape

class PathShapeDrawableBuilder {

    private var path: Path? = null
    /**
     * Path coordinates are read in a 100 by 100 box unless path() supplies another.
     */
    private var pathStandardWidth = 100f
    private var pathStandardHeight = 100f
    private var width = -1
    private var height = -1

    fun path(
        path: Path, pathStandardWidth: Float,
        pathStandardHeight: Float
    ): PathShapeDrawableBuilder {
        this.path = path
        this.pathStandardWidth = pathStandardWidth
        this.pathStandardHeight = pathStandardHeight
        return this
    }

    fun width(width: Int): PathShapeDrawableBuilder {
        this.width = width
        return this
    }

    fun height(height: Int): PathShapeDrawableBuilder {
        this.height = height
        return this
    }

    fun size(size: Int): PathShapeDrawableBuilder {
        width(size).height(size)
        return this
    }

    fun build(wrap: ((ShapeDrawable) -> Unit)? = null): ShapeDrawable {
        val shapeDrawable = ShapeDrawable()
        // Both sizes must be positive and a path set; otherwise a bare ShapeDrawable with no shape
        // is returned and wrap is never called.
        if (width > 0 && height > 0) {
            val path = path
            if (path != null) {
                // PathShape scales the path from the standard box to the drawable's bounds, e.g. a
                // 100-wide standard drawn 48 px wide scales by 0.48.
                shapeDrawable.shape = PathShape(path, pathStandardWidth, pathStandardHeight)
                shapeDrawable.intrinsicWidth = width
                shapeDrawable.intrinsicHeight = height
                if (wrap != null) wrap.invoke(shapeDrawable)
            }
        }

        return shapeDrawable
    }

}
