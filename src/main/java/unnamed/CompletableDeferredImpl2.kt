/*
 * Provides a completable deferred value on the shared coroutine base: results come back untyped
 * from the internal getters and are cast to T, and the object serves as its own select clause for
 * onAwait.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Concrete implementation of `CompletableDeferred`.
 */
@Suppress("UNCHECKED_CAST")
open class CompletableDeferredImpl2<T>(
    parentContext: CoroutineContext,
    active: Boolean,
) : AbstractCoroutine<T>(parentContext, true, active), CompletableDeferred<T>, SelectBuilder<T> {
    override fun getCompleted(): T = getCompletedInternal() as T

    override suspend fun await(): T = awaitInternal() as T

    override val onAwait: SelectBuilder<T> get() = this

    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) {
        registerSelectClause1Internal(select, block)
    }
}
