/*
 * Keeps at most one EventLoop per thread in a ThreadLocal; getEventLoop creates and stores one on
 * first use, while currentOrNull only reads and never creates.
 */
package unnamed

internal object EventLoopHolder {

    @JvmField
    val eventLoop = ThreadLocal<EventLoop?>()

    internal fun currentOrNull(): EventLoop? {
        return eventLoop.get()
    }

    internal fun getEventLoop(): EventLoop {
        return eventLoop.get() ?: createEventLoop().also { eventLoop.set(it) }
    }

    internal fun resetEventLoop() {
        eventLoop.set(null)
    }

    internal fun setEventLoop(value: EventLoop?) {
        this.eventLoop.set(value)
    }
}
