package unnamed

/**
 * The page asks to turn (status: an ActivityInfo.SCREEN_ORIENTATION_ value).
 */
interface FullScreenListener {
    fun toggleFullScreen(status: Int)
}
