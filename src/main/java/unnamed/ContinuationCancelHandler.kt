/*
 * Handler that, when invoked, ignores the cause it is given and reports parent cancellation to the
 * continuation, using the cause the continuation derives from the job.
 */
package unnamed

internal class ContinuationCancelHandler(private val continuation: CancellableContinuation<*>) : Transform() {
    override fun invoke(cause: Throwable?) {
        continuation.parentCancelled(continuation.getContinuationCancellationCause(job))
    }
}
