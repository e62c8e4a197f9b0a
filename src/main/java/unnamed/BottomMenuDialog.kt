/*
 * Builds a bottom-anchored dialog from chained setters. Each setter only stores a value and
 * returns the builder. create() then reads the stored values to lay out one TextView row per item,
 * plus an optional cancel row.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zy.lss.basehabit.R

/**
 * 底部菜单弹框: a list of item texts at the bottom of the screen, with an optional cancel button;
 * a click on an item closes the dialog and reports the item's view and position.
 */
class BottomMenuDialog(private val context: Context?, private val cancelable: Boolean = true) {

    /**
     * Except onItemClick, which each item click reads afresh, settings changed after create() do
     * not reach a dialog already built.
     */
    private var items: Array<String> = emptyArray()
    private var itemTextSize = 16f
    private var itemTextColor: Int? = null
    private var cancelColor: Int? = null
    private var cancelButton = false
    private var cancelText: String? = null
    private var onItemClick: ((View, Int) -> Unit)? = null

    fun setItems(items: Array<String>): BottomMenuDialog = apply { this.items = items }

    fun setItemTextSize(size: Float): BottomMenuDialog = apply { itemTextSize = size }

    fun setItemTextColor(color: Int): BottomMenuDialog = apply { itemTextColor = color }

    fun setCancelColor(color: Int): BottomMenuDialog = apply { cancelColor = color }

    fun hasCancelButton(has: Boolean): BottomMenuDialog = apply { cancelButton = has }

    fun setCancelButtonText(text: String): BottomMenuDialog = apply { cancelText = text }

    fun setOnItemClickListener(listener: (View, Int) -> Unit): BottomMenuDialog = apply { onItemClick = listener }

    fun create(): Dialog {
        // A null context fails here with IllegalArgumentException carrying this message, before
        // any view is made.
        val ctx = requireNotNull(context) { "BottomMenuDialog needs a context" }
        val dialog = Dialog(ctx)
        // 14 dp in pixels, truncated: at density 2.75 this is 38.5, so 38 px on every side of each
        // row.
        val padding = (ctx.resources.displayMetrics.density * 14).toInt()
        val list = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        fun row(text: String, color: Int?, click: (View) -> Unit) = TextView(ctx).apply {
            this.text = text
            textSize = itemTextSize
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            color?.let { setTextColor(it) }
            setOnClickListener(click)
        }
        items.forEachIndexed { index, text ->
            list.addView(row(text, itemTextColor) { view ->
                dialog.dismiss()
                // index is the position in the items array, and the cancel row never reports here.
                // The dialog is already dismissed when the listener runs.
                onItemClick?.invoke(view, index)
            })
        }
        if (cancelButton) {
            // Without setCancelButtonText the label comes from the base_dialog_cancel string
            // resource; a null colour keeps the TextView's default text colour.
            list.addView(row(cancelText ?: ctx.getString(R.string.base_dialog_cancel), cancelColor) { dialog.dismiss() })
        }
        dialog.setContentView(list)
        // cancelable controls both the back key and a touch outside the dialog.
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            // A transparent window background with full width and wrapped height shows only the
            // white list, stretched edge to edge at the bottom.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }
}
