package unnamed

import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import com.zy.lss.basehabit.widget.ToolBar

/**
 * Data binding adapters for ToolBar; attributes bound twice accept either a string or a string
 * resource id.
 */
object ToolBarBindingAdapters {

    @BindingAdapter(value = ["tbBackground"])
    @JvmStatic
    fun ToolBar.setBackground(resId: Int) {
        // 0 means no resource, so the current background is kept.
        if (resId != 0) {
            setBackground(resId)
        }
    }

    @BindingAdapter(value = ["titleText"])
    @JvmStatic
    fun ToolBar.setTitle(text: String?) {
        binding.tvTitle.text = text
    }

    /**
     * resId must name a real string; unlike the icon setters, 0 is passed through.
     */
    @BindingAdapter(value = ["titleText"])
    @JvmStatic
    fun ToolBar.setTitle(resId: Int) {
        binding.tvTitle.setText(resId)
    }

    @BindingAdapter(value = ["leftIcon"])
    @JvmStatic
    fun ToolBar.setLeftIcon(resId: Int) {
        // 0 keeps the current icon rather than clearing it.
        if (resId != 0) {
            binding.ivLeft.setImageResource(resId)
        }
    }

    @BindingAdapter(value = ["leftIconVisible"])
    @JvmStatic
    fun ToolBar.setLeftIconVisible(visibility: Int) {
        // Takes View.VISIBLE, INVISIBLE or GONE as a raw int.
        binding.ivLeft.visibility = visibility
    }

    @BindingAdapter(value = ["backOnClickCommand"])
    @JvmStatic
    @SuppressLint("CheckResult")
    fun ToolBar.setBackOnClickCommand(bindingCommand: BindingCommand<*>?) {
        // Replaces any earlier listener; taps for which clickTooFast() returns true are dropped,
        // and a null command makes taps do nothing.
        binding.ivLeft.setOnClickListener {
            if (!clickTooFast()) {
                bindingCommand?.execute()
            }
        }
    }

    @BindingAdapter(value = ["rightIcon"])
    @JvmStatic
    fun ToolBar.setRightIcon(resId: Int) {
        if (resId != 0) {
            binding.ivRight.setImageResource(resId)
        }
    }

    @BindingAdapter(value = ["rightIconVisible"])
    @JvmStatic
    fun ToolBar.setRightIconVisible(visibility: Int) {
        binding.ivRight.visibility = visibility
    }

    @BindingAdapter(value = ["rightIconOnClickCommand"])
    @JvmStatic
    @SuppressLint("CheckResult")
    fun ToolBar.setRightIconOnClickCommand(bindingCommand: BindingCommand<*>?) {
        binding.ivRight.setOnClickListener {
            if (!clickTooFast()) {
                bindingCommand?.execute()
            }
        }
    }

    /**
     * Same 0 caveat as the resource title setter.
     */
    @BindingAdapter(value = ["leftText"])
    @JvmStatic
    fun ToolBar.setLeftText(resId: Int) {
        binding.tvLeft.setText(resId)
    }

    @BindingAdapter(value = ["leftText"])
    @JvmStatic
    fun ToolBar.setLeftText(text: String?) {
        binding.tvLeft.text = text
    }

    @BindingAdapter(value = ["leftTextVisible"])
    @JvmStatic
    fun ToolBar.setLeftTextVisible(visibility: Int) {
        binding.tvLeft.visibility = visibility
    }

    @BindingAdapter(value = ["rightText"])
    @JvmStatic
    fun ToolBar.setRightText(resId: Int) {
        binding.tvRight.setText(resId)
    }

    @BindingAdapter(value = ["rightText"])
    @JvmStatic
    fun ToolBar.setRightText(text: String?) {
        binding.tvRight.text = text
    }

    /**
     * Only toggles enabled state; visibility is bound separately through rightTextVisible.
     */
    @BindingAdapter(value = ["rightTextEnable"])
    @JvmStatic
    fun ToolBar.setRightTextEnable(enable: Boolean) {
        binding.tvRight.isEnabled = enable
    }

    @BindingAdapter(value = ["rightTextVisible"])
    @JvmStatic
    fun ToolBar.setRightTextVisible(visibility: Int) {
        binding.tvRight.visibility = visibility
    }

    @BindingAdapter(value = ["leftTextOnClickCommand"])
    @JvmStatic
    @SuppressLint("CheckResult")
    fun ToolBar.setLeftTextOnClickCommand(bindingCommand: BindingCommand<*>?) {
        binding.tvLeft.setOnClickListener {
            if (!clickTooFast()) {
                bindingCommand?.execute()
            }
        }
    }

    @BindingAdapter(value = ["rightTextOnClickCommand"])
    @JvmStatic
    @SuppressLint("CheckResult")
    fun ToolBar.setRightTextOnClickCommand(bindingCommand: BindingCommand<*>?) {
        binding.tvRight.setOnClickListener {
            if (!clickTooFast()) {
                bindingCommand?.execute()
            }
        }
    }
}
