/*
 * Thread context element that supplies its own copy and merge for child contexts.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface ForkableContextElement<S> : ThreadContextElement<S> {
    fun copyForChild(): ForkableContextElement<S>
    fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext
}
