/*
 * Wraps an iterator and pairs each element with a zero-based position that starts at the first
 * next call and passes through checkIndexOverflow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class IndexedIterator<T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): IndexedValue<T> {
        return IndexedValue(checkIndexOverflow(index++), iterator.next())
    }
}
