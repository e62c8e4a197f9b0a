/*
 * Data-binding adapters that apply layout attributes to a RecyclerView or to its layout manager.
 */
@file:JvmName("RecyclerBindings")

package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("itemAnimator")
fun RecyclerView.setItemsAnimator(itemAnimator: RecyclerView.ItemAnimator?) {
    this.itemAnimator = itemAnimator
}

@BindingAdapter("smoothScrollToPosition")
fun RecyclerView.smoothScrollToPosition(position: Int){
    // A member function wins over an extension, so this calls RecyclerView's own method and does
    // not recurse.
    this.smoothScrollToPosition(position)
}

@BindingAdapter("spanSizeLookup")
fun RecyclerView.spanSizeLookup(spanSizeLookup: GridLayoutManager.SpanSizeLookup){
    val manager = this.layoutManager
    // Only a GridLayoutManager accepts the lookup; any other manager, or none, leaves it unset.
    if(manager is GridLayoutManager){
        manager.spanSizeLookup = spanSizeLookup
    }
}

@BindingAdapter("stackFromEnd")
fun RecyclerView.stackFromEnd(lines : Boolean){
    // Requires a LinearLayoutManager, or a subclass such as GridLayoutManager, to be set already;
    // otherwise the cast throws.
    val manager = this.layoutManager as LinearLayoutManager
    manager.stackFromEnd = lines
    this.layoutManager = manager
}
