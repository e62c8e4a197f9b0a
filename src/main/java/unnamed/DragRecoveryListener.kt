/*
 * Receives drag progress as a percent, then the start, cancellation or end of recovery.
 */
package unnamed

interface DragRecoveryListener {

    fun onDragPercent(percent: Float, isDragging: Boolean)

    fun onRecoveryStart()

    fun onRecoveryCancel()

    fun onRecoveryEnd()
}
