package unnamed

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the underlying [sequence].
 */
internal class TransformingSequence<T, R>
constructor(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {

    /**
     * Each call starts a fresh iteration of the source; the transformer runs once per next() call.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }

    /**
     * Hands the source and the transformer over directly rather than wrapping this sequence.
     */
    internal fun <E> flatten(iterator: (R) -> Iterator<E>): Sequence<E> {
        return FlatMapSequence(sequence, transformer, iterator)
    }
}
