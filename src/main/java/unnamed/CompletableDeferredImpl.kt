/*
 * Completable deferred built on JobSupport: both a value and an exception wrapped in
 * CompletedExceptionally go through makeCompleting, and await or getCompleted read that stored
 * result back, cast to T.
 */
package unnamed

import kotlinx.coroutines.JobSupport

internal class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(active = true), CompletableValue<T>, SelectBuilder2<T> {
    /**
     * Attaches this job to parent when one is given.
     */
    init { initParentJob(parent) }
    override val onAwait: SelectBuilder2<T> get() = this
    override val onCancelComplete: Boolean get() = true

    override suspend fun await(): T = awaitInternal() as T
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
    override fun complete(value: T): Boolean = makeCompleting(value)
    override fun completeExceptionally(exception: Throwable): Boolean =
        makeCompleting(CompletedExceptionally(exception))
    @Suppress("UNCHECKED_CAST")
    override fun <R> registerSelectClause1(select: SelectTarget<R>, block: suspend (T) -> R) =
        registerSelectClause1Internal(select, block)
}
