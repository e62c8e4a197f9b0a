/*
 * Rebuilds the layout's children from scratch on each binding, one inflated binding per item in
 * list order, so a child's index equals its item position. Selection lives only in the children's
 * checked state. Each toggle reads that state back from the children, applies single choice or the
 * maxSelect cap, and reports the result.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zy.lss.widget.tag.TagFlowLayout
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 标签流式布局绑定: one child per item, bound through itemBinding; a checkable child toggles its
 * tag, and the positions of the checked tags are handed to onSelected.
 */
object TagBindingAdapters {

    @JvmStatic
    fun <T> setAdapter(
        view: TagFlowLayout,
        itemBinding: ItemBinding<T>?,
        items: List<T>?,
        multiSelect: Boolean?,
        maxSelect: Int?,
        onSelected: BindingCommand<Set<Int>>?,
        selected: Set<Int>?,
        unused1: Any?,
        unused2: Any?,
        unused3: Any?
    ) {
        // Old children are removed first, so a rebind with a null binding or null items leaves the
        // layout empty.
        view.removeAllViews()
        if (itemBinding == null || items == null) return
        val inflater = LayoutInflater.from(view.context)
        items.forEachIndexed { position, item ->
            itemBinding.onItemBind(position, item)
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, itemBinding.layoutRes(), view, false)
            itemBinding.bind(binding, item)
            binding.executePendingBindings()
            val child = binding.root
            if (child is CompoundButton) {
                child.isChecked = selected?.contains(position) == true
                child.setOnCheckedChangeListener { button, isChecked ->
                    val checked = (0 until view.childCount).filter { (view.getChildAt(it) as? CompoundButton)?.isChecked == true }
                    // A null multiSelect counts as multiple choice. With maxSelect 3, a fourth
                    // check finds 4 checked, so the new tag is unchecked again, and that uncheck
                    // reports the three still checked. With multiSelect false, the other checked
                    // tags are unchecked instead.
                    if (isChecked && (multiSelect == false || (maxSelect != null && maxSelect > 0 && checked.size > maxSelect))) {
                        if (multiSelect == false) {
                            (0 until view.childCount).map { view.getChildAt(it) }
                                .filter { it !== button && it is CompoundButton && it.isChecked }
                                .forEach { (it as CompoundButton).isChecked = false }
                        } else {
                            button.isChecked = false
                            return@setOnCheckedChangeListener
                        }
                    }
                    onSelected?.execute((0 until view.childCount).filter { (view.getChildAt(it) as? CompoundButton)?.isChecked == true }.toSet())
                }
            }
            view.addView(child)
        }
    }
}
