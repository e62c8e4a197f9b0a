package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

/**
 * This value is used as a return value to state that the execution of a suspendable function is suspended.
 */
public val COROUTINE_SUSPENDED: Any
    get() = CoroutineSingletons.COROUTINE_SUSPENDED

/**
 * Always throws; the implementation is intrinsic.
 */
private suspend fun <T> suspendCoroutineUninterceptedOrReturn(block: (CoroutineContinuation<T>) -> Any): Any =
        throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")
