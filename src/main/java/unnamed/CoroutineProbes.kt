/*
 * Probe hooks with no effect: creation returns the completion unchanged, and resume and suspend do
 * nothing.
 */
package unnamed

import kotlin.coroutines.Continuation

public inline fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion

public inline fun probeCoroutineResumed(frame: Continuation<*>) {}

public inline fun probeCoroutineSuspended(frame: Continuation<*>) {}
