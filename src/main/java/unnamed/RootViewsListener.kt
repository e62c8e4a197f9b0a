/*
 * Receives a root view and a hasViews flag when the root views change.
 */
package unnamed

import android.view.View

interface RootViewsListener {
    fun onRootViewsChanged(rootView: View, hasViews: Boolean)
}
