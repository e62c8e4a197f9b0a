package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Creates a supervisor job object with an optional [parent].
 */
public fun SupervisorJob(parent: c21? = null) : qt = f43(parent)

/**
 * Same as [SupervisorJob], typed as a plain job.
 */
@Suppress("FunctionName")
public fun SupervisorJob_2(parent: c21? = null): c21 = SupervisorJob(parent)

/**
 * Runs [block] undispatched in a new supervisor coroutine scope.
 */
@Suppress("INVISIBLE_MEMBER")
public suspend fun <R> supervisorScope(block: suspend gx.() -> R): R {
	// The block starts in the caller's thread without dispatch; if it finishes without suspending,
	// its result returns directly.
	return suspendCoroutineUninterceptedOrReturn { uCont ->
		val coroutine = e43(uCont.context, uCont)
		coroutine.startUndispatchedOrReturn(coroutine, block)
	}
}
