/*
 * Binding adapters for ViewPager: one moves to a bound page, the other turns page-change events
 * into commands. A weak map keeps at most one adapter-made listener per pager, so a rebind swaps
 * listeners instead of stacking them, and a discarded pager is not held by the map.
 */
package unnamed

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import java.util.WeakHashMap

/**
 * ViewPager 绑定适配
 */
object ViewPagerBindingAdapters {
    private val pageListeners = WeakHashMap<ViewPager, ViewPager.OnPageChangeListener>()

    @JvmStatic
    @BindingAdapter("currentItem")
    fun setCurrentItem(viewPager: ViewPager, item: Int) {
        // Skips a jump to the page already shown; the move is not animated.
        if (viewPager.currentItem != item) viewPager.setCurrentItem(item, false)
    }

    /** Page events: scrolled (position), selected (position), scroll state changed (state). */
    @JvmStatic
    @BindingAdapter(value = ["onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"], requireAll = false)
    fun onScrollChangeCommand(
        viewPager: ViewPager,
        onPageScrolledCommand: BindingCommand<Int>?,
        onPageSelectedCommand: BindingCommand<Int>?,
        onPageScrollStateChangedCommand: BindingCommand<Int>?
    ) {
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onPageScrolledCommand?.execute(position)
            }

            override fun onPageSelected(position: Int) {
                onPageSelectedCommand?.execute(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                onPageScrollStateChangedCommand?.execute(state)
            }
        }
        // put returns the listener the map held earlier for this pager, and that listener is
        // removed before the new one is added.
        pageListeners.put(viewPager, listener)?.let { viewPager.removeOnPageChangeListener(it) }
        viewPager.addOnPageChangeListener(listener)
    }
}
