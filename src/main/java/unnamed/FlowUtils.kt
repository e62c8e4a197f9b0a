/*
 * Helpers for running flow code in another context without dispatching. asChannelFlow reuses a
 * flow that is already a ChannelFlow and wraps any other. withContextUndispatched runs a block on
 * the current thread with newContext's thread-local state installed.
 * withUndispatchedContextCollector wraps an emitter with emitContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

internal fun <T> Flow<T>.asChannelFlow(): ChannelFlow<T> =
    this as? ChannelFlow<T> ?: ChannelFlowWrapper(this)

internal suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any = threadContextElements(newContext),
    block: suspend (V) -> T
): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldValue = updateThreadContext(newContext, countOrElement)
        try {
            // Starts block directly in this frame; ContextContinuation carries newContext for any
            // later resumption.
            block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, newContext))
        } finally {
            // The finally block restores the thread context whether the block returns, suspends or
            // throws.
            restoreThreadContext(newContext, oldValue)
        }
    }

internal fun <T> FlowEmitter<T>.withUndispatchedContextCollector(
    emitContext: CoroutineContext
): FlowEmitter<T> =
    // These collectors are returned as they are
    if (this is DirectFlowCollector<*> || this is PassThroughFlowCollector<*>) this
    else UndispatchedContextCollector(this, emitContext)
