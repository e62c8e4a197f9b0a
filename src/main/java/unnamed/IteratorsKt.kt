package unnamed

/**
 * Performs the given [operation] on each element of this [Iterator].
 */
public inline fun <T> forEach(iterator: Iterator<T>, operation: (T) -> Unit) {
  // Consumes the iterator, leaving it exhausted; an empty iterator never calls operation.
  while (iterator.hasNext()) operation(iterator.next())
}

/**
 * Returns an iterator that pairs each element of the original iterator with its index.
 */
public fun <T> withIndex(iterator: Iterator<T>): Iterator<fz0<T>> = hz0(iterator)

// Lets an iterator itself be used as the source of a for loop.
private operator fun <T> Iterator<T>.iterator(): Iterator<T> = this
