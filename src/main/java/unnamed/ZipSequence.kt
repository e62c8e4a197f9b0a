/*
 * Lazily pairs two sequences element by element through transform and stops at the shorter one, so
 * lengths 3 and 5 yield 3 values. Each iterator() call starts both source sequences over.
 */
package unnamed

internal class ZipSequence<T1, T2, V>(
        internal val sequence1: Sequence<T1>,
        internal val sequence2: Sequence<T2>,
        internal val transform: (T1, T2) -> V
) : Sequence<V> {
    override fun iterator(): Iterator<V> = object : Iterator<V> {
        val iterator1 = sequence1.iterator()
        val iterator2 = sequence2.iterator()

        override fun hasNext(): Boolean = iterator1.hasNext() && iterator2.hasNext()

        override fun next(): V = transform(iterator1.next(), iterator2.next())
    }
}
