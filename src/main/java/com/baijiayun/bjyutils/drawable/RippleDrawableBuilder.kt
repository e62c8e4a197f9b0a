/*
 * Wraps the content drawable held by the DrawableWrapperBuilder base in a ripple. The press color
 * comes from an explicit ColorStateList or, failing that, a single color. build() makes an opaque
 * black mask that follows the content's shape so the ripple stays inside it, then applies the
 * radius where the platform supports it. The setters only store values, so they can be called in
 * any order before build(). The content drawable must already be set, because build() dereferences
 * it with !!.
 */
package com.baijiayun.bjyutils.drawable

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.util.StateSet

/**
 * Wraps the drawable set through DrawableWrapperBuilder in a ripple. With no other settings it
 * uses the default color and RippleDrawable.RADIUS_AUTO.
 */
class RippleDrawableBuilder : DrawableWrapperBuilder<RippleDrawableBuilder>() {

    private var colorStateList: ColorStateList? = null
    /**
     * Used only when no ColorStateList is set; it becomes a one-entry list matching every state.
     */
    private var color = Constants.DEFAULT_COLOR
    private var radius: Int = RippleDrawable.RADIUS_AUTO

    override fun build(): Drawable {
        val drawable = this.drawable!!

        // Below Lollipop RippleDrawable does not exist, so the content is returned unwrapped and
        // the color and radius settings have no effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return drawable
        }

        val colorStateList = colorStateList ?: ColorStateList(arrayOf(StateSet.WILD_CARD), intArrayOf(color))

        // The mask keeps the shape of the content but is painted opaque
        var maskDrawable = if (drawable is DrawableContainer) drawable.current else drawable
        // Shape and gradient drawables are copied through their constant state and mutate() before
        // recoloring, so painting the mask black leaves the content's own color untouched. A null
        // constant state leaves the original drawable as the mask.
        if (maskDrawable is ShapeDrawable) {
            val constantState = maskDrawable.getConstantState()
            if (constantState != null) {
                val newDrawable = constantState.newDrawable().mutate() as ShapeDrawable
                maskDrawable = newDrawable
                newDrawable.paint.color = Color.BLACK
            }
        } else if (maskDrawable is GradientDrawable) {
            val constantState = maskDrawable.getConstantState()
            if (constantState != null) {
                val newDrawable = constantState.newDrawable().mutate() as GradientDrawable
                maskDrawable = newDrawable
                newDrawable.setColor(Color.BLACK)
            }
        } else {
            // Any other content, such as a bitmap or a color, gets a full-bounds black mask, so
            // the ripple fills the whole rectangle.
            maskDrawable = ColorDrawable(Color.BLACK)
        }

        val result = RippleDrawable(colorStateList, drawable, maskDrawable)
        // setRadius exists only from API 23; on 21 and 22 the ripple keeps its automatic radius.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result.radius = radius
        }
        result.invalidateSelf()
        return result
    }


    fun color(color: Int): RippleDrawableBuilder {
        this.color = color
        return this
    }

    fun colorStateList(colorStateList: ColorStateList?): RippleDrawableBuilder {
        this.colorStateList = colorStateList
        return this
    }

    fun radius(radius: Int): RippleDrawableBuilder {
        this.radius = radius
        return this
    }

}
