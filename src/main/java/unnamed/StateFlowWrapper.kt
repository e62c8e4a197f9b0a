/*
 * Wraps a c13 delegate and an optional c21 config, passing value, replayCache and collect straight
 * to the delegate. Fusing with a context, capacity or overflow policy goes to fuseStateFlow
 * instead.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class StateFlowWrapper<T>(delegate: c13<T>, @JvmField val config: c21?) : c13<T>, ho<T>, ir0<T> {

    @JvmField
    val delegate: c13<T> = delegate

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): fl0<T> =
        fuseStateFlow(context, capacity, onBufferOverflow)

    override val replayCache: List<T>
        get() = delegate.replayCache

    override val value: T
        get() = delegate.value

    override suspend fun collect(collector: gl0<T>): Nothing = delegate.collect(collector)
}
