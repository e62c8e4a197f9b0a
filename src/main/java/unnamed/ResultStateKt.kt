/*
 * Converts between a Result and a stored state value. A failure becomes CompletedExceptionally,
 * and a success becomes the plain value or a CompletedWithHandler. recoverResult turns such a
 * state back into a Result, and stack-trace recovery applies only when the debug flag is on and
 * the continuation is a CoroutineStackFrame.
 */
package unnamed

/**
 * Any state that is not CompletedExceptionally is cast unchecked to T, so a wrong type only fails
 * later where the value is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.recoverResult(continuation: Continuation<T>): Result<T> =
    when (this) {
        is CompletedExceptionally -> {
            val exception = cause
            Result.failure(
                if (DebugConfig.RECOVER_STACK_TRACES && continuation is CoroutineStackFrame)
                    recoverFromStackFrame(exception, continuation)
                else
                    exception
            )
        }
        else -> Result.success(this as T)
    }

internal fun <T> Result<T>.toState(
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Any? {
    val exception = exceptionOrNull()
    return if (exception == null) {
        val value = getOrNull()
        // With a handler, the success value, which may be null, is wrapped so the handler stays
        // with it.
        if (onCancellation != null)
            CompletedWithHandler(value, onCancellation)
        else
            value
    } else {
        CompletedExceptionally(exception)
    }
}

/**
 * This variant never wraps in CompletedWithHandler; a success stores the bare value.
 */
internal fun <T> Result<T>.toState(continuation: ContinuationLike<*>): Any? {
    val exception = exceptionOrNull()
    return if (exception != null)
        CompletedExceptionally(
            if (DebugConfig.RECOVER_STACK_TRACES && continuation is CoroutineStackFrame)
                recoverFromStackFrame(exception, continuation)
            else
                exception)
    else
        getOrNull()
}
