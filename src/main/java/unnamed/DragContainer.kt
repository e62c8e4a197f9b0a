package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * As the container of dragging view.
 */
interface DragContainer {
  /** Setup and attach to actived Activity. */
  fun attachToActivity(activity: Activity)

  /** Return container view which includes drag view. */
  fun getView(): View

  /** Return the content view. */
  fun getContentView(): View?

  /** Get the width of the content view. */
  fun getContentWidth(): Int

  /** Get the height of the content view. */
  fun getContentHeight(): Int

  /**
   * Invalidate the drag container.
   *
   * @param originArea Origin area of the drag view.
   */
  fun invalidate(transformationInfo: TransformInfo)

  /**
   * Add drag view to the container.
   *
   * @param view Added view.
   * @param index Index of the new view in the [DragContainer].
   * @param layoutParams Layout param for the new view.
   */
  fun addChild(view: View, index: Int, layoutParams: ViewGroup.LayoutParams)

  /** Restore the drag container. */
  fun restore()

  /** Set the proxy of drag container. */
  fun setDragProxy(dragProxy: DragHandler)

  /** Set up the background color for dragging view. */
  fun setDraggingBackgroundColor(dragBackgroundColor: Int)
}
