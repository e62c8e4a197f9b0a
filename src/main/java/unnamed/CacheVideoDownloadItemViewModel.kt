/*
 * Item model for one cached video in the downloading list. It turns the cache entity's state and
 * byte counts into a status string and a percentage. Clicks pause a running or waiting download,
 * or resume a paused or failed one after network, metered-network and disk-space checks. Progress
 * events update the text, the percentage and the entity. All these paths change the same `cache`
 * instance. The states used are 1 downloading, 2 paused, 3 waiting and -1 failed.
 */
package unnamed

import com.baijiayun.download.DownloadTask
import com.zy.lss.base.database.entity.CacheVideoEntity
import com.zy.lss.base.extensions.formatSize
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.event.VideoCacheDownloadProgressEvent
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadingViewModel
import com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadItemBaseViewModel
import com.zy.lss.live.utils.VideoDownloadUtils

class CacheVideoDownloadItemViewModel(
    viewModel: VideoCacheDownloadingViewModel,
    cache: CacheVideoEntity,
    downloadTask: DownloadTask?
) : VideoCacheDownloadItemBaseViewModel(viewModel) {
    val viewModel = viewModel
    val cache = cache
    /**
     * May be null, in which case pausing only changes the stored state.
     */
    val downloadTask: DownloadTask? = downloadTask

    init {
        isDownloaded.set(false)
        itemName.set(cache.info.scheduleName)
        this.itemGlideParams =
            ImageOptionsBuilder().setImageUrl(
                cache.firstFrame
            ).setImagePlaceholder(R.drawable.video_icon_cache_video_cover).build()

        // Runs last in init, so the status shown first matches whatever state was stored for this
        // cache.
        updateDownloadStatus(
            cacheEntity = cache
        )
    }

    /**
     * 下载失败后，将按钮状态置为失败态，点击重试
     */
    fun downloadFail(integer: Int?) {

        // -1 shows the error text, and a later click goes through the resume branch below. The
        // argument is not read.
        cache.cacheState = -1
        updateDownloadStatus(cache)
    }

    override fun onClickWhenNormal() {
        // Downloading (1) and waiting (3) both pause on click.
        if (cache.cacheState == 1 || cache.cacheState == 3) {
            //下载中或等待下载，点击后暂停下载
            downloadTask?.pause()

            cache.cacheState = 2
            updateDownloadStatus(cache)

            //注意！这里如果点击暂停了某任务，则要看看是否需要补充别的任务下载进来
            viewModel.updateAllStartState()
        } else if (cache.cacheState == 2 || cache.cacheState == -1) {
            // The checks run in this order: no network, then metered network without permission,
            // then low disk space. Each one returns early and leaves the state unchanged.
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
                ToastHelper.showShort(R.string.video_download_error_net_error)
                return
            }
            //是否允许在6g/4g/3g/2g网络下使用流量下载
            if (!FlowDownloadConfig.isAllowFlowDownload() && "WIFI" != NetworkUtils.getNetType(
                    BaseApplication.instance
                )
            ) {
                ToastHelper.showShort(R.string.video_download_disallow_flow)
                return
            }
            //判断磁盘空间
            if (VideoDownloadUtils.diskSpaceNotEnough()) {
                R.string.video_download_disk_space_not_enough.toast()
                return
            }

            VideoDownloadUtils.startSingleTask(cache)
            // The task is started before the limit is checked. When over the limit, the item shows
            // waiting (3) instead of downloading (1).
            if (VideoDownloadUtils.isOverMaxCount()) {
                cache.cacheState = 3
            } else {
                cache.cacheState = 1
            }
            // The new state is saved through the model before the UI is refreshed.
            viewModel.model.updateCache(cache)
            updateDownloadStatus(cache)
        }
    }

    /**
     * 更新当前界面上展示的下载状态
     * @param cacheEntity 当前下载视频实体
     */
    fun updateDownloadStatus(cacheEntity: CacheVideoEntity) {
        //格式化下载字节
        var downloadSize = cacheEntity.totalSize?.let { formatSize(it) }
        var currentLoadSize = cacheEntity.currentSize?.let { formatSize(it) }

        // A null or zero total shows "--" for both sizes.
        if (cacheEntity.totalSize == null || cacheEntity.totalSize == 0L) {
            currentLoadSize = "--"
            downloadSize = "--"
        }

        //判断当前下载状态
        val downloadText = when {
            //下载中
            cacheEntity.cacheState == 1 -> string(
                R.string.video_download_progress,
                currentLoadSize,
                downloadSize
            )
            //已暂停
            cacheEntity.cacheState == 2 -> string(
                R.string.video_download_pause,
                currentLoadSize,
                downloadSize
            )
            //等待下载
            cacheEntity.cacheState == 3 -> string(
                R.string.video_download_waiting,
                currentLoadSize,
                downloadSize
            )
            //下载错误
            cacheEntity.cacheState == -1 -> string(R.string.video_download_error)

            else -> string(R.string.video_download_progress, currentLoadSize, downloadSize)
        }

        //下载进度的百分比
        val progressInPercentage =
            (cacheEntity.currentSize ?: 0L).toFloat().div((cacheEntity.totalSize ?: 1L)).times(100)

        downProgress.set(downloadText)
        downProgressPercent.set(progressInPercentage.toInt())
        // Copies the state from the entity passed in, so another entity's state also becomes this
        // item's state.
        cache.cacheState = cacheEntity.cacheState
    }

    /**
     * 下载进度监听
     * @param progressEvent 进度信息
     */
    fun updateProgress(progressEvent: VideoCacheDownloadProgressEvent) {
        //如果当前下载字节为0则使用数据库中最后一次存储的下载字节
        val currentSize = if (progressEvent.currentSize == 0L) {
            // An event reporting 0 bytes keeps the last stored size instead of resetting the text.
            cache.currentSize
        } else {
            progressEvent.currentSize
        }

        // An event progress of 0 falls back to the percentage computed from stored sizes. A null
        // progress gives 0.
        val percent: Number = if (progressEvent.progress == 0) {
            (cache.currentSize ?: 0L).toFloat().div((cache.totalSize ?: 1L))
                .times(100)
        } else {
            progressEvent.progress ?: 0
        }

        val downloadText = string(
            R.string.video_download_progress, currentSize?.let { formatSize(it) },
            cache.totalSize?.let { formatSize(it) }
        )

        downProgress.set(downloadText)
        downProgressPercent.set(percent.toInt())
        // Any progress event marks the cache as downloading (1).
        cache.apply {
            this.currentSize = currentSize
            // Total comes from the event's entity and keeps the stored value when the event carries none.
            totalSize = progressEvent.cacheVideoEntity?.totalSize ?: totalSize
            cacheState = 1
        }
    }
}
