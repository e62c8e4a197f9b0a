/*
 * Shows the list of downloaded cached courses and keeps it current. The list is first loaded once
 * the view reaches the resumed state, and it is loaded again whenever a download-update or
 * video-watch event arrives on the event bus. Whenever the list view model signals a total-size
 * change, the parent view model is told to update its size.
 */
package com.zy.lss.live.ui.fragment.cache

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoCacheDownloadedCourseListFragmentLayoutBinding
import com.zy.lss.live.event.VideoCacheDownloadUpdateEvent
import com.zy.lss.live.event.VideoCacheVideoWatchEvent
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedCourseListViewModel
import com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadedCourseItemViewModel
import unnamed.EventBus

class VideoCacheDownloadedCourseListFragment :
    VideoCacheDownloadBaseFragment<VideoCacheDownloadedCourseListFragmentLayoutBinding, VideoCacheDownloadedCourseItemViewModel,  VideoCacheDownloadedCourseListViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.video_cache_downloaded_course_list_fragment_layout

    override fun initData() {
        super.initData()
        // Tied to the view's lifecycle, so the first load waits until the view is resumed and is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
           viewModel.initData()
        }
        viewModel.uiChangeEvent.updateTotalSizeEvent.observe(this) {
            parentViewModel.updateSize()
        }
        // Both bus events reload the whole list through initData rather than patching single
        // items.
        EventBus.get(VideoCacheDownloadUpdateEvent::class.java).observe(this) {
            viewModel.initData()
        }
        EventBus.get(VideoCacheVideoWatchEvent::class.java).observe(this) {
            viewModel.initData()
        }
    }

    /**
     * The downloading fragment returns 1 here, so this value tells the two tabs apart.
     */
    override fun getTabType() = 0

    override fun defaultOnTop(): Boolean {
        return false
    }
}
