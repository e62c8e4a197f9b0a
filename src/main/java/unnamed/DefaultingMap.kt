/*
 * Wraps a mutable map, delegating every map operation to it, and lets getOrImplicitDefault compute
 * a value through default for absent keys without storing it. Equality, hashing and text defer to
 * the wrapped map, so it compares equal to that plain map.
 */
package unnamed

internal class DefaultingMap<K, V>(
    override val map: MutableMap<K, V>,
    private val default: (key: K) -> V
) : ImplicitDefaultMap<K, V>, MutableMap<K, V> by map {
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()

    override fun getOrImplicitDefault(key: K): V {
        val value = this.get(key)
        // a key stored with a null value still counts as present
        return if (value == null && !containsKey(key)) {
            default(key)
        } else {
            @Suppress("UNCHECKED_CAST")
            value as V
        }
    }
}
