package unnamed

/**
 * A stream of values that are handed to a [FlowEmitter] when collected.
 */
interface Flow<out T> {

    /**
     * Hands the values of this stream to [collector].
     */
    public suspend fun collect(collector: FlowEmitter<T>)
}
