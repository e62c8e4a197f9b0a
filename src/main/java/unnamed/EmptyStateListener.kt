package unnamed

/**
 * 缺省页状态监听: called with the new state of an EmptyStateViewModel (-1 none, -2 loading, 11111
 * empty, 22222 network error, 33333 request error).
 */
interface EmptyStateListener {
    fun onChange(state: Int)
}
