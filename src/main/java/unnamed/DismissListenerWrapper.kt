/*
 * Forwards the first dismiss to the wrapped listener and then drops its reference. The wrapped
 * listener therefore runs at most once and is no longer held by this wrapper afterwards.
 */
package unnamed

import android.content.DialogInterface
import java.lang.ref.WeakReference

class DismissListenerWrapper private constructor(
    private var listener: DialogInterface.OnDismissListener?
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        listener?.onDismiss(dialog)
        listener = null
    }

    companion object {
        @JvmStatic
        fun wrap(listener: DialogInterface.OnDismissListener?): DismissListenerWrapper {
            val weakReference = WeakReference(listener)
            return if (weakReference.get() == null) {
                DismissListenerWrapper(listener)
            } else {
                DismissListenerWrapper(weakReference.get())
            }
        }
    }
}
