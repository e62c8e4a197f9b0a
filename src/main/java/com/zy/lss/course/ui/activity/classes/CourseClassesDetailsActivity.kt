/*
 * Shows class details, routed at "/course/classes", with the routed ids feeding four ViewPager2
 * tab fragments and the view model. initParams injects the ids, and initData then uses them.
 * createViewModel reads planclassesName, so the view model receives the routed name only if the
 * base class runs initParams before it. The toolbar is turned off. The status bar text color
 * starts from false in onCreate, then follows the view model's appBarFoldChange events.
 */
package com.zy.lss.course.ui.activity.classes

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.adapter.CommonViewPager2FragmentAdapter
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseClassesDetailsActivityLayoutBinding
import com.zy.lss.course.ui.fragment.classes.CourseClassesTabFragment
import com.zy.lss.course.ui.viewModel.classes.CourseClassesDetailsViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BR
import unnamed.StatusBarUtils

@Route(path = "/course/classes")
class CourseClassesDetailsActivity :
    BaseActivity<CourseClassesDetailsActivityLayoutBinding, CourseClassesDetailsViewModel>() {

    @JvmField
    @Autowired(name = "planclassesId")
    var planclassesId: String? = null

    @JvmField
    @Autowired(name = "planclassesName")
    var planclassesName: String? = null

    @JvmField
    @Autowired(name = "suitId")
    var suitId: String? = null

    private val adapter: CommonViewPager2FragmentAdapter by lazy {
        CommonViewPager2FragmentAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.course_classes_details_activity_layout

    override fun initData() {
        super.initData()
        // The block waits until the activity is resumed and is suspended again while it is not
        // resumed. So the service info request for suitId starts only once the screen is visible.
        lifecycleScope.launchWhenResumed {
            viewModel.getServiceInfo(suitId)
        }
        // These two calls run right away and do not wait for the launched block.
        viewModel.initData()
        initViewPager()
    }

    private fun initViewPager() {
        // Array order sets page order. The first tab uses the factory's default type, and the rest
        // pass the three tab types.
        val fragments = arrayOf(
            CourseClassesTabFragment.getTabFragment(planClassesId = planclassesId, suitId = suitId),
            CourseClassesTabFragment.getTabFragment(CourseClassesTabFragment.TAG_TYPE_CLASSES, planclassesId, suitId),
            CourseClassesTabFragment.getTabFragment(CourseClassesTabFragment.TAG_TYPE_QUESTION, planclassesId, suitId),
            CourseClassesTabFragment.getTabFragment(CourseClassesTabFragment.TAG_TYPE_TRAINING, planclassesId, suitId)
        )
        // The spread copies the array into a mutable list, keeping the tab order.
        adapter.items = (mutableListOf(*fragments))
        binding.viewPager.adapter = adapter
    }

    override fun initParams() {
        super.initParams()
        // Fills planclassesId, planclassesName and suitId from the intent; before this they are
        // null.
        ARouter.getInstance().inject(this)
    }

    override fun initVariableId(): Int = BR.viewModel

    /**
     * With no toolbar, status bar text color is handled directly by this activity below.
     */
    override fun needToolBar(): Boolean = false

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.appBarFoldChange.observe(this) {
            StatusBarUtils.setStatusTextColor(it, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the starting color only; appBarFoldChange events later replace it.
        StatusBarUtils.setStatusTextColor(false, this)
    }

    override fun createViewModel(): CourseClassesDetailsViewModel {
        return CourseClassesDetailsViewModel(planclassesName)
    }
}
