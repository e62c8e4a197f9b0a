package unnamed

/**
 * 点名事件接口
 *
 * Roll Event Interface
 */
interface RollCallListener {
    /**
     * Invoked when a roll call event is raised.
     */
    fun onRollCall()
}
