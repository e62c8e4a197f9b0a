/*
 * Event loop tied to one thread. unparkThread wakes that thread when called from another thread,
 * using timeSource if set and LockSupport otherwise.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

abstract class ThreadBoundEventLoop : EventLoop() {
    abstract val thread: Thread

    fun unparkThread(): Unit = with(thread) {
        // The loop's own thread is running, so it needs no wake-up.
        if (Thread.currentThread() !== this) {
            val timeSource = timeSource
            if (timeSource != null) {
                timeSource.unpark(this)
            } else {
                LockSupport.unpark(this)
            }
        }
    }

    open fun scheduleDelayed(delay: Long, task: kotlinx.coroutines.d.c): Unit = kotlinx.coroutines.b.f.schedule(delay, task)
}
