/*
 * Coroutine over AbstractCoroutine2 whose childCancelled returns false for every cause a child
 * reports.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class SupervisorCoroutine<in T>(
    context: CoroutineContext,
    continuation: CoroutineContinuation<T>
) : AbstractCoroutine2<T>(context, continuation) {

    override fun childCancelled(cause: Throwable): Boolean {
        return false
    }
}
