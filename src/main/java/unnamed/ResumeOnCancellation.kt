package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the final state of the job once the job completes.
 */
internal class ResumeOnCancellation<in T>(
    private val continuation: CancellableContinuation<T>
) : JobNode() {
    // The cause is not used; the continuation gets the job's final state instead
    override fun invoke(cause: Throwable?) {
        val state = job.state
        // The job must be complete here. This is only checked when debug assertions are on.
        if (CoroutineDebug.ASSERTIONS_ENABLED && state is Incomplete) throw AssertionError()
        // Exceptional completion resumes with its cause. Any other state is unboxed and cast
        // unchecked to T.
        if (state is CompletedExceptionally) continuation.resumeWithException(state.cause) else continuation.resume(state.unboxState() as T)
    }
}
