/*
 * Data binding adapters that map layout attributes onto View calls, forward events to
 * BindingCommand objects, and leave throttled click handling to ClickCommandHelper. Each adapter
 * runs again when its bound value changes, so the listener setters replace any earlier listener on
 * the view.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.zy.lss.basehabit.widget.loading.LoadingView

object ViewBindingAdapters {
    /**
     * 点击
     */
    @BindingAdapter(
        value = ["onClickCommand", "allowClickFast", "delayTime"],
        requireAll = false
    )
    /**
     * With requireAll false, data binding passes null for an attribute left out of the layout, so
     * delayTime arrives as null there rather than 1000. The Kotlin default only applies to direct
     * calls. A null view does nothing.
     */
    @JvmStatic
    fun onClickCommand(
        view: View?,
        clickCommand: BindingCommand<*>?,
        allowClickFast: Boolean?,
        delayTime: Long? = 1000
    ) {
        view?.let {
            ClickCommandHelper.onClickCommand(it, clickCommand, allowClickFast, delayTime)
        }
    }

    @BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
    @JvmStatic
    fun onLongClickCommand(view: View, longClickCommand: BindingCommand<*>?) {
        view.setOnLongClickListener {
            longClickCommand?.execute()
            // Returning false leaves the long press unconsumed, so the view may still deliver a
            // normal click after it.
            false
        }
    }

    /**
     * 是否显示
     */
    @BindingAdapter(value = ["isVisible"], requireAll = false)
    @JvmStatic
    fun isVisible(view: View, isVisible: Boolean) {
        if (isVisible) {
            view.visibility = View.VISIBLE
        } else {
            // GONE frees the view's layout space, unlike INVISIBLE.
            view.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["currentView"], requireAll = false)
    @JvmStatic
    fun replyCurrentView(currentView: View, viewGet: BindingCommand<View?>?) {
        viewGet?.execute(currentView)
    }

    /**
     * 背景
     * backgroundColorRes
     */
    @BindingAdapter(value = ["backgroundColorRes"])
    @JvmStatic
    fun View.setBackgroundColorResId(colorRes: Int?) {
        // Resource ids are positive, so null, 0 or a negative value clears the background instead
        // of looking up a color.
        if (colorRes != null && colorRes > 0) {
            setBackgroundColor(ContextCompat.getColor(context, colorRes))
        } else {
            background = null
        }
    }

    /**
     * 焦点变化
     */
    @BindingAdapter(value = ["onFocusChangeCommand"])
    @JvmStatic
    fun onFocusChangeCommand(
        view: View,
        onFoucusChangeCommand: BindingCommand<Boolean>?
    ) {
        view.setOnFocusChangeListener { _, hasFocus ->
            onFoucusChangeCommand?.execute(hasFocus)
        }
    }

    /**
     * 状态栏适配
     */
    @BindingAdapter(value = ["fitStatusBar"])
    @JvmStatic
    fun fitStatusBar(
        view: View,
        fitStatusBar: Boolean
    ) {
        if (fitStatusBar) {
            val height = view.layoutParams.height
            // A fixed height grows by the status bar height, for example 48 px plus 24 px gives 72
            // px. match_parent and wrap_content are negative constants, so those views get extra
            // top padding instead. Each true binding adds the height again.
            if (height > 0) {
                val layoutParams = view.layoutParams
                layoutParams.height += StatusBarUtils.getStatusBarHeight(view.context)
                view.layoutParams = layoutParams
            } else {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop + StatusBarUtils.getStatusBarHeight(view.context),
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }
    }

    /**
     * 是否选中
     */
    @BindingAdapter(value = ["selected"])
    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * 控制显示隐藏的
     */
    @BindingAdapter(value = ["showLoading", "loadingContent"], requireAll = false)
    @JvmStatic
    fun showLoading(loadingView: LoadingView, visibility: Int, text: String?) {
        // visibility is a raw View constant such as VISIBLE or GONE, not a boolean.
        loadingView.visibility = visibility
        loadingView.text = text
    }

    /**
     * FocusableInTouchMode 和 requestFocus ，获取焦点
     */
    @BindingAdapter(value = ["requestFocusCommand"])
    @JvmStatic
    fun requestFocusCommand(view: View, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            // In touch mode, requestFocus fails on views that are not focusable in touch mode, so
            // that flag is set first.
            view.isFocusableInTouchMode = true
            view.requestFocus()
        } else {
            view.clearFocus()
        }
    }

    /**
     * 是否启用点击
     */
    @BindingAdapter(value = ["clickEnableCommand"])
    @JvmStatic
    fun clickEnableCommand(view: View, clickEnableCommand: Boolean?) {
        // A null value throws NullPointerException here.
        view.isEnabled = clickEnableCommand!!
    }

}
