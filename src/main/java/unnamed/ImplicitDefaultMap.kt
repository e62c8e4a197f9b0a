package unnamed

interface ImplicitDefaultMap<K, V> : MutableMap<K, V>, DefaultValueMap<K, V> {
    override val map: Map<K, V>

    /**
     * This must return a value for every key, not null for a missing one.
     */
    override fun getOrImplicitDefault(key: K): V
}
