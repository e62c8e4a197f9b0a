/*
 * Copies the extras of the Intent that started a VideoPlaybackActivity into its route fields:
 * playInfo is read as a Parcelable, the two download models as Serializable values, and
 * downloadVideoType as a String.
 */
package com.zy.lss.live.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.baijiayun.download.DownloadModel
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPlaybackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as VideoPlaybackActivity
        val substitute: VideoPlaybackActivity? = target
        target.playInfo =
            substitute!!.intent.getParcelableExtra<LivePlayInfoDetailRespEntity?>("playInfo")
        target.downloadModel =
            substitute.intent.getSerializableExtra(
                "downloadModel"
            ) as DownloadModel?
        target.signalDownloadModel =
            substitute.intent.getSerializableExtra(
                "signalDownloadModel"
            ) as DownloadModel?
        val bundle = substitute.intent.getExtras()
        // With no extras bundle the field keeps its value. Otherwise getString uses the current
        // value as its default, so a missing key also leaves the field unchanged, which is null on
        // a fresh activity.
        target.downloadVideoType = if ((bundle == null)
        )
            target.downloadVideoType
        else
            bundle.getString("downloadVideoType", target.downloadVideoType)
    }
}
