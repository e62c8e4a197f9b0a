package unnamed

/**
 * Default receiver of the messages a page sends over the JS bridge without a handler name: they
 * are logged and answered with nothing.
 */
class WebDefaultHandler {
    fun handler(data: String?, callback: ((String?) -> Unit)?) {
        Logger.d("WebDefaultHandler", data)
        callback?.invoke(null)
    }
}
