/*
 * Forwards onShow to a weakly held listener, so the dialog does not keep that listener alive. Once
 * it is collected, calls are silently dropped.
 */
package unnamed

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakOnShowListener
constructor(listener: DialogInterface.OnShowListener) : DialogInterface.OnShowListener {
    private val listenerRef: WeakReference<DialogInterface.OnShowListener> =
        WeakReference(listener)

    override fun onShow(dialog: DialogInterface) {
        val listener = listenerRef.get()
        listener?.onShow(dialog)
    }
}
