/*
 * Wraps a continuation so that the thread-local elements of its context are installed around each
 * resume and put back afterwards. saveThreadContext stores a context and an old value for the
 * current thread. The next resumeWithContext on that thread restores that pair and clears it
 * before it resumes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

internal class ThreadContextDispatchedTask<in T>(
  context: CoroutineContext,
  uCont: CoroutineContinuation<T>
) : AbstractCoroutine<T>(
  if (context[UndispatchedMarker] == null) context + UndispatchedMarker else context,
  uCont
) {
  @JvmField
  val threadContextHolder = ThreadLocal<Pair<CoroutineContext, Any?>>()

  fun clearThreadContext(): Boolean {
    if (threadContextHolder.get() == null) return false
    threadContextHolder.set(null)
    return true
  }

  override fun resumeWithContext(response: Any?) {
    // Finish any restore saved earlier on this thread before new elements are installed.
    threadContextHolder.get()?.let { (context, value) ->
      restoreThreadContext(context, value)
      threadContextHolder.set(null)
    }
    val state = recoverResult(response, continuation)
    val context = continuation.context
    val oldValue = updateThreadContext(context, null)
    val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
      continuation.updateUndispatchedCompletion(context, oldValue)
    } else null
    try {
      continuation.resumeWith(state)
    } finally {
      // Restore here unless there is an undispatched completion that had no saved pair.
      // clearThreadContext returns true only when it found a pair and dropped it.
      if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
        restoreThreadContext(context, oldValue)
      }
    }
  }

  fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
    threadContextHolder.set(context to oldValue)
  }
}
