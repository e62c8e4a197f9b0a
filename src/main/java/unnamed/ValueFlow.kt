/*
 * Exposes a current value, and collect's Nothing return type means it never completes normally.
 */
package unnamed

interface ValueFlow<out T> : ReplayableFlow<T> {

    val value: T

    override val replayCache: List<T>

    override suspend fun collect(emitter: FlowEmitter<T>): Nothing

}
