package unnamed

/**
 * Returns an iterator for iterating over the elements of the array.
 */
public fun <T> iterator(array: Array<out T>): kotlin.collections.Iterator<T> = ArrayIterator(array)
