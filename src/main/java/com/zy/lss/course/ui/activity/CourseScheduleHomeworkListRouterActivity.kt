/*
 * Routes "/course/scheduleHomework" to the course navigator's homework list screen and shows no UI
 * of its own. onCreate fills the four autowired ids from the intent, hands them to the navigator
 * and then finishes at once.
 */
package com.zy.lss.course.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.router.navigator.NavigatorManager
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/course/scheduleHomework")
class CourseScheduleHomeworkListRouterActivity : FragmentActivity() {
    @JvmField
    @Autowired
    var classesId: String? = null

    @JvmField
    @Autowired
    var scheduleId: String? = null

    @JvmField
    @Autowired(name = "planclassesId")
    var planclassesId: String? = null

    @JvmField
    @Autowired
    var scheduleName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the navigator call, because until injection all four fields are
        // still null.
        ARouter.getInstance().inject(this)
        NavigatorManager.getCourseNavigator().startCourseResourceHomeworkListActivity(1, classesId, planclassesId, scheduleId, scheduleName)
        // Finishing right after starting the next screen keeps this activity out of the back
        // stack.
        finish()
    }
}
