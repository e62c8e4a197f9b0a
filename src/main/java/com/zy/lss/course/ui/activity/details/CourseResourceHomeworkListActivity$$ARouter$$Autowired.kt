/*
 * Copies four string extras from the intent of the activity being injected into its fields. inject
 * casts the target, then reads each key in turn. A field keeps its current value when the intent
 * has no extras bundle, when the key is missing, or when the key maps to a non-String value.
 */
package com.zy.lss.course.ui.activity.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CourseResourceHomeworkListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The cast below throws ClassCastException if ARouter passes any object other than
     * CourseResourceHomeworkListActivity.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CourseResourceHomeworkListActivity

        // Each field keeps its value when the extra is absent.
        substitute.classesId = substitute.intent.extras?.getString("classesId", substitute.classesId) ?: substitute.classesId

        // The key is lowercase "planclassesId", matching the @Autowired name on the field.
        substitute.planClassesId = substitute.intent.extras?.getString("planclassesId", substitute.planClassesId) ?: substitute.planClassesId

        // Read under the same name as the field, "scheduleId". The schedule name below follows the
        // same pattern.
        substitute.scheduleId = substitute.intent.extras?.getString("scheduleId", substitute.scheduleId) ?: substitute.scheduleId

        substitute.scheduleName = substitute.intent.extras?.getString("scheduleName", substitute.scheduleName) ?: substitute.scheduleName
    }
}
