/*
 * Static versions of the async, launch and withContext coroutine builders, built on
 * library-internal coroutine classes that the file-level suppression makes reachable. async and
 * launch merge the scope's context with the given one, then start either an eager coroutine or a
 * lazy one that holds the block. invoke just forwards to withContext. withContext picks one of
 * three ways to run the block by comparing the new context and its dispatcher with the caller's.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

object CoroutineBuilders {

    @JvmStatic
    fun <T> async(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        val newContext = scope.newCoroutineContext(context)
        // A lazy coroutine keeps the block and runs it only once it is started or awaited.
        // Otherwise the coroutine is created already active, and start runs the block according to
        // the start mode.
        val coroutine = if (start.isLazy)
            LazyDeferredCoroutine(newContext, block) else DeferredCoroutine<T>(newContext, active = true)
        // The coroutine is both the block's receiver scope and its completion, so the block's
        // result completes the returned Deferred.
        coroutine.start(start, coroutine, block)
        return coroutine
    }

    @JvmStatic
    suspend inline operator fun <T> invoke(dispatcher: CoroutineDispatcher, noinline block: suspend CoroutineScope.() -> T): T {
        return withContext(dispatcher, block)
    }

    /**
     * Lanuch
     */
    @JvmStatic
    fun launch(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
    ): Job {
        val newContext = scope.newCoroutineContext(context)
        val coroutine = if (start.isLazy)
            LazyStandaloneCoroutine(newContext, block) else StandaloneCoroutine(newContext, active = true)
        coroutine.start(start, coroutine, block)
        return coroutine
    }

    /**
     * CoroutineBuilders - withContext
     */
    @JvmStatic
    suspend fun <T> withContext(
            context: CoroutineContext, block: suspend CoroutineScope.() -> T
    ): T {
        // Gets the caller's continuation without interception. The lambda returns either the
        // block's result directly or the suspended marker when the block suspends.
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            // compute the new context
            val oldContext = uCont.context
            val newContext = oldContext.newCoroutineContext(context)
            // always check for cancellation of new context
            newContext.ensureActive()
            // FAST PATH #1 -- new context is the same as the old one
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine(newContext, uCont)
                return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
            }
            // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                val coroutine = UndispatchedCoroutine(newContext, uCont)
                // There are changes in the context, so this thread needs to be updated
                val oldValue = updateThreadContext(newContext, null)
                try {
                    return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
                } finally {
                    restoreThreadContext(newContext, oldValue)
                }
            }
            // SLOW PATH -- use new dispatcher
            val coroutine = DispatchedCoroutine(newContext, uCont)
            block.startCoroutineCancellable(coroutine, coroutine)
            coroutine.getResult()
        }
    }

}
