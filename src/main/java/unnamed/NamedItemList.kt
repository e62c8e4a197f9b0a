package unnamed

/**
 * An [ItemList] that holds named items.
 */
interface NamedItemList : ItemList {
    /**
     * Looks up an item by name, alongside the positional get below.
     */
    operator fun get(name: String): ListItem

    override operator fun get(index: Int): ListItem
}
