/*
 * Copies route extras into CourseDetailsActivity's fields when ARouter injects it. Each of the
 * four string fields takes the extra stored under its key. A field keeps its current value when
 * the intent has no extras bundle or the key is missing.
 */
package com.zy.lss.course.ui.activity.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `CourseDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if inject receives anything other than a
        // CourseDetailsActivity.
        val substitute = `object` as CourseDetailsActivity
        substitute.classesName =
            if (null == substitute.intent.extras) substitute.classesName else substitute.intent.extras!!
                .getString("classesName", substitute.classesName)
        substitute.classesId =
            if (null == substitute.intent.extras) substitute.classesId else substitute.intent.extras!!
                .getString("classesId", substitute.classesId)
        // Looks up the key planclassesId, the name given in @Autowired, not the field name
        // planClassesId.
        substitute.planClassesId =
            if (null == substitute.intent.extras) substitute.planClassesId else substitute.intent.extras!!
                .getString("planclassesId", substitute.planClassesId)
        substitute.suitId =
            if (null == substitute.intent.extras) substitute.suitId else substitute.intent.extras!!
                .getString("suitId", substitute.suitId)
    }
}
