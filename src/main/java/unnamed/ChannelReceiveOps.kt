/*
 * Declares a channel receiver's offer-result query and its two-step resume with a sent value.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal interface ChannelReceiveOps<E> {
    fun getOfferResult(): Any?
    fun tryResumeReceive(value: E, otherOp: LockFreeLinkedListNode.d?): Symbol?
    fun completeResumeReceive(value: E)
}
