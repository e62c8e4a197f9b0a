package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * A tab page that wants to know when its tab is chosen (called once it is resumed).
 */
interface TabChangeHandler {
    fun handleTabChange(activity: FragmentActivity)
}
