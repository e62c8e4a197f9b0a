package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 线性布局适配器: makes and binds the children of a LinearLayout (see LinearLayout.setAdapter).
 */
abstract class LinearLayoutAdapter {
    protected var linearLayout: LinearLayout? = null

    abstract val itemCount: Int

    abstract fun onCreateView(parent: LinearLayout, index: Int): View

    abstract fun onViewBinding(view: View, index: Int)

    fun injectLinearLayout(layout: LinearLayout) {
        linearLayout = layout
    }
}

/**
 * One child per item, inflated from the item's layout and bound to it through its ItemBinding.
 */
class ItemBindingLinearLayoutAdapter<T>(
    private val itemBinding: ItemBinding<T>,
    private val items: List<T>
) : LinearLayoutAdapter() {

    override val itemCount: Int get() = items.size

    override fun onCreateView(parent: LinearLayout, index: Int): View {
        itemBinding.onItemBind(index, items[index])
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), itemBinding.layoutRes(), parent, false
        )
        return binding.root
    }

    override fun onViewBinding(view: View, index: Int) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view) ?: return
        itemBinding.onItemBind(index, items[index])
        itemBinding.bind(binding, items[index])
        binding.executePendingBindings()
    }
}

object LinearLayoutBindingAdapters {
    /**
     * Rebuilds the children whenever the items or their binding change; null clears them.
     */
    @JvmStatic
    @BindingAdapter(value = ["itemBinding", "items"], requireAll = false)
    fun <T> setAdapter(layout: LinearLayout, itemBinding: ItemBinding<T>?, items: List<T>?) {
        if (itemBinding == null || items == null) {
            layout.removeAllViews()
            return
        }
        layout.setAdapter(ItemBindingLinearLayoutAdapter(itemBinding, items))
    }
}
