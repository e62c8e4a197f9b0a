/*
 * A deferred whose coroutine is created at construction but only started in onStart, and started
 * cancellably.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

private class StartableCoroutine<T>(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : CompletableDeferredImpl2<T>(context, false) {
    /**
     * This object serves as both the receiver scope and the completion, so the block's result
     * completes it.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
