/*
 * Shows the question list for a live play and can attach a screenshot. setScreenshot turns a file
 * into LocalMedia held here. Showing the fragment pushes that media to the view model; hiding it
 * clears both the media and the view model. View model events hide the fragment or open an image
 * preview from the list. The screenshot must be set before the fragment is shown.
 */
package com.zy.lss.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoQuestionFragmentBinding
import com.zy.lss.live.ui.viewModel.fragment.question.VideoQuestionViewModel
import unnamed.BR
import unnamed.ImagePreviewLauncher
import unnamed.HideMaskListener
import unnamed.RecyclerTargetViewCache
import java.io.File

class VideoQuestionFragment : BaseRightInFragment<VideoQuestionFragmentBinding, VideoQuestionViewModel>() {
    companion object {
        private const val PARAM = "livePlayInfo"

        fun getFragment(playData: LivePlayInfoDetailRespEntity?): VideoQuestionFragment {
            val args = Bundle()
            val fragment = VideoQuestionFragment()
            args.putParcelable(PARAM, playData)
            fragment.arguments = args
            return fragment
        }
    }

    // 观看直播相关
    private val playData by lazy { arguments?.getParcelable<LivePlayInfoDetailRespEntity>(PARAM) }

    // 用于隐藏时使用遮罩隐藏当前布局
    private var listener: HideMaskListener? = null
    /**
     * Pending screenshot. It is given to the view model at creation or on the next show.
     */
    private var screenShotLocalMedia: LocalMedia? = null

    override fun dismiss() {
        super.dismiss()
        when {
            // 当前 Fragment 是否还存活
            isAdded -> listener?.hideMask()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.video_question_fragment

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.hideFragment.observe(this@VideoQuestionFragment) {
            dismiss()
        }

        viewModel.uiChangeObservable.launchPreview.observe(this@VideoQuestionFragment) {
            // The list and the mIvCover id are recorded in the cache before the preview starts
            // with the emitted data, so this order must stay.
            RecyclerTargetViewCache.cacheTargetView(binding.questionList, null,R.id.mIvCover)
            ImagePreviewLauncher.launcher(requireActivity(), it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.listener = null
    }

    /**
     * Runs only on show or hide transactions, not on the first add, so the first screenshot comes
     * from createViewModel.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.also {
                it.updateScreenShotLocalMedia(screenShotLocalMedia)
            }
        } else {
            // Hiding discards the screenshot, so a later show without a new setScreenshot sends
            // null.
            screenShotLocalMedia = null
            viewModel.clear()
        }
    }

    fun setHideListener(listener: HideMaskListener) {
        this.listener = listener
    }

    /**
     * Only stores the media built from the absolute path with the application context; nothing
     * reaches the view model until creation or the next show.
     */
    fun setScreenshot(file: File) {
        screenShotLocalMedia =
            LocalMedia.generateLocalMedia(BaseApplication.instance, file.absolutePath)
    }

    /**
     * Takes the screenshot as it is at creation time, so one set before the view model exists is
     * passed directly.
     */
    override fun createViewModel(): VideoQuestionViewModel = VideoQuestionViewModel(screenShotLocalMedia, playData)
}
