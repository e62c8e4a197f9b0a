package unnamed

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldaza.cloudclass.R
import com.zy.lss.base.widget.tab.action.PageAction
import com.zy.lss.mine.ui.fragment.MineFragment

/**
 * Describes the "Mine" tab for the main navigation by giving its menu item id, tag and page
 * fragment.
 */
class MineTabPage : PageAction {
    override fun getItemId() = R.id.main_navigation_mine

    override val tag: String
        get() = "Mine"

    override fun getFragment(bundle: Bundle?): Fragment {
        // The bundle is ignored, and each call returns a new MineFragment.
        return MineFragment()
    }

    @CallSuper
    override fun handleTabChange(activity: FragmentActivity, fragment: Fragment) {
        super.handleTabChange(activity, fragment)
    }
}
