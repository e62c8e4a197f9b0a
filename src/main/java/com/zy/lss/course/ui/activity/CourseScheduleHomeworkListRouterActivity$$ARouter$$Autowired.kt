/*
 * Copies string extras from the activity's intent into the four autowired fields of
 * CourseScheduleHomeworkListRouterActivity. The activity triggers this through the router's inject
 * call, so the fields hold these values only after that call. The serialization service is fetched
 * from the router before any field is set.
 */
package com.zy.lss.course.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// The router looks this class up by the target's name plus "$$ARouter$$Autowired".
class `CourseScheduleHomeworkListRouterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CourseScheduleHomeworkListRouterActivity
        // The field is used both as the getString default and as the elvis fallback. So a missing
        // extras bundle, a missing key or a null value all leave the field as it was.
        substitute.classesId = substitute.intent.extras?.getString("classesId", substitute.classesId) ?: substitute.classesId
        substitute.scheduleId = substitute.intent.extras?.getString("scheduleId", substitute.scheduleId) ?: substitute.scheduleId
        substitute.planclassesId = substitute.intent.extras?.getString("planclassesId", substitute.planclassesId) ?: substitute.planclassesId
        substitute.scheduleName = substitute.intent.extras?.getString("scheduleName", substitute.scheduleName) ?: substitute.scheduleName
    }
}
