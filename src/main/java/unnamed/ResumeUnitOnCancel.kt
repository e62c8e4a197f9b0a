/*
 * Job handler that resumes its continuation with Unit, ignoring the cause.
 */
package unnamed

class ResumeUnitOnCancel(
        @JvmField val continuation: CoroutineContinuation<Unit>
) : JobNode<Job>() {
    override fun invoke(cause: Throwable?) = continuation.resumeWith(Result.success(Unit))
}
