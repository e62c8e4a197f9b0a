package unnamed

/**
 * 线程任务回调接口
 *
 * threads task Callback interface
 */
interface TaskCallback {
    /**
     * Implementations report a mode number and are called back after their task.
     */
    fun getTaskMode():Int
    fun afterTask()
}
