/*
 * A Unit coroutine that passes any uncaught exception, with its context, to
 * handleCoroutineException and returns true to report the exception as handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class HandlingCoroutine(
    context: CoroutineContext,
    active: Boolean,
) : AbstractCoroutine<Unit>(context, true, active) {

    override fun handleException(e: Throwable): Boolean {
        handleCoroutineException(context, e)
        return true
    }
}
