/*
 * A single callback with no arguments, so the implementer removes the rating entry itself.
 */
package unnamed

/**
 * 评价完成后隐藏评价入口的回调
 */
interface HideScoreListener {
    fun hideScore()
}
