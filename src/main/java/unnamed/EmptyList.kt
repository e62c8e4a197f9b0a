/*
 * An empty sequence that is also Sliceable, where dropping or taking any count returns this same
 * object.
 */
package unnamed

object EmptyList : Sequence<Nothing>, Sliceable<Nothing> {
    override fun iterator(): Iterator<Nothing> = ef0

    override fun drop(n: Int): EmptyList = EmptyList

    override fun take(n: Int): EmptyList = EmptyList
}
