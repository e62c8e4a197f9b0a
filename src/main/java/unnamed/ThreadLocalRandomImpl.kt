/*
 * A Random delegate that looks up the current thread's ThreadLocalRandom on every call, so each
 * thread uses its own generator. The bounded and ranged methods call ThreadLocalRandom's own
 * overloads directly.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Thread-local random implementation.
 * JDK-only
 */
internal class ThreadLocalRandomImpl : DelegatingRandom() {
    /**
     * A getter rather than a stored field, because a saved instance would belong to the thread
     * that created it.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
