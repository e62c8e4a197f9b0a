package unnamed

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

import kotlinx.coroutines.internal.createConstructor

internal object ThrowableConstructorCache : ThrowableCache() {
    private val lock = ReentrantReadWriteLock()
    /**
     * Weak keys let exception classes be unloaded while they are still cached.
     */
    private val cache = WeakHashMap<Class<out Throwable>, Function1<Throwable, Throwable>>()

    override fun get(clazz: Class<out Throwable>): Function1<Throwable, Throwable> {
        // These accesses are guarded by readLock and writeLock below
        // However, ReadWriteLock does not support lock upgrade, thus increasing contention
        return lock.read { cache[clazz] } ?: lock.write {
            // getOrPut rechecks under the write lock, so racing threads share one constructor.
            cache.getOrPut(clazz) { createConstructor(clazz) }
        }
    }
}
