/*
 * Fills the route fields of HomeworkListActivity from its intent extras. Passing the current field
 * value as the default keeps that value when a key is missing.
 */
package com.zy.lss.homework.ui.activity.homework

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeworkListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as HomeworkListActivity
        // The elvis fallback covers a null extras bundle, and the getString default covers an
        // absent key, so the field is never cleared.
        target.classesId = target.intent.extras?.getString("classesId", target.classesId) ?: target.classesId
        target.planClassesId = target.intent.extras?.getString("planclassesId", target.planClassesId)
                ?: target.planClassesId
    }

}
