/*
 * A confirmation popup built on CommonDialogFragment: callers chain setters that only store values
 * in private fields, then call show(), and the fragment lifecycle reads those fields once to fill
 * the inflated layout. The path is setters, then show(), then onCreateDialog applying the
 * outside-touch flag, onCreateView inflating the binding, onViewCreated binding title, message,
 * two buttons and an optional vertical button list, and onStart fixing the window width. Every
 * button click runs its listener or callback first and then dismisses with
 * dismissAllowingStateLoss. Since the fields are not written to the saved-state bundle here, a
 * recreated instance dismisses itself instead of showing defaults.
 */
package com.zy.lss.basehabit.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.databinding.DialogConfirmBinding
import com.zaldaza.android.utilcode.util.DensityUtils

/**
 * 一个简单的弹窗，用于confirm确认
 */
class ConfirmDialog : CommonDialogFragment() {

    // region variables
    private var title: String? = null

    /**
     * Null keeps the message hidden; whether title is also null decides which size, padding and
     * weight defaults the message gets.
     */
    private var message: String? = null

    /**
     * Null means the positive button is never configured or shown; the text alone is what switches
     * it on.
     */
    private var positiveButtonText: String? = null

    private var negativeButtonText: String? = null

    /**
     * 是否允许点击外部关闭弹窗
     */
    private var canceledOnTouchOutside: Boolean = false

    private var titleTypeface: Typeface? = null

    private var messageTypeface: Typeface? = null

    /**
     * Stored in pixels and applied with COMPLEX_UNIT_PX, so a size passed to a setter must be in
     * pixels too; 14dp is converted once, when the instance is constructed.
     */
    private var positiveButtonSize: Float = DensityUtils.dp2px(14F).toFloat()

    private var negativeButtonSize: Float = DensityUtils.dp2px(14F).toFloat()

    private var positiveButtonColor: Int = Color.parseColor("#4B7DFD")

    private var negativeButtonColor: Int = Color.parseColor("#303133")

    /**
     * Pixels; null falls back to 18dp when the view is bound.
     */
    private var titleSize: Float? = null

    /**
     * Pixels; null falls back to 18dp when there is no title and to 14dp when there is one.
     */
    private var messageSize: Float? = null

    private var titleColor: Int = Color.parseColor("#303133")

    private var messageColor: Int = Color.parseColor("#303133")

    /**
     * These four paddings are pixels; null means the per-layout default chosen in onViewCreated.
     */
    private var titlePaddingTop: Int? = null

    private var titlePaddingBottom: Int? = null

    private var messagePaddingTop: Int? = null

    private var messagePaddingBottom: Int? = null

    private var positiveListener: DialogInterface.OnClickListener? = null

    private var negativeListener: DialogInterface.OnClickListener? = null

    /**
     * Only read when titleTypeface is non-null, so on its own it does not change the title weight.
     */
    private var titleBold: Boolean = true

    /**
     * Only read when messageTypeface is non-null; in that case it overrides the forced bold of the
     * message-only layout.
     */
    private var messageBold: Boolean = false

    /**
     * Stays null until the first addVerticalButton call; a non-empty list replaces the container's
     * children with these items.
     */
    private var buttons: MutableList<ButtonItem>? = null

    /**
     * Assigned in onCreateView, so addItemView and addDivider are only safe to run from
     * onViewCreated or later.
     */
    private lateinit var binding: DialogConfirmBinding

    // endregion

    /**
     * 增加垂直方向按钮
     */
    fun addVerticalButton(
        text: CharSequence,
        @ColorInt textColor: Int = Color.parseColor("#333333"),
        bold: Boolean = false,
        callback: (() -> Unit)? = null
    ): ConfirmDialog {
        // Created lazily, so a dialog that never adds vertical buttons keeps null and skips that
        // block entirely.
        if (buttons == null) {
            buttons = mutableListOf()
        }
        // Items are kept in call order, which becomes the top-to-bottom order in the container.
        buttons!!.add(ButtonItem(text, textColor, bold, callback))

        return this
    }

    /**
     * Builds one 16sp, centered, 44dp-tall row for a ButtonItem and appends it to
     * binding.container.
     */
    private fun addItemView(it: ButtonItem) {
        TextView(activity).apply {

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            setTextColor(it.textColor)
            text = it.text
            gravity = Gravity.CENTER
            // The callback runs before dismissal, so it still sees the dialog showing; a null
            // callback just closes it.
            setOnClickListener { _ ->
                it.callback?.invoke()
                dismissAllowingStateLoss()
            }
            if (it.bold) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            binding.container.addView(this, LinearLayout.LayoutParams(MATCH_PARENT, DensityUtils.dp2px(44F)))
        }
    }

    /**
     * Appends a 1dp separator line across the container's full width.
     */
    private fun addDivider() {
        val view = View(activity)
        view.setBackgroundColor(Color.parseColor("#EAECF1"))
        binding.container.addView(view, LinearLayout.LayoutParams(MATCH_PARENT, DensityUtils.dp2px(1F)))
    }

    /**
     * canceledOnTouchOutside is read only here, so setCanceledOnTouchOutsides must be called
     * before show() to take effect.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned root view to its container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_confirm,
            container,
            false
        )
        return binding.root
    }

    /**
     * The width is set in onStart, once the dialog window exists; 270dp is converted to pixels
     * while the height keeps whatever the window attributes already hold.
     */
    override fun onStart() {
        super.onStart()
        // The attributes object is written back to the window so the new width is applied.
        dialog?.window?.attributes?.let {
            it.width = DensityUtils.dp2px(270F)
            dialog?.window?.attributes = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the fragment was recreated and its setter values were lost, so
        // it closes rather than binding empty defaults.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // Each section is touched and made visible only when its text was set; nothing here hides
        // a section.
        title?.let {
            binding.titleText.text = it
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize ?: DensityUtils.dp2px(18F).toFloat())
            binding.titleText.setTextColor(titleColor)
            // Defaults are 16dp top and 0 bottom, chosen independently, so setting only the bottom
            // padding still keeps the 16dp top.
            binding.titleText.setPadding(0, titlePaddingTop ?: DensityUtils.dp2px(16F), 0, titlePaddingBottom ?: 0)
            binding.titleText.isVisible = true
            // Calling setTitleTypeface(null) leaves the layout's own title typeface in place,
            // because this block is skipped.
            titleTypeface?.let { typeface_ ->
                binding.titleText.setTypeface(typeface_, if (titleBold) Typeface.BOLD else Typeface.NORMAL)
            }
        }

        message?.let {
            binding.messageText.text = it
            binding.messageText.setTextColor(messageColor)

            // Message-only layout: the message stands in for the title, so it gets 18dp text, at
            // least 82dp height and 29dp top and bottom padding.
            if (title == null) {
                binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageSize ?: DensityUtils.dp2px(18F).toFloat())
                binding.messageText.minHeight = DensityUtils.dp2px(82F)
                binding.messageText.setPadding(
                    0, messagePaddingTop ?: DensityUtils.dp2px(29F),
                    0, messagePaddingBottom ?: DensityUtils.dp2px(29F)
                )
                // With a null messageTypeface the platform picks the default family in bold, so a
                // message shown without a title is bold by default.
                binding.messageText.setTypeface(messageTypeface, Typeface.BOLD)
            } else {
                // Under a title the message shrinks to 14dp text with 14dp padding above and
                // below, unless values were set.
                binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageSize ?: DensityUtils.dp2px(14F).toFloat())
                binding.messageText.setPadding(
                    0, messagePaddingTop ?: DensityUtils.dp2px(14F),
                    0, messagePaddingBottom ?: DensityUtils.dp2px(14F)
                )
            }

            binding.messageText.isVisible = true
            // Runs after both branches, so a custom typeface with messageBold false turns the
            // untitled message back to normal weight.
            messageTypeface?.let { typeface_ ->
                binding.messageText.setTypeface(typeface_, if (messageBold) Typeface.BOLD else Typeface.NORMAL)
            }
        }

        negativeButtonText?.let {
            binding.negativeButton.text = it
            binding.negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, negativeButtonSize)
            binding.negativeButton.setTextColor(negativeButtonColor)
            binding.negativeButton.isVisible = true
            // The listener receives the dialog and BUTTON_NEGATIVE, and the dialog is dismissed
            // even when no listener was given.
            binding.negativeButton.setOnClickListener { _ ->
                negativeListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }

        positiveButtonText?.let {
            binding.positiveButton.text = it
            binding.positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, positiveButtonSize)
            binding.positiveButton.setTextColor(positiveButtonColor)
            binding.positiveButton.isVisible = true
            // Same pattern as the negative button, reporting BUTTON_POSITIVE.
            binding.positiveButton.setOnClickListener { _ ->
                positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                dismissAllowingStateLoss()
            }
        }

        // The divider between the two buttons only appears when both exist; a single button shows
        // no divider.
        if (negativeButtonText != null && positiveButtonText != null) {
            binding.buttonDivider.isVisible = true
        }

        buttons?.let {
            // The early return is safe only because this block is last in onViewCreated; an
            // emptied list leaves the container unchanged.
            if (it.isEmpty()) return
            // Clears whatever the layout put in the container so that only the added items remain.
            binding.container.removeAllViews()
            binding.container.isVisible = true
            // A divider follows every item, the last one included; two items produce four child
            // views: item, divider, item, divider.
            it.forEach { item ->
                addItemView(item)
                addDivider()
            }

        }
    }

    /**
     * Sets DialogFragment.isCancelable; false blocks the back key and also stops outside touches
     * from closing, whatever canceledOnTouchOutside holds.
     */
    fun setCancelableTouch(cancelable: Boolean): ConfirmDialog {
        isCancelable = cancelable
        return this
    }

    /**
     * 设置是否允许点击外部关闭弹窗
     */
    fun setCanceledOnTouchOutsides(canceledOnTouchOutside: Boolean): ConfirmDialog {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    /**
     * Each setMessage overload replaces the text; only the parameters it takes overwrite the
     * stored size or color.
     */
    fun setMessage(message: String): ConfirmDialog {
        this.message = message
        return this
    }

    /**
     * Overloads are picked by argument type: setMessage("Hi", 16f) sets a pixel size, while
     * setMessage("Hi", 0xFF333333.toInt()) picks the color overload.
     */
    fun setMessage(message: String, messageSize: Float): ConfirmDialog {
        this.message = message
        this.messageSize = messageSize
        return this
    }

    fun setMessage(message: String, messageSize: Float, messageColor: Int): ConfirmDialog {
        this.message = message
        this.messageSize = messageSize
        this.messageColor = messageColor

        return this
    }

    fun setMessage(message: String, messageColor: Int): ConfirmDialog {
        this.message = message
        this.messageColor = messageColor

        return this
    }

    fun setMessageColor(color: Int): ConfirmDialog {
        messageColor = color
        return this
    }

    /**
     * Both values are pixels and replace the layout-dependent defaults chosen in onViewCreated.
     */
    fun setMessagePadding(paddingTop: Int, paddingBottom: Int): ConfirmDialog {
        messagePaddingTop = paddingTop
        messagePaddingBottom = paddingBottom
        return this
    }

    fun setMessagePaddingBottom(padding: Int): ConfirmDialog {
        messagePaddingBottom = padding
        return this
    }

    fun setMessagePaddingTop(padding: Int): ConfirmDialog {
        messagePaddingTop = padding
        return this
    }

    fun setMessageSize(size: Float): ConfirmDialog {
        messageSize = size
        return this
    }

    /**
     * Passing null restores the default handling, including the forced bold of the message-only
     * layout.
     */
    fun setMessageTypeface(typeface: Typeface?): ConfirmDialog {
        messageTypeface = typeface
        return this
    }

    fun setMessageTypeface(typeface: Typeface?, bold: Boolean): ConfirmDialog {
        messageTypeface = typeface
        messageBold = bold
        return this
    }

    /**
     * A null listener is allowed; the button still dismisses the dialog when clicked.
     */
    fun setNegativeButton(negativeButtonText: String, listener: DialogInterface.OnClickListener?): ConfirmDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeListener = listener
        return this
    }

    fun setNegativeButton(negativeButtonText: String, size: Float, listener: DialogInterface.OnClickListener?): ConfirmDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonSize = size
        this.negativeListener = listener
        return this
    }

    /**
     * Overloads differ only by Float for size and Int for color, so setNegativeButton("No", 14, l)
     * sets 14 as a color; a size needs 14f.
     */
    fun setNegativeButton(
        negativeButtonText: String,
        color: Int,
        listener: DialogInterface.OnClickListener?
    ): ConfirmDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonColor = color
        this.negativeListener = listener
        return this
    }

    fun setNegativeButton(
        negativeButtonText: String,
        size: Float,
        color: Int,
        listener: DialogInterface.OnClickListener?
    ): ConfirmDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonSize = size
        this.negativeButtonColor = color
        this.negativeListener = listener
        return this
    }

    /**
     * Overloads without a listener keep any listener set earlier and only replace the text.
     */
    fun setNegativeButton(negativeButtonText: String): ConfirmDialog {
        this.negativeButtonText = negativeButtonText
        return this
    }

    fun setNegativeButton(negativeButtonText: String, size: Float): ConfirmDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonSize = size
        return this
    }

    fun setNegativeButton(negativeButtonText: String, color: Int): ConfirmDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonColor = color
        return this
    }

    fun setNegativeButton(negativeButtonText: String, size: Float, color: Int): ConfirmDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonSize = size
        this.negativeButtonColor = color
        return this
    }

    fun setNegativeButtonColor(color: Int): ConfirmDialog {
        negativeButtonColor = color
        return this
    }

    fun setNegativeButtonSize(size: Float): ConfirmDialog {
        negativeButtonSize = size
        return this
    }

    /**
     * The positive overloads mirror the negative ones: Float means a pixel size, Int means a
     * color, and listener-less forms keep the previous listener.
     */
    fun setPositiveButton(positiveButtonText: String): ConfirmDialog {
        this.positiveButtonText = positiveButtonText
        return this
    }

    fun setPositiveButton(positiveButtonText: String, size: Float): ConfirmDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonSize = size
        return this
    }

    fun setPositiveButton(positiveButtonText: String, color: Int): ConfirmDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonColor = color
        return this
    }

    fun setPositiveButton(positiveButtonText: String, size: Float, color: Int): ConfirmDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonSize = size
        this.positiveButtonColor = color
        return this
    }

    fun setPositiveButton(positiveButtonText: String, listener: DialogInterface.OnClickListener?): ConfirmDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveListener = listener
        return this
    }

    fun setPositiveButton(positiveButtonText: String, size: Float, listener: DialogInterface.OnClickListener?): ConfirmDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonSize = size
        this.positiveListener = listener
        return this
    }

    fun setPositiveButton(
        positiveButtonText: String,
        color: Int,
        listener: DialogInterface.OnClickListener?
    ): ConfirmDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonColor = color
        this.positiveListener = listener
        return this
    }

    fun setPositiveButton(
        positiveButtonText: String,
        size: Float,
        color: Int,
        listener: DialogInterface.OnClickListener?
    ): ConfirmDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonSize = size
        this.positiveButtonColor = color

        this.positiveListener = listener
        return this
    }

    fun setPositiveButtonColor(color: Int): ConfirmDialog {
        positiveButtonColor = color
        return this
    }

    fun setPositiveButtonSize(size: Float): ConfirmDialog {
        positiveButtonSize = size
        return this
    }

    /**
     * Setting any title also switches the message to its smaller, titled defaults.
     */
    fun setTitle(title: String): ConfirmDialog {
        this.title = title
        return this
    }

    fun setTitle(title: String, size: Float): ConfirmDialog {
        this.title = title
        this.titleSize = size
        return this
    }

    fun setTitle(title: String, size: Float, color: Int): ConfirmDialog {
        this.title = title
        this.titleSize = size
        this.titleColor = color
        return this
    }

    fun setTitle(title: String, color: Int): ConfirmDialog {
        this.title = title
        this.titleColor = color
        return this
    }

    fun setTitleColor(color: Int): ConfirmDialog {
        titleColor = color
        return this
    }

    fun setTitlePadding(paddingTop: Int, paddingBottom: Int): ConfirmDialog {
        titlePaddingTop = paddingTop
        titlePaddingBottom = paddingBottom
        return this
    }

    fun setTitlePaddingBottom(padding: Int): ConfirmDialog {
        titlePaddingBottom = padding
        return this
    }

    fun setTitlePaddingTop(padding: Int): ConfirmDialog {
        titlePaddingTop = padding
        return this
    }

    /**
     * Pixels, because the title text size is applied with COMPLEX_UNIT_PX.
     */
    fun setTitleSize(size: Float): ConfirmDialog {
        titleSize = size
        return this
    }

    fun setTitleTypeface(typeface: Typeface?): ConfirmDialog {
        titleTypeface = typeface
        return this
    }

    /**
     * The bold flag only applies together with a non-null typeface when the view is bound.
     */
    fun setTitleTypeface(typeface: Typeface?, bold: Boolean): ConfirmDialog {
        titleTypeface = typeface
        titleBold = bold
        return this
    }

    /**
     * There is no build step; it returns the same configured instance so a chain can end in
     * create().show(...).
     */
    fun create(): ConfirmDialog {
        return this
    }

    /**
     * Uses the fragment's child manager, so the dialog belongs to that fragment; both show
     * overloads use the tag "ConfirmDialog".
     */
    fun show(attachFragment: Fragment) {
        show(attachFragment.childFragmentManager, "ConfirmDialog")
    }

    /**
     * 在Activity中显示弹窗
     */
    fun show(attachActivity: FragmentActivity) {
        // Uses the activity's supportFragmentManager with the same tag as the fragment overload.
        show(attachActivity.supportFragmentManager, "ConfirmDialog")
    }

    /**
     * 按钮Item
     */
    class ButtonItem(
        val text: CharSequence,
        @ColorInt val textColor: Int,
        val bold: Boolean,
        val callback: (() -> Unit)? = null
    )
}
