/*
 * Hosts two swipeable pages for one schedule: a course resource list and a homework list, the
 * latter obtained from the homework protocol through the ServiceLocator. Routed ids are injected
 * into the nullable fields in initParams. initData then passes the same three ids to both
 * fragments, shows the schedule name as the title and opens the page chosen by the type_tab extra.
 */
package com.zy.lss.course.ui.activity.details

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.adapter.CommonViewPager2FragmentAdapter
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.binding.viewAdapter.viewPager2.setCurrent
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseResourceHomeworkListLayoutBinding
import com.zy.lss.course.protocol.Course2HomeworkProtocol
import com.zy.lss.course.ui.fragment.resource.CourseResourceListFragment
import com.zy.lss.course.ui.viewModel.details.CourseResourceHomeworkListViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BR
import unnamed.ServiceLocator

@Route(path = "/course/CourseResourceHomeworkListActivity")
class CourseResourceHomeworkListActivity : BaseActivity<CourseResourceHomeworkListLayoutBinding,CourseResourceHomeworkListViewModel>() {

    @Autowired
    @JvmField
    var classesId:String? = null

    @Autowired(name = "planclassesId")
    @JvmField
    var planClassesId:String? = null

    @Autowired
    @JvmField
    var scheduleId:String? = null

    @Autowired
    @JvmField
    var scheduleName:String? = null

    /**
     * Index of the page shown first, 0 when the extra is absent. Given the list order in initData,
     * 0 opens the resource list and 1 the homework list.
     */
    private val tab:Int by lazy { intent?.getIntExtra("type_tab",0)?:0 }




    private val adapter: CommonViewPager2FragmentAdapter by lazy { CommonViewPager2FragmentAdapter(supportFragmentManager, lifecycle) }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_resource_homework_list_layout
    }

    override fun initData() {
        super.initData()

        val homeworkListFragment = ServiceLocator.getInstance().invoke(Course2HomeworkProtocol::class.java).getHomeworkListFragment(
            classesId, planClassesId, scheduleId)
        adapter.items = (mutableListOf(
            CourseResourceListFragment.getInstance(classesId, planClassesId, scheduleId),
            homeworkListFragment
        ))

        binding.mViewPager2.adapter = adapter
        viewModel.setTitleText(scheduleName)
        binding.mViewPager2.setCurrent(tab,false)
    }

    override fun initParams() {
        super.initParams()
        // Fills the @Autowired fields from the route extras; initData reads them, so this
        // injection must have run before it.
        ARouter.getInstance().inject(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModel;
    }
}
