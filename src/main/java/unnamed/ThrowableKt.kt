/*
 * Throwable extensions for suppressed exceptions and stack traces, mostly delegating to
 * platformImplementations or the platform's own members.
 */
package unnamed

import java.io.PrintStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException

public fun Throwable.addSuppressed(exception: Throwable) {
    // Identity check keeps a throwable from being added as suppressed to itself; such a call is
    // silently ignored.
    if (this !== exception) {
        platformImplementations.addSuppressed(this, exception)
    }
}

public inline fun Throwable.getStackTrace(): Array<StackTraceElement> = this.stackTrace

/**
 * Returns a list of all throwables suppressed for delivery to this throwable.
 */

public val Throwable.suppressedExceptions: List<Throwable>
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    get() = platformImplementations.getSuppressed(this)

private inline fun Throwable.printStackTrace() = printStackTrace()

fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    // Flushing before reading ensures all printed trace text has reached the StringWriter.
    pw.flush()
    return sw.toString()
}

private inline fun Throwable.printStackTrace(writer: PrintWriter) = printStackTrace(writer)

private inline fun Throwable.printStackTrace(stream: PrintStream) = printStackTrace(stream)
