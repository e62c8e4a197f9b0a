/*
 * Lazily skips a fixed number of leading elements of another sequence. Further drop and take calls
 * fold the counts into one wrapper instead of stacking wrappers. Skipping happens inside the
 * iterator on the first hasNext or next call, so the source advances only when iterated.
 */
package unnamed

/**
 * A sequence that skips the first [count] values of the underlying [sequence] and returns
 * the remaining ones.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
internal class LimitedSequence<T>(
        private val sequence: Sequence<T>,
        private val count: Int
) : Sequence<T>, DropTakeSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }
    
    override fun drop(n: Int): Sequence<T> {
        // Example: a wrapper with count 2 given drop(3) becomes one wrapper skipping 5 elements of
        // the original sequence.
        val count = count + n
        return if (count < 0) LimitedSequence(this, n) // count + n overflows
        else LimitedSequence(sequence, count)
    }
    
    override fun take(n: Int): Sequence<T> {
        val count1 = count
        val count2 = count1 + n
        return if (count2 < 0) TakeSequence(this, n) // count + n overflows
        else SubSequence(sequence, count1, count2)
    }
    
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var left = count
        
        // Skips up to left elements, stopping early if the source runs out. Left drops by one per
        // skipped element, so repeat calls do no extra work once it reaches zero.
        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }
        
        override fun next(): T {
            drop()
            return iterator.next()
        }
        
        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }
    }
}
