/*
 * Job completion handler for a select: once trySelect claims the select, it passes block to
 * job.selectAwaitCompletion.
 */
package unnamed

import kotlinx.coroutines.selects.SelectInstance

internal class SelectClause<T, R>(
    @JvmField val selectInstance: SelectInstance<R>,
    @JvmField val block: suspend (T) -> R
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        if (selectInstance.trySelect()) job.selectAwaitCompletion(selectInstance, block)
    }
}
