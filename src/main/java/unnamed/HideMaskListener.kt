/*
 * A single callback with no arguments, so the implementer decides how the mask goes.
 */
package unnamed

/**
 * 视频操作浮层的遮罩隐藏回调
 */
interface HideMaskListener {
    fun hideMask()
}
