/*
 * Copies route values into HomeworkSingleQuestionDetailActivity. The string and int fields keep
 * their current values when a key is absent. redoData is assigned straight from the intent.
 */
package com.zy.lss.homework.ui.activity.homework

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.lss.base.entity.HomeworkMistakesRemoveEntity

class `HomeworkSingleQuestionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as HomeworkSingleQuestionDetailActivity
        target.classesId = target.intent.extras?.getString("classesId", target.classesId) ?: target.classesId
        target.examUrl = target.intent.extras?.getString("examUrl", target.examUrl) ?: target.examUrl
        // When "type" is missing, the field's current value is kept, which is 1 by default.
        target.type = target.intent.getIntExtra("type", target.type)
        // Unlike the other fields, there is no fallback here, so a missing "key_redo_data" sets
        // redoData to null.
        target.redoData = target.intent.getParcelableExtra<HomeworkMistakesRemoveEntity>("key_redo_data")
    }
}
