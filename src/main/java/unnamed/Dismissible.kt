package unnamed

/**
 * 可关闭的接口
 *
 * Common dismiss interface
 */
interface Dismissible {
    /**
     * Closes whatever the implementer shows; how repeated calls behave is left to implementations.
     */
    fun dismiss()
}
