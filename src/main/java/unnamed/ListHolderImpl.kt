/*
 * Incomplete state holding a list head; isActive is always false.
 */
package unnamed

internal class ListHolderImpl(override val list: LinkedListHead) : Incomplete {
    override val isActive: Boolean get() = false
    override fun toString(): String = if (DEBUG) list.getString("New") else super.toString()
}
