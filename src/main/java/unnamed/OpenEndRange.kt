package unnamed

/**
 * Range of values of type `T`.
 *
 * The range includes [start] and excludes [endExclusive] ([start] is inclusive and [endExclusive] is exclusive).
 */
internal open class OpenEndRange<T: Comparable<T>>(
    override val start: T,
    override val endExclusive: T
) : HalfOpenRange<T> {
    override fun equals(other: Any?): Boolean {
        // All empty ranges are equal whatever their bounds, for example 5..<5 and 3..<1.
        return other is OpenEndRange<*> &&
            (isEmpty() && other.isEmpty() ||
                start == other.start && endExclusive == other.endExclusive)
    }

    override fun hashCode(): Int {
        // Empty ranges share -1, which keeps hashCode consistent with equals.
        return if (isEmpty()) -1
        else 31 * start.hashCode() + endExclusive.hashCode()
    }

    override fun toString(): String = "$start..<$endExclusive"
}
