/*
 * Entry set base whose membership test always routes to containsEntry; removal keeps the inherited
 * behaviour.
 */
package unnamed

internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : SizedCollection2<E>() {
    final override operator fun contains(element: E): Boolean = containsEntry(element)
    override fun remove(element: E): Boolean = super.remove(element)

    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean
}
