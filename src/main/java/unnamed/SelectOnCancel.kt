/*
 * When invoked, runs block into the select's completion only if trySelect succeeds.
 */
package unnamed

class SelectOnCancel<R>(
        @JvmField val select: SelectInstanceInternal<R>,
        @JvmField val block: suspend () -> R
) : JobNode<Job>() {
    override fun invoke(cause: Throwable?) {
        if (select.trySelect())
            block.startCoroutineCancellable(select.completion)
    }
}
