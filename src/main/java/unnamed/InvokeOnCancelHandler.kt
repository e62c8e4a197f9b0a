/*
 * Forwards each cancellation cause, possibly null, to handler; toString shows the handler's class
 * name.
 */
package unnamed

// Wrapper for cancellation handler lambdas
internal class InvokeOnCancelHandler(
    private val handler: CompletionHandler
) : BaseInvokable() {
    override fun invoke(cause: Throwable?) = handler(cause)
    override fun toString() = "InvokeOnCancel[${handler.classSimpleName}@$hexAddress]"
}
