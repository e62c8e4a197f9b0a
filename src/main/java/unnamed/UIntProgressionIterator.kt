/*
 * Steps through an unsigned progression from first toward last by a signed step, ending after
 * finalValue is returned.
 */
package unnamed

internal class UIntProgressionIterator(first: UInt, last: UInt, finalStep: Int) : Iterator<UInt> {
    private val finalValue: UInt = last
    private var hasNext: Boolean = if (finalStep > 0) first <= last else first >= last
    // step kept unsigned so that the addition wraps like the progression expects
    private val step: UInt = finalStep.toUInt()
    /**
     * When the progression is empty, next equals finalValue, so next() reaches the throw.
     */
    private var next: UInt = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        if (value == finalValue) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            // A negative step becomes a large UInt, so wraparound subtracts: for example, 10u plus
            // (-2).toUInt() gives 8u.
            next += step
        }
        return value
    }
}
