package unnamed

/**
 * Two-digit form of a month or day: 5 gives "05", 12 gives "12".
 */
fun Int.format(): String = toString().padStart(2, '0')
