package unnamed

/**
 * A screenshot being taken: observers get the screenshot or the error once it is done.
 */
interface ScreenshotRequest {
    fun observe(onSuccess: (AbstractUtils) -> Unit, onError: (Throwable) -> Unit): Handle

    /**
     * Stops delivering the result to the observer.
     */
    interface Handle {
        fun dispose()
    }
}
