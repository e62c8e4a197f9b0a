package unnamed

import java.util.AbstractCollection

/**
 * An abstract mutable collection whose subclasses supply the size and [add].
 */
internal abstract class SizedCollection<E>() : AbstractCollection<E>(), MutableCollection<E> {

    /**
     * Returns the current size of the collection.
     */
    abstract override val size: Int

    /**
     * AbstractCollection.add throws UnsupportedOperationException, so subclasses must supply add,
     * and iterator as well.
     */
    abstract override fun add(element: E): Boolean
}
