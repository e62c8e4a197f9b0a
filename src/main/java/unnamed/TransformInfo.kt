package unnamed

/**
 * 拖拽变换: how the dragged page is drawn: background alpha, scale, offset, and (once it flies to
 * its target) the clip size and the vertical anchor of the content; a negative size or anchor
 * means "none".
 */
class TransformInfo(
    var alpha: Float = 1f,
    var scale: Float = 1f,
    var left: Float = 0f,
    var top: Float = 0f,
    var width: Float = -1f,
    var height: Float = -1f,
    var originTopPercent: Float = -1f
) {
    fun clone(): TransformInfo = TransformInfo(alpha, scale, left, top, width, height, originTopPercent)
}
