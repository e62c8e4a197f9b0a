/*
 * Provides max and min helpers for two, three or any number of values. The generic versions
 * compare through Comparable and return the first argument on a tie. The file-private inline
 * overloads route Byte and Short through Int and the other primitives through kotlin.math max/min,
 * and the public primitive vararg functions fold over them. With no extra arguments, each vararg
 * version returns a unchanged.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * a < b is false when the values are equal, so a tie returns a. This matters for objects whose
 * compareTo ties while equals differs.
 */
fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a < b) b else a

fun <T : Comparable<T>> minOf(a: T, b: T): T = if (a > b) b else a

/**
 * Widening to Int and narrowing back loses nothing, because the result is always one of the two
 * inputs.
 */
private inline fun maxOf(a: Byte, b: Byte): Byte = maxOf(a.toInt(), b.toInt()).toByte()
private inline fun minOf(a: Byte, b: Byte): Byte = minOf(a.toInt(), b.toInt()).toByte()
private inline fun maxOf(a: Short, b: Short): Short = maxOf(a.toInt(), b.toInt()).toShort()
private inline fun minOf(a: Short, b: Short): Short = minOf(a.toInt(), b.toInt()).toShort()
private inline fun maxOf(a: Int, b: Int): Int = max(a, b)
private inline fun minOf(a: Int, b: Int): Int = min(a, b)
private inline fun maxOf(a: Long, b: Long): Long = max(a, b)
private inline fun minOf(a: Long, b: Long): Long = min(a, b)
/**
 * kotlin.math max and min return NaN if either argument is NaN, so NaN propagates through the
 * Float and Double results.
 */
private inline fun maxOf(a: Float, b: Float): Float = max(a, b)
private inline fun minOf(a: Float, b: Float): Float = min(a, b)
private inline fun maxOf(a: Double, b: Double): Double = max(a, b)
private inline fun minOf(a: Double, b: Double): Double = min(a, b)

/**
 * Nests the two-argument form: maxOf("a", "c", "b") compares "c" with "b" first, then "a" with
 * "c", giving "c".
 */
fun <T : Comparable<T>> maxOf(a: T, b: T, c: T): T = maxOf(a, maxOf(b, c))

fun <T : Comparable<T>> minOf(a: T, b: T, c: T): T = minOf(a, minOf(b, c))

private inline fun maxOf(a: Byte, b: Byte, c: Byte): Byte = maxOf(a.toInt(), b.toInt(), c.toInt()).toByte()
private inline fun minOf(a: Byte, b: Byte, c: Byte): Byte = minOf(a.toInt(), b.toInt(), c.toInt()).toByte()
private inline fun maxOf(a: Short, b: Short, c: Short): Short = maxOf(a.toInt(), b.toInt(), c.toInt()).toShort()
private inline fun minOf(a: Short, b: Short, c: Short): Short = minOf(a.toInt(), b.toInt(), c.toInt()).toShort()
private inline fun maxOf(a: Int, b: Int, c: Int): Int = max(a, max(b, c))
private inline fun minOf(a: Int, b: Int, c: Int): Int = min(a, min(b, c))
private inline fun maxOf(a: Long, b: Long, c: Long): Long = max(a, max(b, c))
private inline fun minOf(a: Long, b: Long, c: Long): Long = min(a, min(b, c))
private inline fun maxOf(a: Float, b: Float, c: Float): Float = max(a, max(b, c))
private inline fun minOf(a: Float, b: Float, c: Float): Float = min(a, min(b, c))
private inline fun maxOf(a: Double, b: Double, c: Double): Double = max(a, max(b, c))
private inline fun minOf(a: Double, b: Double, c: Double): Double = min(a, min(b, c))

/**
 * Folds left over other, keeping the running maximum, and ties keep the earlier value. With other
 * empty the result is a, so maxOf("b") returns "b".
 */
fun <T : Comparable<T>> maxOf(a: T, vararg other: T): T {
    var max = a
    for (e in other) max = maxOf(max, e)
    return max
}

fun <T : Comparable<T>> minOf(a: T, vararg other: T): T {
    var min = a
    for (e in other) min = minOf(min, e)
    return min
}

/**
 * Each comparison in the loop resolves to the file-private Byte overload, which widens to Int.
 */
fun maxOf(a: Byte, vararg other: Byte): Byte {
    var max = a
    for (e in other) max = maxOf(max, e)
    return max
}

fun minOf(a: Byte, vararg other: Byte): Byte {
    var min = a
    for (e in other) min = minOf(min, e)
    return min
}

fun maxOf(a: Short, vararg other: Short): Short {
    var max = a
    for (e in other) max = maxOf(max, e)
    return max
}

fun minOf(a: Short, vararg other: Short): Short {
    var min = a
    for (e in other) min = minOf(min, e)
    return min
}

fun maxOf(a: Int, vararg other: Int): Int {
    var max = a
    for (e in other) max = maxOf(max, e)
    return max
}

fun minOf(a: Int, vararg other: Int): Int {
    var min = a
    for (e in other) min = minOf(min, e)
    return min
}

fun maxOf(a: Long, vararg other: Long): Long {
    var max = a
    for (e in other) max = maxOf(max, e)
    return max
}

fun minOf(a: Long, vararg other: Long): Long {
    var min = a
    for (e in other) min = minOf(min, e)
    return min
}

/**
 * Because the loop uses kotlin.math max, one NaN among the arguments makes the result NaN; for
 * example, maxOf(1f, Float.NaN, 2f) returns NaN.
 */
fun maxOf(a: Float, vararg other: Float): Float {
    var max = a
    for (e in other) max = maxOf(max, e)
    return max
}

fun minOf(a: Float, vararg other: Float): Float {
    var min = a
    for (e in other) min = minOf(min, e)
    return min
}

fun maxOf(a: Double, vararg other: Double): Double {
    var max = a
    for (e in other) max = maxOf(max, e)
    return max
}

fun minOf(a: Double, vararg other: Double): Double {
    var min = a
    for (e in other) min = minOf(min, e)
    return min
}
