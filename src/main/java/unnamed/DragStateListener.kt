/*
 * Extends DragListener with closeness queries and setters for the target spotlight and origin view
 * providers, alongside the re-declared layout creation, drag event, complete and reset callbacks.
 */
package unnamed

internal interface DragStateListener : DragListener {
    fun isClose(): Boolean
    fun setDragTargetViewProvider(dragTargetSpotlightProvider: SpotlightTarget)
    fun setDragOriginViewProvider(informViewProvider: DragOriginProvider)
    override fun dragLayoutCreate(container: DragContainer)
    override fun dragEvent(exactX: Float, exactY: Float, offsetX: Float, offsetY: Float)
    override fun complete(autoHitTarget: Boolean)
    override fun reset()
    fun closeToTarget(): Boolean
}
