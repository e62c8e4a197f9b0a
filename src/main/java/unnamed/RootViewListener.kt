/*
 * Narrows RootViewsListener to additions: onRootViewsChanged forwards only added views to
 * onRootViewAdded and ignores removals.
 */
package unnamed

import android.view.View

internal interface RootViewListener : RootViewsListener {

    fun onRootViewAdded(rootView: View)

    override fun onRootViewsChanged(view: View, added: Boolean) {
        if (added) {
            onRootViewAdded(view)
        }
    }

}
