/*
 * Copies three string extras from the launching Intent into a VideoRouterActivity's fields when
 * inject is called. It first looks up a SerializationService through ARouter, then reads each
 * extra; an extra that is absent leaves its field null.
 */
package com.zy.lss.live.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoRouterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as VideoRouterActivity
        // The plan class id travels under "planclassesId", the name VideoRouter puts it under.
        substitute.scheduleId = substitute.intent.getStringExtra("scheduleId")
        substitute.planClassesId = substitute.intent.getStringExtra("planclassesId")
        substitute.classesId = substitute.intent.getStringExtra("classesId")
    }
}
