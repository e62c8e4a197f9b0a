/*
 * Caches one store per preference-file name in a map guarded by a lock. Each store wraps the
 * application's private SharedPreferences file of that name. Writes go through apply(), so they
 * show up in memory at once and reach disk asynchronously. Reads fall back to the given default.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.zy.lss.basehabit.BaseApplication

/**
 * 键值存储 on SharedPreferences. instance is the app's default store; getInstance(name) a named
 * one ("" is the default store too).
 */
class KeyValueStore private constructor(name: String) {

    /**
     * Opened once, when the store is constructed, and reused for every call.
     */
    private val prefs: SharedPreferences =
        BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Per SharedPreferences, putting a null string removes the key, so a later getString returns
     * the default.
     */
    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmOverloads
    fun getString(key: String, defValue: String = ""): String = prefs.getString(key, defValue) ?: defValue

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = prefs.getBoolean(key, defValue)

    /**
     * SharedPreferences throws ClassCastException if the key holds another type, for example a
     * string saved under the same key.
     */
    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = prefs.getInt(key, defValue)

    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long = prefs.getLong(key, defValue)

    fun remove(key: String) = prefs.edit().remove(key).apply()

    companion object {
        private const val DEFAULT_NAME = "lss_key_value"
        // A plain HashMap, used only inside synchronized(stores) in getInstance.
        private val stores = HashMap<String, KeyValueStore>()

        val instance: KeyValueStore
            get() = getInstance(DEFAULT_NAME)

        /** getInstance() form of [instance]. */
        @JvmName("defaultStore")
        fun getInstance(): KeyValueStore = instance

        @JvmStatic
        fun getInstance(name: String): KeyValueStore = synchronized(stores) {
            // An empty name becomes DEFAULT_NAME, so getInstance("") and instance return the same
            // cached object.
            val n = name.ifEmpty { DEFAULT_NAME }
            stores.getOrPut(n) { KeyValueStore(n) }
        }
    }
}

/** The store under the names the modules import it by. */
typealias SpUtils = KeyValueStore
/**
 * Type aliases name the same class, so all three names share one stores cache.
 */
typealias SpHelper = KeyValueStore
