/*
 * Holds the item state for one finished video download. The init block fills the observable name,
 * cover image options, "watched to" description and size text from the entity. A click either asks
 * the parent list view model to offer delete and re-download, or starts learning.
 * updateLastWatchTime refreshes the description and writes the new value back into the entity.
 */
package unnamed

import com.zy.lss.base.extensions.byte2FitMemorySize
import com.zy.lss.base.extensions.formatDuration
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.repository.entity.VideoCacheScheduleEntity
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedScheduleListViewModel
import com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadItemBaseViewModel

/**
 * 已下载完成的视频缓存 状态管理
 */
class CompletedVideoCacheItemViewModel(
        viewModel: VideoCacheDownloadedScheduleListViewModel,
        val data: VideoCacheScheduleEntity,
) : VideoCacheDownloadItemBaseViewModel(viewModel) {

    /**
     * The parent is kept as a property so click handling can post UI events to it and start
     * learning through it.
     */
    val viewModel = viewModel

    init {
        isDownloaded.set(true)
        itemName.set(data.info.scheduleName)
        itemGlideParams = ImageOptionsBuilder()
                .setImageUrl(data.firstFrame)
                .setImagePlaceholder(R.drawable.video_icon_cache_video_cover)
                .build()
        // lastWatchTime is a string of seconds, and toLong can throw on bad text. The catch logs
        // it and leaves the description unset, so construction does not fail. For example, "90"
        // becomes 90000 ms before formatting.
        try {
            val lastWatchTime = data.info.lastWatchTime
            if (!lastWatchTime.isNullOrBlank()) {
                itemDesc.set(string(R.string.video_download_watch_to, formatDuration(lastWatchTime.toLong() * 1000)))
            }
        }catch (ex: Exception){
            Logger.e(ex)
        }
        // A null size falls back to the unknown-size text.
        val str = data.size?.let { it.byte2FitMemorySize(2) }
            ?: string(R.string.video_download_unknown_size)
        itemSize.set(str)
    }

    override fun onClickWhenNormal() {
        // The video counts as playable only when videoId is non-blank, and the isNotBlank() ==
        // true test already rejects null.
        val videoAvailable = data.info.videoEntryInfo?.videoId != null
            && data.info.videoEntryInfo?.videoId?.isNotBlank() == true
        // Without a playable video the item is posted for deletion or re-download. Otherwise
        // learning starts only if the record has an id, so a null id makes the click do nothing.
        if (!videoAvailable) {
            viewModel.uiEvent.deleteReDownload.value = this
        } else if (data.info.id != null) {
            viewModel.startToLearn(data)
        }
    }

    fun updateLastWatchTime(lastWatchTime: Long) {
        // Zero or negative times are ignored. A positive value is stored back as seconds in string
        // form, the same form the init block parses.
        if (lastWatchTime > 0) {
            itemDesc.set(string(R.string.video_download_watch_to, formatDuration(lastWatchTime * 1000)))
            data.info.lastWatchTime = lastWatchTime.toString()
        }
    }
}
