/*
 * Routed activity that shows course materials for a class. initParams injects the two route ids
 * into the annotated fields. createViewModel hands those ids to CourseResourceListViewModel, so
 * injection has to happen before the model is created. initData sets the title and starts the
 * first load. Copy-dialog events from the model reuse the fragment's shared dialog.
 */
package com.zy.lss.course.ui.activity.resource

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseResourceListLayoutBinding
import com.zy.lss.course.ui.fragment.resource.CourseResourceListFragment
import com.zy.lss.course.ui.viewModel.resource.CourseResourceListViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BR

/**
 * 课程资料（课程详情入口，所有课节的资料）
 */
@Route(path = "/course/CourseResourceListActivity")
class CourseResourceListActivity : BaseActivity<CourseResourceListLayoutBinding, CourseResourceListViewModel>() {

    @Autowired
    @JvmField
    var classesId: String? = null

    @Autowired(name = "planclassesId")
    @JvmField
    var planClassesId: String? = null

    override fun initParams() {
        super.initParams()
        // ARouter.inject dispatches to the matching $$ARouter$$Autowired injector. That injector
        // copies the "classesId" and "planclassesId" extras into the fields.
        ARouter.getInstance().inject(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.course_resource_list_layout

    override fun initVariableId(): Int = BR.viewModel

    /**
     * Only the two class ids are passed. The fragment's factory also supplies a schedule id.
     */
    override fun createViewModel(): CourseResourceListViewModel = CourseResourceListViewModel(classesId, planClassesId)

    override fun initData() {
        super.initData()
        // The title comes from the base module's string resources, not this module's.
        viewModel.setTitleText(string(BaseR.string.course_details_class_material))
        viewModel.loadInit()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The activity is the lifecycle owner. showCopyDialog ignores null or blank urls, so those
        // events show nothing.
        viewModel.uiEvent.showCopyDialogEvent.observe(this) { url ->
            CourseResourceListFragment.showCopyDialog(this, url)
        }
    }
}
