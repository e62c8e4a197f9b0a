/*
 * Fills `VideoLiveActivity.playInfo` from the launching Intent's "playInfo" Parcelable extra when
 * ARouter injects the activity. `inject` casts its target to `VideoLiveActivity`, so passing any
 * other type throws `ClassCastException`.
 */
package com.zy.lss.live.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoLiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? =
        null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as VideoLiveActivity
        substitute.playInfo = substitute.intent.getParcelableExtra("playInfo")
    }
}
