/*
 * Opens the video screens through ARouter routes, passing the play info as a parcelable. Live
 * streams go to VideoBjyActivity. Online playback, on-demand and offline playback all use
 * VideoPlaybackActivity. The offline route also passes the download type and the task's video and
 * signal download info.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.download.DownloadTask
import com.baijiayun.download.constant.DownloadType
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity

object LivePlaybackNavigator {

    /**
     * 播放回放视频
     */
    fun startBjyPlayBackActivity(playInfo: LivePlayInfoDetailRespEntity) {
        ARouter.getInstance().build("/video/VideoPlaybackActivity")
            .withParcelable("playInfo", playInfo)
            .navigation()
    }

    /**
     * 点播下载后的播放回放视频
     * @param downloadTask 点播下载任务
     * @param playInfo 视频对应的播放信息
     */
    fun startBjyPlayBackActivityOffline(
        downloadTask: DownloadTask,
        playInfo: LivePlayInfoDetailRespEntity
    ) {
        // A PLAYBACK task is sent as "LIVE_REPLAY". Every other download type is sent as "VIDEO".
        val downloadType =
            if (downloadTask.downloadType == DownloadType.PLAYBACK) "LIVE_REPLAY" else "VIDEO"
        ARouter.getInstance().build("/video/VideoPlaybackActivity")
            .withString("downloadVideoType", downloadType)
            .withParcelable("playInfo", playInfo)
            .withSerializable("downloadModel", downloadTask.videoDownloadInfo)
            .withSerializable("signalDownloadModel", downloadTask.signalDownloadInfo)
            .navigation()
    }

    /**
     * 播放直播视频
     */
    fun startBjyPlayLiveActivity(playInfo: LivePlayInfoDetailRespEntity) {
        ARouter.getInstance().build("/video/VideoBjyActivity")
            .withParcelable("playInfo", playInfo)
            .navigation()
    }

    /**
     * 播放点播视频
     */
    fun startBjyVideoActivity(playInfo: LivePlayInfoDetailRespEntity) {
        ARouter.getInstance().build("/video/VideoPlaybackActivity")
            .withParcelable("playInfo", playInfo)
            .navigation()
    }
}
