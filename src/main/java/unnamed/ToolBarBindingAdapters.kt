/*
 * Maps data-binding attributes onto a ToolBar's title, background, left and right icons and left
 * and right texts. Text attributes have String and resource-id overloads, and data binding picks
 * one by the bound value's type. Icon and background setters skip a resource id of 0. Click
 * attributes wrap the given command in a listener that drops taps ClickThrottle reports as too
 * fast.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import com.zy.lss.basehabit.widget.ToolBar

object ToolBarBindingAdapters {

    @BindingAdapter(value = ["tbBackground"])
    @JvmStatic
    fun ToolBar.setBackground(resId: Int) {
        // A resource id of 0 leaves the current background unchanged.
        if (resId != 0) {
            setBackground(resId)
        }
    }

    /**
     * String overload of titleText, paired with the Int overload below.
     */
    @BindingAdapter(value = ["titleText"])
    @JvmStatic
    fun ToolBar.setTitle(text: String?) {
        binding.titleText.text = text
    }

    @BindingAdapter(value = ["titleText"])
    @JvmStatic
    fun ToolBar.setTitle(resId: Int) {
        binding.titleText.setText(resId)
    }

    @BindingAdapter(value = ["leftIcon"])
    @JvmStatic
    fun ToolBar.setLeftIcon(resId: Int) {
        // Skipping 0 lets an unset icon keep whatever the layout defined.
        if (resId != 0) {
            binding.leftIcon.setImageResource(resId)
        }
    }

    @BindingAdapter(value = ["leftIconVisible"])
    @JvmStatic
    fun ToolBar.setLeftIconVisible(visibility: Int) {
        // Expects a View visibility constant such as View.GONE.
        binding.leftIcon.visibility = visibility
    }

    @BindingAdapter(value = ["backOnClickCommand"])
    @JvmStatic
    @SuppressLint("CheckResult")
    fun ToolBar.setBackOnClickCommand(bindingCommand: BindingCommand<*>?) {
        // Each call replaces any earlier listener on the icon; a null command still installs a
        // listener, so taps run the throttle check but trigger nothing.
        binding.leftIcon.setOnClickListener {
            // Taps reported as too fast are dropped rather than queued.
            if (!ClickThrottle.clickTooFast()) {
                bindingCommand?.execute()
            }
        }
    }

    @BindingAdapter(value = ["rightIcon"])
    @JvmStatic
    fun ToolBar.setRightIcon(resId: Int) {
        // Same zero guard as the left icon.
        if (resId != 0) {
            binding.rightIcon.setImageResource(resId)
        }
    }

    @BindingAdapter(value = ["rightIconVisible"])
    @JvmStatic
    fun ToolBar.setRightIconVisible(visibility: Int) {
        binding.rightIcon.visibility = visibility
    }

    @BindingAdapter(value = ["rightIconOnClickCommand"])
    @JvmStatic
    @SuppressLint("CheckResult")
    fun ToolBar.setRightIconOnClickCommand(bindingCommand: BindingCommand<*>?) {
        // Same throttled wrapper as the back command, bound to the right icon.
        binding.rightIcon.setOnClickListener {
            if (!ClickThrottle.clickTooFast()) {
                bindingCommand?.execute()
            }
        }
    }

    @BindingAdapter(value = ["leftText"])
    @JvmStatic
    fun ToolBar.setLeftText(resId: Int) {
        // Resource-id overload of leftText; unlike the icon setters it has no zero guard.
        binding.leftText.setText(resId)
    }

    @BindingAdapter(value = ["leftText"])
    @JvmStatic
    fun ToolBar.setLeftText(text: String?) {
        binding.leftText.text = text
    }

    @BindingAdapter(value = ["leftTextVisible"])
    @JvmStatic
    fun ToolBar.setLeftTextVisible(visibility: Int) {
        binding.leftText.visibility = visibility
    }

    @BindingAdapter(value = ["rightText"])
    @JvmStatic
    fun ToolBar.setRightText(resId: Int) {
        binding.rightText.setText(resId)
    }

    @BindingAdapter(value = ["rightText"])
    @JvmStatic
    fun ToolBar.setRightText(text: String?) {
        binding.rightText.text = text
    }

    @BindingAdapter(value = ["rightTextEnable"])
    @JvmStatic
    fun ToolBar.setRightTextEnable(enable: Boolean) {
        // Toggles whether the right text is enabled, independent of its visibility.
        binding.rightText.isEnabled = enable
    }

    @BindingAdapter(value = ["rightTextVisible"])
    @JvmStatic
    fun ToolBar.setRightTextVisible(visibility: Int) {
        binding.rightText.visibility = visibility
    }

    @BindingAdapter(value = ["leftTextOnClickCommand"])
    @JvmStatic
    @SuppressLint("CheckResult")
    fun ToolBar.setLeftTextOnClickCommand(bindingCommand: BindingCommand<*>?) {
        // Same throttled wrapper, bound to the left text.
        binding.leftText.setOnClickListener {
            if (!ClickThrottle.clickTooFast()) {
                bindingCommand?.execute()
            }
        }
    }

    @BindingAdapter(value = ["rightTextOnClickCommand"])
    @JvmStatic
    @SuppressLint("CheckResult")
    fun ToolBar.setRightTextOnClickCommand(bindingCommand: BindingCommand<*>?) {
        // Same throttled wrapper, bound to the right text.
        binding.rightText.setOnClickListener {
            if (!ClickThrottle.clickTooFast()) {
                bindingCommand?.execute()
            }
        }
    }
}
