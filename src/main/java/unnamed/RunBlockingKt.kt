/*
 * Starts block as a coroutine built from the caller's context, the current thread and a chosen
 * event loop, then returns what joinBlocking yields.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext

@Throws(InterruptedException::class)
public fun <T> runBlocking(
  context: CoroutineContext = EmptyCoroutineContext,
  block: suspend gx.() -> T,
): T {
  val currentThread: Thread = Thread.currentThread()
  val contextInterceptor: qw? = context[qw.d0]
  val eventLoop: nf0?
  val newContext: CoroutineContext
  // With no element under qw.d0, w63's event loop is added to the context. Otherwise the context
  // is kept as given, and that element is reused only if it is an nf0 that should be processed
  // from context; if not, w63.currentOrNull() is used.
  if (contextInterceptor == null) {
    eventLoop = w63.eventLoop
    newContext = EmptyScope.newCoroutineContext(context + eventLoop)
  } else {
    eventLoop =
      (contextInterceptor as? nf0)?.takeIf { it.shouldBeProcessedFromContext() }
        ?: w63.currentOrNull()
    newContext = EmptyScope.newCoroutineContext(context)
  }

  val coroutine: mk<T> = mk<T>(
    newContext,
    currentThread,
    eventLoop
  )
  coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
  return coroutine.joinBlocking()
}
