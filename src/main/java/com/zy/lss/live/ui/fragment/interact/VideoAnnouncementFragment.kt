/*
 * Displays announcement text. getFragment stores the text in the arguments bundle,
 * announcementContent reads it back lazily, and createViewModel passes it to the view model. Text
 * that arrives later goes straight into the view model through updateAnnouncementContent. A
 * dismiss event from the view model closes the fragment and removes it.
 */
package com.zy.lss.live.ui.fragment.interact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoAnnouncementFragmentLayoutBinding
import com.zy.lss.live.ui.viewModel.interact.VideoAnnouncementViewModel
import unnamed.BR

class VideoAnnouncementFragment :
    BaseRightInFragment<VideoAnnouncementFragmentLayoutBinding, VideoAnnouncementViewModel>() {
    companion object {
        const val TAG = "VideoAnnouncementFragment"
        const val PARAMS_CONTENT = "params_content"

        /**
         * Passing the text through arguments keeps it when the system recreates the fragment.
         */
        fun getFragment(content: String) = VideoAnnouncementFragment().apply {
            val bundle = Bundle()
            bundle.putString(PARAMS_CONTENT, content)
            arguments = bundle
        }
    }

    private val announcementContent by lazy {
        // Null when there are no arguments or the key is absent, and it reaches the view model as
        // null.
        arguments?.getString(PARAMS_CONTENT)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.video_announcement_fragment_layout

    override fun createViewModel() =
        VideoAnnouncementViewModel(announcementContent)

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.dismissEvent.observe(this@VideoAnnouncementFragment) {
            dismiss()
        }
    }

    /**
     * The base dismiss runs first, and removeFragment follows.
     */
    override fun dismiss() {
        super.dismiss()
        removeFragment()
    }

    override fun initVariableId() = BR.viewModel

    fun updateAnnouncementContent(announcementContent: String) {
        viewModel.announcementContent.set(announcementContent)
        // showDefault follows blankness, so text made only of spaces turns the default view on.
        viewModel.showDefault.set(announcementContent.isBlank())
    }
}
