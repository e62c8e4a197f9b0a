package unnamed

/**
 * The start is inclusive and the end exclusive, so 1f..<2f contains 1f but not 2f. A NaN bound
 * makes the range empty.
 */
class FloatOpenRange(start: Float, endExclusive: Float) : HalfOpenRange<Float> {
    @JvmField val start: Float = start
    @JvmField val endExclusive: Float = endExclusive
    private fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
    override fun getStart(): Float = start
    override fun getEndExclusive(): Float = endExclusive

    /**
     * Checks if the specified [value] belongs to this range.
     */
    override operator fun contains(value: Float): Boolean = value >= start && value < endExclusive

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is not lower than the endExclusive value.
     */
    override fun isEmpty(): Boolean = !(start < endExclusive)

    /**
     * All empty ranges are equal whatever their bounds, so 2f..<1f equals 5f..<5f. hashCode
     * returns -1 for every empty range to match.
     */
    override fun equals(other: Any?): Boolean =
        other is FloatOpenRange && (
                isEmpty() && other.isEmpty() ||
                        start == other.start && endExclusive == other.endExclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()

    override fun toString(): String = "$start..<$endExclusive"
}
