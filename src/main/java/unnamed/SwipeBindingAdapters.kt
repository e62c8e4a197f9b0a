package unnamed

import androidx.databinding.BindingAdapter
import com.zy.lss.widget.swipe.SwipeLayout

/**
 * The view model flips closeSwipe each time the item's open menu should be put away, so every
 * change of the value closes it.
 */
object SwipeBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["closeSwipe"])
    fun closeCurrentSwipe(swipeLayout: SwipeLayout, @Suppress("UNUSED_PARAMETER") closeSwipe: Boolean) {
        swipeLayout.close()
    }
}
