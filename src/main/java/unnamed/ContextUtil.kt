package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtil {
    /** False for an activity (or a wrapper of one) that is finishing or destroyed. */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        var c = context ?: return false
        while (c is ContextWrapper && c !is Activity) c = c.baseContext ?: break
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }
}
