/*
 * Job completion handler that cancels the future, without interrupting it, only when completion
 * has a cause.
 */
package unnamed

import java.util.concurrent.Future

internal class FutureDisposeHandler(
    private val future: Future<*>
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }
}
