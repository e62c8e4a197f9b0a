/*
 * Contract for receiving a coroutine's result, success or failure, within a context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineContinuation<T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
