/*
 * Int shared flow that replays its latest emission to new collectors and is seeded with
 * initialValue on construction. increment emits i() plus inc while holding this object's monitor,
 * the same lock value reads under, so a read and emit never interleave with another increment.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * 计数器的FLOW
 *
 * @property value Int 返回当前的值，每次变化值改变都会发送事件
 * @param initialValue Int 初始值
 */
class CounterSharedFlow(initialValue: Int) :
    SharedFlowImpl<Int>(replay = 1,
        bufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST),
    ValueFlow<Int> {
    init {
        tryEmit(initialValue)
    }

    /**
     * 增加inc的值
     */
    fun increment(inc: Int): Boolean = synchronized(this) {
        val updated = i() + inc
        tryEmit(updated)
    }

    override val value: Int get() = synchronized(this) { i() }
}
