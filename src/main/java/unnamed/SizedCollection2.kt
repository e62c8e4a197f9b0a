/*
 * Mutable set base whose subclasses must supply add and size.
 */
package unnamed

abstract class SizedCollection2<E> : java.util.AbstractSet<E>(), MutableSet<E> {

    abstract override fun add(element: E): Boolean

    abstract override val size: Int
}
