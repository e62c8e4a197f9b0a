/*
 * Provides animation and measurement helpers for a drag container's shrink-to-target and restore
 * transitions. animationToTarget and animationToRestore each drive one ValueAnimator with several
 * named PropertyValuesHolder tracks. Each frame's values are copied into a single TransformInfo
 * and pushed to DragContainer.invalidate. getViewLocation supplies window-space rectangles, and
 * getCacheBitmapFromView snapshots a view into a bitmap. The caller's listener is attached to
 * learn when each transition starts and ends.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object ViewAnimationHelper {

    /**
     * Animates the view's alpha through the given keyframe values; a single value animates from
     * the current alpha to it.
     */
    fun animationAlpha(view: View, duration: Int, vararg alpha: Float) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", *alpha)
        objectAnimator.duration = duration.toLong()
        objectAnimator.start()
    }

    fun animationToTarget(
        dragLayout: DragContainer,
        view: View?,
        startTransformInfo: TransformInfo,//初始的数据
        endLocation: RectF,
        duration: Int,
        listener: Animator.AnimatorListener
    ) {
        var lastTransformInfo = TransformInfo()
        view?.let {
            // originTopPercent is the view's top as a fraction of the free vertical space. For
            // example, top 100 with content height 1000 and view height 600 gives 100 / 400 =
            // 0.25. A view at top 0 keeps the default.
            if (it.top > 0) {//top > 0 就是需要偏移
                lastTransformInfo.originTopPercent = it.top * 1f / (dragLayout.getContentHeight() - it.height)
            }
        }

        val valueAnimator = ValueAnimator()
        valueAnimator.duration = duration.toLong()
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        //初始化缩放比例
        val scaleXY: Float = (endLocation.width() / dragLayout.getContentWidth())
            .coerceAtLeast(endLocation.height() / dragLayout.getContentHeight())
        // The end scale is the larger of the width and height ratios. For example, a 200x300
        // target over 1000x1000 content gives max(0.2, 0.3) = 0.3.
        val transScale = PropertyValuesHolder.ofFloat("animScale", startTransformInfo.scale, scaleXY)
        // Alpha always runs to 0, whatever its starting value.
        val transAlpha = PropertyValuesHolder.ofFloat("animAlpha", startTransformInfo.alpha, 0f)
        val newLeft = PropertyValuesHolder.ofFloat("animLeft", startTransformInfo.left, endLocation.left)
        val newTop = PropertyValuesHolder.ofFloat("animTop", startTransformInfo.top, endLocation.top)
        // Width and height start at the content size times the starting scale and end at the
        // target rectangle's size.
        val newWidth = PropertyValuesHolder.ofFloat(
            "animWidth", dragLayout.getContentWidth() * startTransformInfo.scale, endLocation.width()
        )//目标宽度
        val newHeight = PropertyValuesHolder.ofFloat(
            "animHeight", dragLayout.getContentHeight() * startTransformInfo.scale, endLocation.height()
        )//目标高度
        valueAnimator.setValues(transScale, transAlpha, newLeft, newTop, newWidth, newHeight)
        valueAnimator.addUpdateListener {
            lastTransformInfo.alpha = it.getAnimatedValue("animAlpha") as Float
            lastTransformInfo.scale = it.getAnimatedValue("animScale") as Float
            //x y 坐标
            lastTransformInfo.left = it.getAnimatedValue("animLeft") as Float
            lastTransformInfo.top = it.getAnimatedValue("animTop") as Float
            lastTransformInfo.width = it.getAnimatedValue("animWidth") as Float
            lastTransformInfo.height = it.getAnimatedValue("animHeight") as Float
            // The same TransformInfo object is mutated and passed on every frame.
            dragLayout.invalidate(lastTransformInfo)
        }
        // The listener is added before start, so it also receives onAnimationStart.
        valueAnimator.addListener(listener)
        valueAnimator.start()
    }

    fun animationToRestore(
        dragLayout: DragContainer,
        startTransformInfo: TransformInfo,
        duration: Int,
        listener: Animator.AnimatorListener
    ) {
        // Unlike animationToTarget, this animates only scale, alpha, left and top, back to 1, 1, 0
        // and 0. Width, height and originTopPercent are never set on the TransformInfo sent to
        // invalidate.
        var lastTransformInfo = TransformInfo()
        val valueAnimator = ValueAnimator()
        valueAnimator.duration = duration.toLong()
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        //初始化缩放比例
        val transScale = PropertyValuesHolder.ofFloat("animScale", startTransformInfo.scale, 1f)
        val transAlpha = PropertyValuesHolder.ofFloat("animAlpha", startTransformInfo.alpha, 1f)
        val newLeft = PropertyValuesHolder.ofFloat("animLeft", startTransformInfo.left, 0f)
        val newTop = PropertyValuesHolder.ofFloat("animTop", startTransformInfo.top, 0f)
        valueAnimator.setValues(transScale, transAlpha, newLeft, newTop)
        valueAnimator.addUpdateListener {
            //alpha 透明度
            lastTransformInfo.alpha = it.getAnimatedValue("animAlpha") as Float
            lastTransformInfo.scale = it.getAnimatedValue("animScale") as Float
            //x y 坐标
            lastTransformInfo.left = it.getAnimatedValue("animLeft") as Float
            lastTransformInfo.top = it.getAnimatedValue("animTop") as Float
            dragLayout.invalidate(lastTransformInfo)
        }
        valueAnimator.addListener(listener)
        valueAnimator.start()
    }


    /**
     * Rebuilds the drawing cache at high quality and copies it with createBitmap, then disables
     * caching again. Returns null if no cache is produced or the copy throws.
     */
    fun getCacheBitmapFromView(view: View): Bitmap? {
        var bitmap: Bitmap? = null
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        try {
            bitmap = view.drawingCache?.let { Bitmap.createBitmap(it) }
        } catch (e: Throwable) {
        }
        view.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * Returns the view's bounds in window coordinates, or null when it has no parent. For example,
     * a 100x50 view at window position (20, 40) gives RectF(20, 40, 120, 90).
     */
    fun getViewLocation(view: View): RectF? {
        if (view.parent == null) {
            return null
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.width).toFloat(),
            (location[1] + view.height).toFloat()
        )
    }
}
