package unnamed

/**
 * With start 2 and endExclusive 5, it holds 2, 3 and 4; equal bounds hold nothing.
 */
public interface HalfOpenRange<T : Comparable<T>> {
    /**
     * Minimum value of the range.
     */
    public val start: T

    /**
     * Endexclusive maximum value of the range. This value is not contained in the range.
     */
    public val endExclusive: T

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public operator fun contains(value: T): Boolean =
        value >= start && value < endExclusive

    /**
     * Checks whether the range is empty, i.e. [start] is greater than or equal to [endExclusive].
     */
    public fun isEmpty(): Boolean = start >= endExclusive
}
