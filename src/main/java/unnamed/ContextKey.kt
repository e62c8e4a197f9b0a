/*
 * Defines a coroutine context key that matches itself or the root of its base-key chain, with
 * element casting delegated to the supplied function.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class ContextKey<B: CoroutineContext.Element, E: B>(baseKey: CoroutineContext.Key<B>, private val safeCast: (CoroutineContext.Element) -> E?) :
    CoroutineContext.Key<E> {

    private val topKey: CoroutineContext.Key<*> = baseKey.let { if (it is ContextKey<*, *>) it.topKey else it }
    internal fun isSubKey(key: CoroutineContext.Key<*>): Boolean = key === this || topKey === key
    internal fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)
}
