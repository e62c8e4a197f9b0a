package unnamed

import android.widget.CheckBox
import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayout 展开/收起
 */
object CheckBoxBindingAdapters {

    @JvmStatic
    fun setAppbarExpanded(view: AppBarLayout, expanded: Boolean) {
        view.setExpanded(expanded, true)
    }

    /**
     * 勾选状态命令: runs the command with the new state whenever the box is checked or unchecked.
     */
    @JvmStatic
    fun setCheckState(view: CheckBox, checkState: BindingCommand<Boolean>?) {
        view.setOnCheckedChangeListener { _, isChecked -> checkState?.execute(isChecked) }
    }
}
