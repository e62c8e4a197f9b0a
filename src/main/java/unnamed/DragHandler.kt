/*
 * Drag contract: bind to a container, feed motion events to drag, expose listeners, then reset.
 */
package unnamed

import android.util.SparseArray
import android.view.MotionEvent

/**
 * 拖拽控制接口
 *
 * Drag control interface
 * @see DragContainer
 */
interface DragHandler {

    fun bindLayout(container: DragContainer)
    fun drag(ev: MotionEvent): Boolean
    fun getDragCallbackArray(): SparseArray<DragListener>?
    fun reset()
}
