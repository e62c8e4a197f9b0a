/*
 * Lists the materials of a live play and opens a chosen item full-screen inside the host activity.
 * Events from the view model's uiChangeObservable drive it. hideFragment calls dismiss.
 * showMaterialDetails puts a VideoMaterialDetailsFragment into fl_container, and
 * showMaterialImageDetails puts in an image fragment from the course protocol; each goes on the
 * back stack. Loading starts once the view is resumed, and a CourseHomeworkListRefreshEvent
 * reloads the list. dismiss either masks this fragment through the hide listener or, when it is no
 * longer added, pops whichever detail fragment is still attached.
 */
package com.zy.lss.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.event.CourseHomeworkListRefreshEvent
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoMaterialListFragmentBinding
import com.zy.lss.live.protocol.VideoToCourseProtocol
import com.zy.lss.live.ui.viewModel.fragment.material.VideoMaterialListViewModel
import unnamed.BR
import unnamed.EventBus
import unnamed.HideMaskListener
import unnamed.ServiceLocator
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl

class VideoMaterialListFragment : BaseRightInFragment<VideoMaterialListFragmentBinding, VideoMaterialListViewModel>() {
    companion object {
        private const val PARAM = "livePlayInfo"

        fun getFragment(playData: LivePlayInfoDetailRespEntity?): VideoMaterialListFragment {
            val args = Bundle()
            val fragment = VideoMaterialListFragment()
            args.putParcelable(PARAM, playData)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the state container on rootLayout, so it needs the binding to exist when called.
     */
    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.rootLayout)
    }

    // 观看直播相关
    private val playData by lazy { arguments?.getParcelable<LivePlayInfoDetailRespEntity>(PARAM) }

    // 作为路由服务
    private val mCourseProtocol by lazy { ServiceLocator.getInstance().invoke(VideoToCourseProtocol::class.java) }

    // 用于隐藏时使用遮罩隐藏当前布局
    private var listener: HideMaskListener? = null
    /**
     * The detail references are kept only so dismiss can check whether they are still attached and
     * pop them.
     */
    private var materialDetailsFragment: VideoMaterialDetailsFragment? = null
    private var resourceDetailImageFragment: Fragment? = null

    override fun dismiss() {
        super.dismiss()
        // Branches are checked in order and only the first true one runs. While this fragment is
        // added, dismiss only hides the mask and leaves detail fragments in place. The popping
        // branches run only after it is detached.
        when {
            // 当前 Fragment 是否还存活
            isAdded -> listener?.hideMask()
            // 如果 materialDetailsFragment 存活则移除
            materialDetailsFragment?.isAdded == true && context is FragmentActivity -> {
                (context as FragmentActivity).supportFragmentManager.popBackStack()
                // Cleared after popping so a later dismiss does not pop again for the same
                // fragment.
                materialDetailsFragment = null
            }
            // 如果 resourceDetailImageFragment 存活则移除
            resourceDetailImageFragment?.isAdded == true && context is FragmentActivity -> {
                (context as FragmentActivity).supportFragmentManager.popBackStack()
                resourceDetailImageFragment = null
            }

        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.video_material_list_fragment

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        // launchWhenResumed suspends until the view lifecycle reaches resumed and is cancelled
        // with the view, so loadInit runs at most once per view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observers use the fragment's own lifecycle, not viewLifecycleOwner, so they stay
        // registered while the view is re-created.
        viewModel.uiChangeObservable.hideFragment.observe(this@VideoMaterialListFragment) {
            dismiss()
        }

        viewModel.uiChangeObservable.showMaterialDetails.observe(this@VideoMaterialListFragment) { materialUrl ->
            val url = "https://ow365.cn/?i=APP_ID_PLACEHOLDER&ssl=1&furl=" + materialUrl
            materialDetailsFragment = VideoMaterialDetailsFragment.getFragment(url)
            // replace with addToBackStack(null) lets dismiss remove the detail with popBackStack.
            // commitAllowingStateLoss avoids an exception after state is saved, but the
            // transaction can be lost on restore.
            materialDetailsFragment?.also {
                (context as FragmentActivity).supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, it).addToBackStack(null).commitAllowingStateLoss()
            }
        }

        viewModel.uiChangeObservable.showMaterialImageDetails.observe(this@VideoMaterialListFragment) { materialUrl ->
            resourceDetailImageFragment = mCourseProtocol.getResourceDetailImageFragment(materialUrl ?: "")
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, resourceDetailImageFragment!!).addToBackStack(null).commitAllowingStateLoss()
        }

        EventBus.get(CourseHomeworkListRefreshEvent::class.java)
            .observe(this@VideoMaterialListFragment, Observer {
                // Any refresh event posted on the EventBus reloads the list through the view
                // model.
                viewModel.callReload(false)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener so the destroyed fragment no longer holds it.
        this.listener = null
    }

    /**
     * Unless this is called, the hideMask call in dismiss does nothing.
     */
    fun setHideListener(listener: HideMaskListener) {
        this.listener = listener
    }

    /**
     * playData may be null when the arguments lack it; the view model receives it as is.
     */
    override fun createViewModel(): VideoMaterialListViewModel = VideoMaterialListViewModel(playData)
}
