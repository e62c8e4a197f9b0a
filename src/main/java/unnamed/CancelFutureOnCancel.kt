package unnamed

import java.util.concurrent.Future

/**
 * Cancels [future] when invoked with a cancellation cause.
 */
class CancelFutureOnCancel(@JvmField val future: Future<*>) : BaseInvokable() {
    override fun invoke(cause: Throwable?) {
        // A null cause means normal completion. cancel(false) does not interrupt a task that is
        // already running.
        if (cause != null) future.cancel(false)
    }

    override fun toString() = "CancelFutureOnCancel[$future]"
}
