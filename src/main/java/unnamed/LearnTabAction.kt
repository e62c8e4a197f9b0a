/*
 * Bottom-navigation page action for the learn tab, matched by the main_navigation_learn item id
 * and tagged LEARN.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldaza.cloudclass.R
import com.zy.lss.base.widget.tab.action.PageAction
import com.zy.lss.learn.ui.fragment.LearnFragment

class LearnTabAction : PageAction {
    override val tag: String
        get() = "LEARN"

    override fun getItemId() = R.id.main_navigation_learn

    /**
     * Ignores the bundle and builds a new LearnFragment on each call.
     */
    override fun getFragment(bundle: Bundle?): Fragment = LearnFragment()

    @CallSuper
    override fun handleTabChange(activity: FragmentActivity, fragment: Fragment) {
        super.handleTabChange(activity, fragment)
    }
}
