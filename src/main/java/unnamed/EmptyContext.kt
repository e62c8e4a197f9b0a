package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that serves as its own key.
 */
public object EmptyContext : CoroutineContext.Element, CoroutineContext.Key<EmptyContext> {
    /**
     * Returning itself as key lets context[EmptyContext] find this element.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
