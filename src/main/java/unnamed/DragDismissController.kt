/*
 * Drives a drag-to-dismiss gesture on a drag container. Each drag event scales, moves and fades a
 * shared TransformInfo and redraws the container with it. When the drag ends, complete either
 * animates back to rest, flies the content to a target view or location, or fades the whole view
 * out, and the closing paths finish the Activity. The container must be supplied through
 * dragLayoutCreate first, since every step returns early without it. The closed flag makes both
 * target-based close paths refuse to start once any close has begun.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

/**
 * The listener may be null; it hears about drag start, cancel, flying to the target and close.
 */
internal class DragDismissController(val context: Context, private val listener: AnimationCallback?) : DragStateListener {
    private var dragLayout: DragContainer? = null
    private var originViewProvider: DragOriginProvider? = null
    private var targetViewProvider: SpotlightTarget? = null
    /**
     * True from the first drag event until complete or reset; the first event is the one that
     * fires onStart.
     */
    private var dragging = false
    private var closed = false
    /**
     * Last scale computed by dragEvent; complete treats 0.9 or more as too short a drag to
     * dismiss.
     */
    private var progress = 0f
    /**
     * Shared transform that dragEvent writes and that the restore and target animations are given.
     */
    private val dragDrawable: TransformInfo = TransformInfo()
    override fun setDragTargetViewProvider(dragTargetViewProvider: SpotlightTarget) {
        targetViewProvider = dragTargetViewProvider
    }

    override fun setDragOriginViewProvider(dragOriginViewProvider: DragOriginProvider) {
        originViewProvider = dragOriginViewProvider
    }

    override fun dragLayoutCreate(dragLayout: DragContainer) {
        this.dragLayout = dragLayout
    }

    override fun isClose(): Boolean {
        return closed
    }

    override fun dragEvent(startX: Float, startY: Float, moveX: Float, moveY: Float) {
        val dragLayout = dragLayout ?: return
        if (!dragging) {
            listener?.onStart()
            dragging = true
        }
        val height = dragLayout.getView().getHeight().toFloat()
        val moveYWithTouch = moveY - startY
        // Scale shrinks by half the vertical distance over the height, in either direction. With
        // height 1000 and a 200 px drag, (1000 - 100) / 1000 = 0.9.
        var scale: Float = (height - Math.abs(moveYWithTouch) / 2f).toFloat() / height
        scale = Math.min(1f, scale)
        progress = scale
        dragDrawable.scale = scale
        // Horizontal movement only shifts the content and changes neither scale nor alpha.
        dragDrawable.left = moveX - startX
        dragDrawable.top = moveYWithTouch
        // Alpha falls by two thirds of the vertical distance, so the same 200 px drag gives (1000
        // - 133.3) / 1000 ≈ 0.87.
        dragDrawable.alpha = (height - Math.abs(moveYWithTouch).toFloat() / 3 * 2) / height
        dragLayout.invalidate(dragDrawable)
    }

    override fun complete(canClose: Boolean) {
        dragging = false
        // A scale of 0.9 or more means a vertical drag under a fifth of the height (0.9 = 1 - d /
        // 2h gives d = 0.2h), so the content is animated back instead of closing.
        if (progress >= 0.9f) {
            cancel()
            return
        }
        // Closing falls back in order: target view, then target location, then a plain fade-out of
        // the whole view.
        if (!closeToTarget()) {
            closeByAlpha()
        }
    }

    /**
     * onAnimatorToTarget fires only when one of the two target paths actually started an
     * animation.
     */
    override fun closeToTarget(): Boolean {
        val close = closeToTargetView() || closeToLocation()
        if (close) listener?.onAnimatorToTarget()
        return close
    }

    /**
     * Returns false without animating when there is no container, a close has already begun, or
     * the provider gives no view or no location for it.
     */
    private fun closeToTargetView(): Boolean {
        val dragLayout = dragLayout ?: return false
        if (closed) return false
        val view = targetViewProvider?.getTargetView()
        if (view != null) {
            val location = ViewAnimationHelper.getViewLocation(view) ?: return false
            // When the provider asks for it, a snapshot of the target view is added at index 0
            // with the content's height, and the content view fades to 0 over the same 300 ms.
            if (targetViewProvider!!.closeWithTargetBitmap()) {
                val bitmap = ViewAnimationHelper.getCacheBitmapFromView(view)
                if (bitmap != null) {
                    val imageView = ImageView(context)
                    imageView.setImageBitmap(bitmap)
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    val contentHeight = dragLayout.getContentHeight()
                    val mParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight)
                    dragLayout.addChild(imageView, 0, mParams)
                    ViewAnimationHelper.animationToTarget(dragLayout, originViewProvider?.originView, dragDrawable, location, MOTION_TIME, ActivityCloseListener())
                    ViewAnimationHelper.animationAlpha(dragLayout.getContentView()!!, MOTION_TIME, 0f)
                    closed = true
                    return true
                }
            }
            // Reached when no snapshot is wanted or the bitmap could not be taken, so the content
            // flies to the target without one.
            ViewAnimationHelper.animationToTarget(dragLayout, originViewProvider?.originView, dragDrawable, location, MOTION_TIME, ActivityCloseListener())
            closed = true
            return true
        }
        return false
    }

    /**
     * Tried only after closeToTargetView returns false; it flies toward a location the provider
     * supplies instead of a view.
     */
    private fun closeToLocation(): Boolean {
        val dragLayout = dragLayout
        if (dragLayout == null || closed) {
            return false
        }
        val location = targetViewProvider?.getTargetLocation()
        if (location != null) {
            ViewAnimationHelper.animationToTarget(
                dragLayout,
                originViewProvider?.originView,
                dragDrawable,
                location,
                MOTION_TIME,
                ActivityCloseListener()
            )
            closed = true
            return true
        }
        return false
    }

    /**
     * Animates the transform back to rest, and only when that animation ends is the container
     * restored and onCancel fired.
     */
    private fun cancel() {
        val dragLayout = dragLayout ?: return
        ViewAnimationHelper.animationToRestore(
            dragLayout, dragDrawable, MOTION_TIME,
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@DragDismissController.dragLayout!!.restore()
                    listener?.onCancel()
                }
            }
        )
    }

    /**
     * Sets closed before animating, then fades the container's view to 0 over MOTION_TIME and
     * finishes the Activity when the fade ends.
     */
    private fun closeByAlpha() {
        val dragLayout = dragLayout ?: return
        closed = true
        val animator = ObjectAnimator.ofFloat(
            dragLayout.getView(),
            "alpha",
            *floatArrayOf(0f)
        )
        val set = AnimatorSet()
        set.play(animator)
        set.duration = MOTION_TIME.toLong()
        set.start()
        // Because it is added after start, this listener receives the end callback but not the
        // start callback.
        set.addListener(ActivityCloseListener())
    }

    /**
     * Finishes the host only when the context is valid and is an Activity, reporting onClose(0)
     * first; overridePendingTransition(0, 0) turns off the default exit animation.
     */
    inner class ActivityCloseListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (ContextUtil.isContextValid(context)) {
                if (context is Activity) {
                    listener?.onClose(0)
                    context.finish()
                    context.overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * Only a drag still in progress is cancelled; after complete, dragging is already false and
     * reset does nothing.
     */
    override fun reset() {
        if (dragging) {
            dragging = false
            cancel()
        }
    }

    companion object {
        /**
         * Duration in milliseconds shared by the restore, fly-to-target and fade animations.
         */
        private const val MOTION_TIME = 300
    }
}
