package unnamed

import kotlinx.coroutines.flow.SharingCommand

/**
 * A [SharingStarted] strategy that emits a single [SharingCommand.START].
 */
internal class EagerSharingStrategy : SharingStarted {
    /**
     * Ignores subscriptionCount: sharing starts at once and is never stopped.
     */
    override fun command(subscriptionCount: ValueFlow<Int>): Flow<SharingCommand> =
        flowOf(SharingCommand.START)

    override fun toString(): String = "SharingStarted.Eagerly"
}
