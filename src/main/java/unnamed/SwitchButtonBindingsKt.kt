/*
 * Data-binding adapters for SwitchButton: checkState sets isChecked, and checkedChangeListener
 * forwards each checked change to a BindingCommand. Because requireAll is false, either attribute
 * can be used alone in layouts.
 */
@file:JvmName("SwitchButtonBindingsKt")

package unnamed

import androidx.databinding.BindingAdapter
import com.kyleduo.switchbutton.SwitchButton

@BindingAdapter(value = ["checkState"], requireAll = false)
fun SwitchButton.setCheckState(isCheckOn: Boolean) {
    isChecked = isCheckOn
}

@BindingAdapter(value = ["checkedChangeListener"], requireAll = false)
fun SwitchButton.setCheckedChangeListener(command: BindingCommand<Boolean>) {
    setOnCheckedChangeListener { _, isChecked ->
        command.execute(isChecked)
    }
}
