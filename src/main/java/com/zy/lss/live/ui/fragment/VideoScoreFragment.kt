/*
 * Shows a score panel for the current video playback info, taking the panel fragment from the
 * VideoToCourseProtocol provided by ServiceLocator and keyed by the playback's scheduleId. On each
 * resume the panel is added into fl_score_container the first time and only shown after that. This
 * host closes itself when its view model fires hideFragment or a HideScoreFragmentEvent arrives.
 * On ScoreCourseEvent it calls the hide-score listener and refreshes cache status for the same
 * playback data, and listeners set by the caller are dropped in onDestroy.
 */
package com.zy.lss.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.event.HideScoreFragmentEvent
import com.zy.lss.base.event.ScoreCourseEvent
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoScoreFragmentBinding
import com.zy.lss.live.protocol.VideoToCourseProtocol
import com.zy.lss.live.ui.viewModel.fragment.score.VideoScoreViewModel
import unnamed.BR
import unnamed.HideMaskListener
import unnamed.HideScoreListener
import unnamed.LiveEventBus
import unnamed.ServiceLocator

class VideoScoreFragment : BaseRightInFragment<VideoScoreFragmentBinding, VideoScoreViewModel>() {
    private var hideMask: HideMaskListener? = null
    private var hideScore: HideScoreListener? = null

    /**
     * 当前video瞬间的播放信息
     */
    private val playData: LivePlayInfoDetailRespEntity? by lazy {
        // Read once from the "livePlayInfo" argument written by getFragment; it is null when the
        // fragment was created without that argument or was given null.
        arguments?.getParcelable("livePlayInfo")
    }

    /**
     * 评分fragment
     */
    private val fragment: Fragment by lazy {
        // Created lazily on the first onResume and reused afterwards; a null playData or
        // scheduleId asks for the panel with an empty id.
        ServiceLocator.getInstance().invoke(VideoToCourseProtocol::class.java)
            .getScoreFragment(playData?.scheduleId ?: "", true)
    }

    companion object {
        /**
         * Factory that stores the data under the same key playData reads back, so build instances
         * through this method.
         */
        fun getFragment(data: LivePlayInfoDetailRespEntity?) = VideoScoreFragment().apply {
            arguments = Bundle().apply {
                putParcelable("livePlayInfo", data)
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = R.layout.video_score_fragment

    override fun initVariableId() = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.hideFragment.observe(this, Observer {
            dismiss()
        })

        LiveEventBus.get(HideScoreFragmentEvent::class.java).observe(this, Observer {
            dismiss()
        })

        LiveEventBus.get(ScoreCourseEvent::class.java).observe(this, Observer {
            hideScore?.hideScore()
            viewModel.updateCacheStatus(playData)
        })
    }

    override fun dismiss() {
        super.dismiss()
        // The mask listener is told only while this fragment is still added after the base dismiss
        // has run.
        if (isAdded) {
            hideMask?.hideMask()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping both listeners keeps no caller reference past destruction, so later dismiss or
        // score events do nothing.
        hideMask = null
        hideScore = null
    }

    override fun onResume() {
        super.onResume()
        // The first resume adds the lazily built panel and later resumes just show it again;
        // commitAllowingStateLoss lets either commit go through even after state has been saved.
        if (fragment.isAdded && !isDetached) {
            childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().add(R.id.fl_score_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * 设置回调
     * @param listener HideMaskListener
     */
    fun setHideMaskListener(listener: HideMaskListener) {
        hideMask = listener
    }

    /**
     * 设置回调
     * @param listener HideScoreListener
     */
    fun setHideScoreListener(listener: HideScoreListener) {
        hideScore = listener
    }

}
