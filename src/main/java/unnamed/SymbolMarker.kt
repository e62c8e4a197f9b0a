package unnamed

/**
 * Marker value; [unbox] turns the marker itself back into null.
 */
internal class SymbolMarker(@JvmField val label: String) {
    override fun toString(): String = "<$label>"

    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T? {
        // Identity check: only this exact instance becomes null; any other value is cast
        // unchecked.
        if (value === this) return null
        return value as T
    }
}
