package unnamed

/**
 * A sequence which combines values returned from the source sequence with an iterator obtained
 * from the sequence returned by [transformer].
 *
 * @param [sequence] the source sequence.
 * @param [transformer] function which transforms values from the source sequence into sequences.
 * @param [iterator] function which returns an iterator for the sequence returned by [transformer].
 */
internal class FlatMapSequence<T, R, E>(
        private val sequence: Sequence<T>,
        private val transformer: (T) -> R,
        private val iterator: (R) -> Iterator<E>) : Sequence<E> {

    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val iterator = sequence.iterator()
        var itemIterator: Iterator<E>? = null

        /**
         * Ensures that the [itemIterator] points to the sequence with at least one item.
         *
         * @return `true` if the sequence with at least one item is found, `false` otherwise.
         */
        private fun ensureItemIterator(): Boolean {
            // An exhausted inner iterator is dropped so the loop below fetches the next non-empty
            // one.
            if (itemIterator?.hasNext() == false)
                itemIterator = null

            while (itemIterator == null) {
                if (!iterator.hasNext()) {
                    return false
                } else {
                    val element = iterator.next()
                    val nextItemIterator = iterator(transformer(element))
                    // Empty inner sequences are skipped, e.g. inner sequences [1], [], [2, 3]
                    // yield 1, 2, 3.
                    if (nextItemIterator.hasNext()) {
                        itemIterator = nextItemIterator
                        return true
                    }
                }
            }

            return true
        }

        // May advance the source iterator while looking for a non-empty inner sequence.
        override fun hasNext(): Boolean = ensureItemIterator()

        override fun next(): E {
            if (!ensureItemIterator())
                throw NoSuchElementException()

            // ensureItemIterator returned true, so itemIterator is non-null and has an element.
            return itemIterator!!.next()
        }
    }
}
