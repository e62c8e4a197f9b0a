/*
 * Describes a Job that also produces a value of type T, obtained by suspending in await, read from
 * completed, or selected through onAwait; completionExceptionOrNull exposes a failure as a
 * Throwable. The remaining members re-declare Job's state flags, cancellation overloads,
 * completion handlers and CoroutineContext operations (key, fold, get, minusKey and plus).
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

public interface Deferred<T> : Job {
    public val completed: T

    public val completionExceptionOrNull: Throwable?

    public override val children: Sequence<Job>

    public override val isActive: Boolean

    public override val isCancelled: Boolean

    public override val isCompleted: Boolean

    public override val key: CoroutineContext.Key<*>

    public val onAwait: SelectClause1<T>

    public override val onJoin: SelectClause0

    public suspend fun await(): T

    public override fun attachChild(child: ChildJob): ChildHandle

    public override fun cancel()

    public override fun cancel(cause: CancellationException)

    /**
     * Unlike the other two cancel overloads, this one accepts any Throwable and returns a Boolean
     * result.
     */
    public override fun cancel(cause: Throwable): Boolean

    public override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R

    public override fun getCancellationException(): CancellationException

    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E?

    public override fun invokeOnCompletion(handler: CompletionHandler): DisposableHandle

    public override fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: CompletionHandler
    ): DisposableHandle

    public override suspend fun join()

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext

    public override operator fun plus(other: Job): Job

    public override operator fun plus(context: CoroutineContext): CoroutineContext

    public override fun start(): Boolean
}
