/*
 * Coroutine context that delegates everything to another context while carrying a Throwable.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class FailedContext(
    @JvmField
    val exception: Throwable,
    private val delegate: CoroutineContext
) : CoroutineContext by delegate {
}
