package unnamed

internal fun createEventLoop(): EventLoop = ThreadEventLoop(Thread.currentThread())

/**
 * Returns Long.MAX_VALUE when the current thread has no event loop.
 */
fun processNextEventInCurrentThread(): Long =
  (EventLoopHolder.currentOrNull() ?: return Long.MAX_VALUE).processNextEvent()

/**
 * Runs the block directly without any autorelease pool.
 */
fun platformAutoreleasePool(block: () -> Unit) {
  block()
}
