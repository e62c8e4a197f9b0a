/*
 * Sends messages to Logcat under a fixed default tag. Debug and info output depend on the flag set
 * by init. Error output ignores that flag.
 */
package unnamed

import android.util.Log

/**
 * 日志: Logcat output, on only after init(true) (AppConfig.isOpenLog); errors always go out.
 */
object Logger {
    private const val DEFAULT_TAG = "lss"

    /**
     * Volatile, so a flag set by init on one thread is seen by logging calls on other threads.
     */
    @Volatile
    private var enable = false

    @JvmStatic
    fun init(isOpenLog: Boolean) {
        enable = isOpenLog
    }

    @JvmStatic
    fun d(message: String?) = d(DEFAULT_TAG, message)

    @JvmStatic
    fun d(tag: String, message: String?) {
        // Logcat rejects a null message, so null is written as the text "null".
        if (enable) Log.d(tag, message ?: "null")
    }

    @JvmStatic
    fun i(message: String?) = i(DEFAULT_TAG, message)

    @JvmStatic
    fun i(tag: String, message: String?) {
        if (enable) Log.i(tag, message ?: "null")
    }

    @JvmStatic
    fun e(message: String?) = e(DEFAULT_TAG, message)

    @JvmStatic
    fun e(tag: String, message: String?) {
        Log.e(tag, message ?: "null")
    }

    @JvmStatic
    fun e(throwable: Throwable?) {
        // Passing the throwable makes Logcat print its stack trace, not just its message.
        Log.e(DEFAULT_TAG, throwable?.message ?: "null", throwable)
    }
}
