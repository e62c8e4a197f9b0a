/*
 * An abstract mutable list that leaves size, removeAt, indexed add and set to subclasses.
 */
package unnamed

@PublishedApi
internal abstract class MutableListBase<E> : AbstractMutableList<E>() {

    abstract override val size: Int

    abstract override fun removeAt(index: Int): E


    abstract override fun add(index: Int, element: E)


    abstract override fun set(index: Int, element: E): E
}
