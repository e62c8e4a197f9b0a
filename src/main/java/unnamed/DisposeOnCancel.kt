/*
 * Job completion handler that disposes the given handle, ignoring the cause.
 */
package unnamed

class DisposeOnCancel(private val disposable: Disposable) : JobNode() {
    override fun invoke(cause: Throwable?) = disposable.dispose()
}
