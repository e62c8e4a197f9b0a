package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class ReceiveElement<in E> : LockFreeLinkedListNode(), ChannelReceiveOps<E> {
    /**
     * A queued receiver always accepts an offered element.
     */
    override fun getOfferResult(): Any = OFFER_SUCCESS

    // Returns function to invoke on cancellation of the continuation, none by default
    open fun resumeOnCancellationFun(element: E): ((Throwable) -> Unit)? {
        // null means nothing extra runs if the continuation is cancelled after the element is
        // handed over.
        return null
    }

    abstract override fun completeResumeReceive(element: E)

    abstract fun resumeReceiveClosed(closed: ClosedChannel<*>)

    abstract override fun tryResumeReceive(value: E, otherOp: LockFreeLinkedListNode.PrepareOp?): Any?

}
