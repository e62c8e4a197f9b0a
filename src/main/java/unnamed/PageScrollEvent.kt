package unnamed

/**
 * A ViewPager2 scroll-state change: state is the pager's scroll state (0 idle, 1 dragging,
 * 2 settling) and index the page current at that moment.
 */
data class PageScrollEvent(val state: Int, val index: Int)
