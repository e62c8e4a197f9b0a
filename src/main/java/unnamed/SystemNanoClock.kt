package unnamed

/**
 * A monotonic time source that uses [System.nanoTime] as its time source.
 */
public object SystemNanoClock : MonotonicTimeSource() {

    /**
     * Values are only meaningful as differences, not as wall-clock time.
     */
    override fun nanoTime(): Long {
        return System.nanoTime()
    }

}
