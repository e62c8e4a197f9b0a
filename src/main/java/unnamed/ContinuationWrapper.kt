/*
 * Wraps a continuation so it runs under a replacement context, while every resumption is forwarded
 * unchanged to the delegate.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 协程执行体
 */
internal class ContinuationWrapper<T>(val delegate: Continuation<T>,
                                      override val context: CoroutineContext)
    : Continuation<T>, CoroutineStackFrame {

    /**
     * Points stack walking at the delegate's frame when it has one; this wrapper reports no
     * element of its own.
     */
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    override val stackTraceElement: StackTraceElement? get() = null

    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)
}
