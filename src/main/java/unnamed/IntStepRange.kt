/*
 * Describes an arithmetic progression of UInt values with a signed step, checked when constructed.
 * Iteration is handed to UIntProgressionIterator using the precomputed first, last and step.
 * Whether the progression is empty depends on the sign of the step, and equals and hashCode treat
 * every empty progression as one value.
 */
package unnamed

/**
 * Iterable<UInt> 的实现类
 *
 * Iterable<UInt> Implementation
 */
internal open class IntStepRange(start: UInt, endInclusive: UInt, step: Int) : Iterable<UInt> {
    init {
        // A zero step would never advance.
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Int.MIN_VALUE has no positive counterpart, and toString negates descending steps.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * 级数的首项UInt
     *
     * Series item UInt
     */
    val first: UInt = start

    /**
     * 级数的末项UInt
     *
     * Last element UInt of the progression
     */
    val last: UInt = getProgressionLastElement(start, endInclusive, step)

    /**
     * 级数的步长Int
     *
     * step length Int
     */
    val step = step

    final override fun iterator(): Iterator<UInt> = UIntProgressionIterator(first, last, step)

    override fun equals(other: Any?): Boolean =
            other is IntStepRange && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last && step == other.step)

    /**
     * Returning -1 for every empty range keeps it consistent with equals, which counts all empty
     * ranges as equal.
     */
    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * (31 * first.toInt() + last.toInt()) + step)

    /**
     * An ascending range is empty when first lies past last, and a descending one when first lies
     * below last; uintCompare receives both values converted to Int.
     */
    open fun isEmpty(): Boolean = if (step > 0) uintCompare(first.toInt(), last.toInt()) > 0 else uintCompare(first.toInt(), last.toInt()) < 0

    override fun toString(): String = if (step > 0) "${first}..${last} step $step" else "${first} downTo ${last} step ${-step}"


    companion object {
        fun fromClosedRange(rangeStart: UInt, rangeEnd: UInt, step: Int): IntStepRange = IntStepRange(rangeStart, rangeEnd, step)
    }
}
