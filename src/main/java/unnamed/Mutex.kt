/*
 * Lock contract: a non-blocking tryLock, a suspending lock, an onLock select clause and an unlock
 * checked against the owner.
 */
package unnamed

/**
 * 多线程协调工具类
 *
 * Multithread coordinator
 */
internal interface Mutex {
    fun isLocked(): Boolean

    fun tryLock(owner: Any? = null): Boolean

    suspend fun lock(owner: Any? = null)

    val onLock: SelectRegistrar<Any?, Mutex>

    fun holdsLock(owner: Any): Boolean

    fun unlock(owner: Any? = null)
}
