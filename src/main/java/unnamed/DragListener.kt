package unnamed

/**
 * Told about a drag of the page: the layout it runs in, each move (start point and current point),
 * the release, and a reset.
 */
interface DragListener {
    fun dragLayoutCreate(container: DragContainer)

    fun dragEvent(exactX: Float, exactY: Float, offsetX: Float, offsetY: Float)

    fun complete(autoHitTarget: Boolean)

    fun reset()
}
