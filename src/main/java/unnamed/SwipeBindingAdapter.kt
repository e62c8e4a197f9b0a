/*
 * Binding adapter that closes a swipe item's open menu each time closeSwipe is bound, whether the
 * value is true or false.
 */
package unnamed

import androidx.databinding.BindingAdapter
import com.zy.lss.widget.swipe.SwipeLayout

/**
 * 侧滑条目：closeSwipe 每次变化都收起条目
 */
object SwipeBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["closeSwipe"])
    fun closeCurrentSwipe(view: SwipeLayout, closeSwipe: Boolean) {
        view.close()
    }
}
