/*
 * Home navigation tab: it gives the page's tag "HOME" and its menu item id, and builds a
 * CourseHomeFragment for the page. Tab-change handling only defers to the PageAction default.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldaza.cloudclass.R
import com.zy.lss.base.widget.tab.action.PageAction
import com.zy.lss.course.ui.fragment.home.CourseHomeFragment

class HomeTabPage : PageAction {


    /**
     * A new fragment is made on each call; savedInstanceState is ignored.
     */
    override fun getFragment(savedInstanceState: Bundle?): Fragment {
        return CourseHomeFragment()
    }

    @CallSuper
    override fun handleTabChange(activity: FragmentActivity, fragment: Fragment) {
        super.handleTabChange(activity, fragment)
    }

    override val tag: String
        get() = "HOME"

    override fun getItemId() = R.id.main_navigation_home
}
