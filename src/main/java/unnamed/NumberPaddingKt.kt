/*
 * Pads numbers below 10 with a leading zero, for example 7 becomes "07".
 */
package unnamed

internal fun format(number: Int): String = when {
    number < 10 -> "0$number"
    else -> "$number"
}
