/*
 * Shows the videos that are still downloading and mirrors download state changes into its view
 * model. The list is first built once the view is resumed. After that, bus events do the rest:
 * some update a single item's progress, waiting, failed or stopped state, one stops all downloads,
 * and a play event rebuilds the list. Each resume also re-reads showAllowFlowHint from
 * FlowDownloadConfig.
 */
package com.zy.lss.live.ui.fragment.cache

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoCacheDownloadingLayoutBinding
import com.zy.lss.live.event.VideoCacheDownloadFailEvent
import com.zy.lss.live.event.VideoCacheDownloadProgressEvent
import com.zy.lss.live.event.VideoCacheDownloadStopEvent
import com.zy.lss.live.event.VideoCacheDownloadWaitEvent
import com.zy.lss.live.event.VideoCachePlyVideoEvent
import com.zy.lss.live.event.VideoCacheStopDownloadEvent
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadingViewModel
import unnamed.CacheVideoDownloadItemViewModel
import unnamed.EventBus
import unnamed.FlowDownloadConfig

class VideoCacheDownloadingFragment: VideoCacheDownloadBaseFragment<VideoCacheDownloadingLayoutBinding, CacheVideoDownloadItemViewModel, VideoCacheDownloadingViewModel >() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.video_cache_downloading_layout

    override fun initData() {
        super.initData()
        // Bound to the view lifecycle, so the first build runs only while the view is resumed and
        // is dropped if the view goes away earlier.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.initView()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // These observers use the fragment as lifecycle owner, while the first build uses the
        // view's lifecycle. Progress and fail handlers receive the whole event.
        EventBus.get(VideoCacheDownloadProgressEvent::class.java).observe(this) {
            viewModel.updateProgress(it)
        }
        EventBus.get(VideoCacheDownloadWaitEvent::class.java).observe(this) {
            // Wait and stop events pass on only the cached video entity, not the event itself.
            viewModel.updateItemWait(it.cacheVideoEntity)
        }
        EventBus.get(VideoCacheDownloadFailEvent::class.java).observe(this) {
            viewModel.updateItemFail(it)
        }
        EventBus.get(VideoCacheDownloadStopEvent::class.java).observe(this) {
            viewModel.updateItemStop(it.cacheVideoEntity)
        }
        EventBus.get(VideoCacheStopDownloadEvent::class.java).observe(this) {
            viewModel.stopAllDownloadVideo(true)
        }
        EventBus.get(VideoCachePlyVideoEvent::class.java).observe(this) {
            // A play event rebuilds the whole list through initView instead of updating one item.
            viewModel.initView()
        }
    }

    override fun getTabType() = 1

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a setting changed while this screen was hidden shows up on
        // return.
        viewModel.showAllowFlowHint.set(FlowDownloadConfig.isAllowFlowDownload())
    }

    override fun defaultOnTop(): Boolean {
        return false
    }
}
