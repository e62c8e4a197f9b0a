/*
 * Turns a one-finger swipe on an activity into a drag-to-dismiss gesture. Construction wraps the
 * content in a DragLayout, registers this helper as its drag proxy and binds the controller to it;
 * a DragLifecycle is also created when the activity is a LifecycleOwner. drag() takes touch events
 * in order: DOWN records the start, MOVE decides once whether a drag began and forwards positions,
 * and UP or CANCEL completes it.
 */
package unnamed

import android.app.Activity
import android.util.SparseArray
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleOwner
import com.zy.lss.base.widget.drag.DragLifecycle
import com.zy.lss.base.widget.drag.layout.DragLayout
import kotlin.math.abs

/**
 * 拖拽关闭: wraps the activity's content in a DragLayout; dragging it in one of the allowed
 * directions shrinks it, and letting go either puts it back or closes the page towards its target
 * view (see DragDismissController).
 */
class DragHelper private constructor(
    activity: Activity,
    private val directions: Set<Int>,
    backgroundColor: Int,
    targetProvider: SpotlightTarget?,
    actionListener: AnimationCallback?
) : DragHandler {

    private val controller = DragDismissController(activity, actionListener)
    /**
     * Key 0 holds the controller, the only listener returned by getDragCallbackArray.
     */
    private val callbacks = SparseArray<DragListener>().apply { put(0, controller) }
    /**
     * Minimum travel in px before a move counts as a drag, so taps and small jitters pass through.
     */
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    init {
        targetProvider?.let { controller.setDragTargetViewProvider(it) }
        val layout = DragLayout(activity)
        layout.setDraggingBackgroundColor(backgroundColor)
        layout.attachToActivity(activity)
        bindLayout(layout)
        if (activity is LifecycleOwner) DragLifecycle(activity, this, targetProvider)
    }

    override fun bindLayout(container: DragContainer) {
        container.setDragProxy(this)
        controller.dragLayoutCreate(container)
    }

    /**
     * Takes the gesture once it moves past the touch slop in an allowed direction; true while the
     * page is being dragged.
     */
    override fun drag(ev: MotionEvent): Boolean {
        // Once the controller reports closing, every event is consumed so the closing page gets no
        // touches.
        if (controller.isClose()) return true
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.rawX
                startY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Decided at most once per gesture and only with one finger; later moves reuse the
                // result.
                if (!dragging && ev.pointerCount == 1) {
                    val dx = ev.rawX - startX
                    val dy = ev.rawY - startY
                    // The dominant axis decides: dx -5, dy 40 with a slop of 24 and DOWN allowed
                    // starts a drag, while dy -40 needs UP.
                    dragging = abs(dy) > touchSlop && abs(dy) > abs(dx) &&
                            ((dy > 0 && DIRECTION_DOWN in directions) || (dy < 0 && DIRECTION_UP in directions)) ||
                            abs(dx) > touchSlop && abs(dx) > abs(dy) &&
                            ((dx < 0 && DIRECTION_LEFT in directions) || (dx > 0 && DIRECTION_RIGHT in directions))
                }
                if (dragging) controller.dragEvent(startX, startY, ev.rawX, ev.rawY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Releasing a drag asks the controller to finish with autoHitTarget true and
                    // consumes the UP or CANCEL.
                    controller.complete(true)
                    return true
                }
            }
        }
        // Apart from the closing case, DOWN returns false and MOVE returns true only once a drag
        // has started.
        return dragging
    }

    override fun getDragCallbackArray(): SparseArray<DragListener> = callbacks

    override fun reset() {
        dragging = false
        controller.reset()
    }

    /** Closes the page towards its target; false when there is none. */
    fun closeToTarget(): Boolean = controller.closeToTarget()

    class Builder(private val activity: Activity) {
        private val directions = HashSet<Int>()
        private var backgroundColor = 0
        private var targetProvider: SpotlightTarget? = null
        private var actionListener: AnimationCallback? = null

        fun setDraggingBackgroundColor(color: Int) = apply { backgroundColor = color }

        /** One of DIRECTION_DOWN, DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP. */
        fun addDragDirection(direction: Int) = apply { directions.add(direction) }

        fun setDragTargetViewProvider(provider: SpotlightTarget) = apply { targetProvider = provider }

        fun setDragActionListener(listener: AnimationCallback) = apply { actionListener = listener }

        // The direction set is passed by reference, so directions added after build still take
        // effect.
        fun build(): DragHelper = DragHelper(activity, directions, backgroundColor, targetProvider, actionListener)
    }

    companion object {
        const val DIRECTION_DOWN = 0
        const val DIRECTION_LEFT = 1
        const val DIRECTION_RIGHT = 2
        const val DIRECTION_UP = 3
    }
}
