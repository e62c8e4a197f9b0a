package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog

/**
 * A dialog whose show and dismiss listeners do not keep their owners (the fragment) alive after
 * the dialog is gone.
 */
class ListenerWrappingDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(listener?.let { WeakOnShowListener(it) })
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(DismissListenerWrapper.wrap(listener))
    }
}
