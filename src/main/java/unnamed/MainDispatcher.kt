/*
 * Base for main-thread coroutine dispatchers. It names itself after the shared main dispatcher or
 * its immediate variant when it is one of them. A parallelism limit is validated and otherwise
 * ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

public abstract class MainDispatcher : CoroutineDispatcher() {
    public abstract val immediate: MainDispatcher

    override fun toString(): String = describeDispatcher() ?: (DebugStrings.getClassSimpleName(this) + "@" + DebugStrings.getHexAddress(this))

    public fun describeDispatcher(): String? {
        val main = CoroutineDispatchers.main
        if (this === main) return "Dispatchers.Main"
        // Reading immediate may throw UnsupportedOperationException; that case counts as having no
        // immediate variant.
        val immediate = try  { main.immediate } catch (e: UnsupportedOperationException) { null }
        if (this === immediate) return "Dispatchers.Main.immediate"
        return null
    }

    @ExperimentalCoroutinesApi
    @InternalCoroutinesApi
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        checkParallelism(parallelism)
        return this
    }
}
