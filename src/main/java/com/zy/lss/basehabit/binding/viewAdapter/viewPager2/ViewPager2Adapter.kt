/*
 * Binds ViewPager2 page events to commands, keeping a single binding callback per pager.
 */
package com.zy.lss.basehabit.binding.viewAdapter.viewPager2

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import unnamed.BindingCommand
import unnamed.PageScrollEvent

/**
 * Weak keys let a discarded pager drop out; the callback is held weakly too, since the pager's own
 * registration keeps it alive while registered.
 */
private val pageCallbacks = WeakHashMap<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>>()

/**
 * 切换到指定页（smoothScroll 为 false 时无动画; not given, it scrolls smoothly as ViewPager2 does）
 */
fun ViewPager2.setCurrent(item: Int, smoothScroll: Boolean?) {
    setCurrentItem(item, smoothScroll ?: true)
}

/**
 * 页面事件：滚动（位置）、选中（位置）、滚动状态变化（状态和当时的页）
 */
@BindingAdapter(value = ["onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"], requireAll = false)
fun onScrollChangeCommand(
    viewPager: ViewPager2,
    onPageScrolledCommand: BindingCommand<Int>?,
    onPageSelectedCommand: BindingCommand<Int>?,
    onPageScrollStateChangedCommand: BindingCommand<PageScrollEvent>?
) {
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolledCommand?.execute(position)
        }

        override fun onPageSelected(position: Int) {
            onPageSelectedCommand?.execute(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Sends the page current at the moment the state changes, for example the settled page
            // when scrolling goes idle.
            onPageScrollStateChangedCommand?.execute(PageScrollEvent(state, viewPager.currentItem))
        }
    }
    // put returns the callback from an earlier binding of this pager; it is unregistered so that
    // rebinding does not stack callbacks.
    pageCallbacks.put(viewPager, WeakReference(callback))?.get()?.let { viewPager.unregisterOnPageChangeCallback(it) }
    viewPager.registerOnPageChangeCallback(callback)
}
