package unnamed

import java.io.Closeable

/**
 * Model层基类: keeps tagged objects (such as its coroutine scope, see modelScope) and closes the
 * Closeable ones when the owning ViewModel is cleared.
 */
open class BaseModel {

    private val bagOfTags = HashMap<String, Any>()

    @Volatile
    private var cleared = false

    @Suppress("UNCHECKED_CAST")
    fun <T> getTag(key: String): T? = synchronized(bagOfTags) { bagOfTags[key] as T? }

    /**
     * Returns the value already stored under key, if any; a model already cleared closes the
     * new value at once.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> setTagIfAbsent(key: String, newValue: T): T {
        val result = synchronized(bagOfTags) {
            (bagOfTags[key] as T?) ?: newValue.also { bagOfTags[key] = it }
        }
        if (cleared) closeWithRuntimeException(result)
        return result
    }

    open fun onCleared() {
        cleared = true
        synchronized(bagOfTags) {
            bagOfTags.values.forEach { closeWithRuntimeException(it) }
        }
    }

    private fun closeWithRuntimeException(obj: Any) {
        if (obj is Closeable) {
            try {
                obj.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
