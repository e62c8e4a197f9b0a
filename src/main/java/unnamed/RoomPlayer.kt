/*
 * Player contract generic over a room type R and a source type P. initPlayer takes a key plus an
 * optional media list, download model, time, file name and play mode, which defaults to
 * LIVE_REPLAY.
 */
package unnamed

import com.baijiayun.download.DownloadModel
import com.baijiayun.livecore.models.imodels.IMediaModel

interface RoomPlayer<R , P> {

    fun attachRoom(room: R)

    fun release()

    /**
     * 传入密钥
     * 普通视频播放 传 null
     * 直播回放传 playbackModel
     * 离线播放传 DownloadModel
     * 自建票据播放
     */
    fun initPlayer(
        source : P?,list: List<IMediaModel>? = null,
        model: DownloadModel? = null,
        time: Long = 0,
        fileName: String = "",
        playMode: String? = "LIVE_REPLAY",
       key : String
    )

    fun seekTo(progress: Int)

    fun replay()

    fun complete()
}
