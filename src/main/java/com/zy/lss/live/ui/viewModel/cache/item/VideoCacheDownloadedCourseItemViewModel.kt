/*
 * Row view model for a course whose videos are fully downloaded. At construction it copies the
 * course entity's name, video count, total size and cover into the base observables. It also marks
 * the row as downloaded. A normal click opens the downloaded schedule list screen with the entity
 * passed as a parcelable.
 */
package com.zy.lss.live.ui.viewModel.cache.item

import com.zy.lss.live.R
import com.zy.lss.base.extensions.byte2FitMemorySize
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.repository.entity.VideoCacheCourseEntity
import com.zy.lss.live.ui.activity.cache.VideoCacheDownloadedScheduleListActivity
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedCourseListViewModel
import unnamed.ImageOptionsBuilder
import unnamed.NavigationUtils

class VideoCacheDownloadedCourseItemViewModel(viewModel: VideoCacheDownloadedCourseListViewModel, val data: VideoCacheCourseEntity) : VideoCacheDownloadItemBaseViewModel(viewModel) {
    /**
     * Keeps the parent under its concrete list type, because the base class holds its reference
     * privately as the general base type.
     */
    val viewModel = viewModel

    init {
        isDownloaded.set(true)
        itemName.set(data.className)
        // The description counts the entries in data.list, one per cached video.
        itemDesc.set(string(R.string.video_download_video_size, data.list.size))
        // Converts the byte total into a human-readable size string.
        itemSize.set(data.totalSize.byte2FitMemorySize(2))

        itemGlideParams = ImageOptionsBuilder()
                .setImageUrl(data.classCover)
                .setImagePlaceholder(com.zy.lss.base.R.drawable.icon_placeholder_course_list)
                .build()
    }


    override fun onClickWhenNormal() {
        NavigationUtils.startActivity(VideoCacheDownloadedScheduleListActivity::class.java) {
            // The entity goes under the key "data", so the target screen must read it with that
            // same key.
            it.putParcelable("data", data)
        }
    }


}
