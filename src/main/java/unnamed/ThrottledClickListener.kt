/*
 * Passes a click to onMultiClick only when intervalMillis has elapsed since the last accepted
 * click.
 */
package unnamed

import android.view.View

abstract class ThrottledClickListener(private val intervalMillis: Long = 1000L) : View.OnClickListener {
    private var lastClickTime: Long = 0
    val time: Long get() = intervalMillis // 防抖间隔

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With a 1000 ms interval, clicks at 5000 and 5600 ms leave the second dropped, and 6000
        // passes.
        if (currentTime - lastClickTime >= intervalMillis) {
            lastClickTime = currentTime
            onMultiClick(v)
        }
        // 如果间隔不够，丢弃该次点击
    }

    abstract fun onMultiClick(v: View?)
}
