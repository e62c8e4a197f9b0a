package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.zy.lss.basehabit.BaseApplication

/**
 * 吐司: shows on the main thread from any thread; a new toast replaces the one showing. The gravity
 * set by setGravity applies to every toast after it.
 */
object ToastHelper {
    private val handler = Handler(Looper.getMainLooper())
    private var gravity = -1
    private var xOffset = 0
    private var yOffset = 0
    private var current: Toast? = null

    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(@StringRes resId: Int) = show(BaseApplication.instance.getString(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(text: CharSequence?) = show(text, Toast.LENGTH_LONG)

    @JvmStatic
    fun showLong(@StringRes resId: Int) = show(BaseApplication.instance.getString(resId), Toast.LENGTH_LONG)

    /**
     * A toast not yet shown, with the configured gravity.
     */
    @SuppressLint("ShowToast")
    @JvmStatic
    fun getToast(text: CharSequence?, duration: Int): Toast =
        Toast.makeText(BaseApplication.instance, text ?: "", duration).also {
            if (gravity != -1) it.setGravity(gravity, xOffset, yOffset)
        }

    private fun show(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val run = Runnable {
            current?.cancel()
            current = getToast(text, duration).also { it.show() }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else handler.post(run)
    }
}
