/*
 * Copies the three string extras from the activity's launch intent into its matching fields. A
 * field keeps its current value when the extras bundle is missing, or when its key is absent or
 * maps to null.
 */
package com.zy.lss.course.ui.activity.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CourseDetailsQuestionListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if any other object is passed in.
        val substitute = target as CourseDetailsQuestionListActivity

        substitute.classesName = substitute.intent.extras?.getString(
            "classesName",
            substitute.classesName
        ) ?: substitute.classesName

        substitute.classesId = substitute.intent.extras?.getString(
            "classesId",
            substitute.classesId
        ) ?: substitute.classesId

        // The key is "planclassesId" with a lowercase c, matching both the key written by
        // startActivity and the @Autowired name on the field.
        substitute.planClassesId = substitute.intent.extras?.getString(
            "planclassesId",
            substitute.planClassesId
        ) ?: substitute.planClassesId
    }

}
