/*
 * Copies the "classesId" extra from the activity's intent into
 * HomeworkMistakesListActivity.classesId when ARouter's inject is called for that activity.
 */
package com.zy.lss.homework.ui.activity.mistakes

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `HomeworkMistakesListActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if inject is called with any other target.
        val substitute = target as HomeworkMistakesListActivity
        // If there are no extras, or the key is absent, the field keeps its current value. So a
        // null extras bundle leaves classesId as it was.
        substitute.classesId = substitute.intent.extras?.getString("classesId", substitute.classesId) ?: substitute.classesId
    }
}
