/*
 * Runs an action once, just before the view's next draw, by registering a one-shot pre-draw
 * listener and then requesting an invalidate.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

public inline fun View.doOnPreDraw(

    skipDraw: Boolean = false,

    crossinline action: () -> Unit

) {

    val vto = viewTreeObserver
    vto.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The captured observer may no longer be alive, and removing a listener from a
                // dead observer throws.
                if (vto.isAlive) {
                    vto.removeOnPreDrawListener(this)
                }
                action()
                // Returning false when skipDraw is true cancels this draw pass.
                return !skipDraw
            }
        }
    )
    postInvalidate()
}
