package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.zy.lss.basehabit.extensions.idp

/**
 * 点击命令与尺寸的绑定适配
 */
object ClickCommandHelper {

    /**
     * Runs the command on click; unless allowClickFast, clicks within delayTime ms (1000 when
     * null) of the last one are dropped.
     */
    @JvmStatic
    @JvmOverloads
    @BindingAdapter(value = ["onClickCommand", "allowClickFast", "delayTime"], requireAll = false)
    fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, allowClickFast: Boolean? = false, delayTime: Long? = 1000) {
        if (allowClickFast == true) {
            view.setOnClickListener { clickCommand?.execute() }
        } else {
            view.setOnClickListener(object : ThrottledClickListener(delayTime ?: 1000L) {
                override fun onMultiClick(v: View?) {
                    clickCommand?.execute()
                }
            })
        }
    }

    /**
     * Sets the given margins (px); a null one keeps its value.
     */
    @JvmStatic
    @JvmOverloads
    @BindingAdapter(
        value = ["marginLeft", "marginTop", "marginRight", "marginBottom", "marginStart", "marginEnd"],
        requireAll = false
    )
    fun setMargin(
        view: View,
        marginLeft: Int? = null,
        marginTop: Int? = null,
        marginRight: Int? = null,
        marginBottom: Int? = null,
        marginStart: Int? = null,
        marginEnd: Int? = null
    ) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        marginLeft?.let { params.leftMargin = it }
        marginTop?.let { params.topMargin = it }
        marginRight?.let { params.rightMargin = it }
        marginBottom?.let { params.bottomMargin = it }
        marginStart?.let { params.marginStart = it }
        marginEnd?.let { params.marginEnd = it }
        view.layoutParams = params
    }

    /**
     * Top margin = status bar height + [margin] dp.
     */
    @JvmStatic
    @BindingAdapter(value = ["marginTopWithStatusBar"])
    fun marginTopWithStatusBar(view: View, margin: Int) {
        setMargin(view, marginTop = StatusBarUtils.getStatusBarHeight(view.context) + idp(margin))
    }

    /**
     * The view is as high as the status bar.
     */
    @JvmStatic
    @BindingAdapter(value = ["heightWithStatusBar"])
    fun heightWithStatusBar(view: View, enable: Boolean) {
        if (!enable) return
        val params = view.layoutParams ?: return
        params.height = StatusBarUtils.getStatusBarHeight(view.context)
        view.layoutParams = params
    }

    /**
     * Sets width and/or height (px); null keeps the current value.
     */
    @JvmStatic
    @BindingAdapter(value = ["viewWidth", "viewHeight"], requireAll = false)
    fun setViewWidth(view: View, width: Int?, height: Int?) {
        val params = view.layoutParams ?: return
        width?.let { params.width = it }
        height?.let { params.height = it }
        view.layoutParams = params
    }
}

/** Extension form of ClickCommandHelper.onClickCommand. */
fun View.onClickCommand(clickCommand: BindingCommand<*>?, allowClickFast: Boolean? = false, delayTime: Long? = 1000) =
    ClickCommandHelper.onClickCommand(this, clickCommand, allowClickFast, delayTime)
