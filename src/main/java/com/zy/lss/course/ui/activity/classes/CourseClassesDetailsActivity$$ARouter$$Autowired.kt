/*
 * Copies the three string extras planclassesId, planclassesName and suitId from the intent into
 * CourseClassesDetailsActivity's autowired fields. The activity triggers this by calling the
 * router's inject. A missing bundle or key keeps each field's current value, because the field is
 * both the getString default and the elvis fallback.
 */
package com.zy.lss.course.ui.activity.classes

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// The router looks this class up by the target's name plus "$$ARouter$$Autowired".
class `CourseClassesDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CourseClassesDetailsActivity
        substitute.planclassesId = substitute.intent.extras?.getString("planclassesId", substitute.planclassesId) ?: substitute.planclassesId
        substitute.planclassesName = substitute.intent.extras?.getString("planclassesName", substitute.planclassesName) ?: substitute.planclassesName
        substitute.suitId = substitute.intent.extras?.getString("suitId", substitute.suitId) ?: substitute.suitId
    }
}
