/*
 * Two display modes; from() returns Closed for true, otherwise the single shared OPEN instance.
 */
package unnamed

sealed class CurtainsMode {
    class Open : CurtainsMode()
    object Closed : CurtainsMode()

    companion object {
        internal fun from(onlyWindow: Boolean) = if (onlyWindow) {
            Closed
        } else {
            OPEN
        }

        val OPEN = Open()
    }
}
