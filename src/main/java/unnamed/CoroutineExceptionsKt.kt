/*
 * Small exception helpers: a CancellationException that carries a cause, and a shortcut for adding
 * a suppressed throwable.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * The cause is set with initCause after construction, which works because the one-argument
 * constructor leaves it unset.
 */
public inline fun CancellationException(
    msg: String?,
    cause: Throwable?
): CancellationException = CancellationException(msg).also { it.initCause(cause) }

public inline fun Throwable.addSuppressedThrowable(suppressed: Throwable) {
    addSuppressed(suppressed)
}
