/*
 * Builds a dialog in code, with no layout file: a vertical box holding a progress spinner and a
 * text line. Builder gathers the message options, and create() makes a new dialog each call. The
 * companion keeps at most one shown dialog in current, so show() and dismiss() must be paired.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zy.lss.basehabit.utils.ActivityUtil

/**
 * 加载弹窗: a spinner with an optional message on a dark rounded box. Built through Builder (as
 * LoadingDialogFactory does), or shown over the top activity with the companion's show()/dismiss(),
 * as the one-tap sign-in does.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        /**
         * By default there is no message text, but the text line is visible.
         */
        private var message: String? = null
        private var showMessage = true

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setShowMessage(showMessage: Boolean): Builder {
            this.showMessage = showMessage
            return this
        }

        fun create(): LoadingDialog {
            val density = context.resources.displayMetrics.density
            // Converts 20 dp to pixels. At density 2 this gives 40 px of padding and, below, a 16
            // px corner radius.
            val pad = (20 * density).toInt()
            val box = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                background = GradientDrawable().apply {
                    setColor(Color.parseColor("#B3000000"))
                    cornerRadius = 8 * density
                }
                addView(ProgressBar(context))
                addView(TextView(context).apply {
                    text = message
                    setTextColor(Color.WHITE)
                    // GONE rather than INVISIBLE, so a hidden message takes no space and the
                    // spinner stays centred.
                    visibility = if (showMessage) View.VISIBLE else View.GONE
                })
            }
            val dialog = LoadingDialog(context)
            dialog.setContentView(box)
            // Only stops outside taps; Dialog stays cancelable by default, so the back key can
            // still close it.
            dialog.setCanceledOnTouchOutside(false)
            // A transparent window background leaves only the rounded box visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }
    }

    companion object {
        /**
         * The single dialog opened by show(); it stays null until then and after dismiss().
         */
        private var current: LoadingDialog? = null

        /**
         * Shows one loading dialog over the top activity; a second call while it shows does nothing.
         */
        fun show() {
            if (current?.isShowing == true) return
            val activity = ActivityUtil.topActivity ?: return
            // Skips a finishing activity, whose window is going away.
            if (activity.isFinishing) return
            // The companion's dialog always has its message hidden, so only the spinner shows.
            current = Builder(activity).setShowMessage(false).create().also { it.show() }
        }

        fun dismiss() {
            current?.let { if (it.isShowing) it.dismiss() }
            // Cleared even when the dialog was not showing, so the next show() builds a fresh one.
            current = null
        }
    }
}
