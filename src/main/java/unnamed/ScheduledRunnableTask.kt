/*
 * Wraps a Runnable as a timed task; the finally block runs callback.afterTask even when the
 * handler throws, and the exception still propagates afterwards.
 */
package unnamed

class ScheduledRunnableTask(
    @JvmField val handler: Runnable,
    time: Long,
    callback: TaskCallback,
) : TimedTask(time, callback) {

    override fun run() {
        try {
            handler.run()
        } finally {
            callback.afterTask()
        }
    }

    override fun toString(): String = "Task[${handler.classSimpleName}@${handler.hexAddress}, ${time}, $callback]"
}
