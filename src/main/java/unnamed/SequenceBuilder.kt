package unnamed

/**
 * Scope for yielding values one by one from a suspending builder.
 */
public abstract class SequenceBuilder<in T> {
    /**
     * Yields a single value to the [Iterator] being built.
     */
    public abstract suspend fun yield(value: T)

    /**
     * Yields all values of [elements] to the [Iterator] being built.
     */
    public suspend fun yieldAll(elements: Iterable<T>): Unit = when {
        // An empty Collection returns without creating an iterator; any other Iterable is walked
        // through its iterator, even when empty.
        elements is Collection && elements.isEmpty() -> return
        else -> yieldAll(elements.iterator())
    }

    /**
     * Yields all values of [elements] to the [Iterator] being built.
     */
    public suspend fun yieldAll(elements: Sequence<T>): Unit = yieldAll(elements.iterator())

    /**
     * Yields all values of [iterator] to the [Iterator] being built.
     */
    public abstract suspend fun yieldAll(iterator: Iterator<T>)
}
