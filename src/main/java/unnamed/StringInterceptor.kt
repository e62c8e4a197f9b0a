package unnamed

/**
 * Handles a URL the web page opens; true when it took it.
 */
interface StringInterceptor {
    fun intercept(url: String): Boolean
}
