/*
 * Keeps fragments by tag and switches which one is visible in one container. addTab registers a
 * fragment and removes any stale fragment already holding that tag. setCurrentTabByTag, in one
 * transaction, hides the previous tab and caps it at STARTED, adds the new one if needed, shows it
 * and lets it reach RESUMED. lastTab holds the visible tab between calls.
 */
package unnamed

import android.util.ArrayMap
import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

class FragmentTabManager(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) {

    private val tabs: ArrayMap<String, TabInfo> = ArrayMap(4)
    var lastTab: TabInfo? = null

    @Synchronized
    fun addTab(tag: String, fragment: Fragment) {
        // A fragment that is already added is not registered at all, so hasTag stays false for it.
        if (fragment.isAdded) {
            return
        }
        val info = TabInfo(tag, fragment)
        info.fragment = fragment

        // A non-detached fragment left under this tag is removed, so the later add under the same
        // tag does not leave two in the manager.
        val fragmentByTag = fragmentManager.findFragmentByTag(tag)
        if (fragmentByTag != null && !fragmentByTag.isDetached) {
            val ft = fragmentManager.beginTransaction()
            ft.remove(fragmentByTag)
            ft.commitAllowingStateLoss()
        }
        // Registering a tag again replaces its earlier TabInfo.
        tabs[tag] = info
    }

    fun hasTag(tag: String): Boolean {
        return tabs.containsKey(tag)
    }

    fun setCurrentTabByTag(tag: String) {
        try {
            val newTab = tabs[tag]

            // An unknown tag, or the tab already shown, makes this call do nothing.
            if (newTab != null && lastTab != newTab) {
                val ft = fragmentManager.beginTransaction()

                if (lastTab != null) {
                    val oldFragment = lastTab?.fragment
                    if (oldFragment != null) {
                        ft.hide(oldFragment)
                        // Capping the hidden fragment at STARTED pauses it while hidden, so only
                        // the visible tab is resumed.
                        ft.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
                    }
                }

                val newFragment = newTab.fragment
                if (newFragment != null) {
                    if (!newFragment.isAdded) {
                        ft.add(containerId, newFragment, newTab.tag)
                    }
                    ft.show(newFragment)
                    ft.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)
                }

                lastTab = newTab
                // commitAllowingStateLoss lets the switch go through even after state has been
                // saved, at the cost that it may not survive a restore.
                ft.commitAllowingStateLoss()
            }
        } catch (e: Throwable) {
            Log.e("TabManager", "[onTabChanged tabId=$tag]", e)
        }

    }

    class TabInfo(val tag: String, var fragment: Fragment? = null)

    companion object
}
