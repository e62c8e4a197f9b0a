/*
 * Download management screen that shows two fragment pages in a ViewPager2 and switches an edit
 * mode on and off. initData first sets up the view model, then sets the toolbar title and a
 * visible right-hand edit text, and finally attaches the pager. The view model's onEditModeChange
 * event drives the UI. Entering edit mode moves the bottom view's motion layout to its end state
 * and hides the toolbar's left icon. Leaving edit mode reverses both.
 */
package com.zy.lss.live.ui.activity.cache

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.adapter.CommonViewPager2FragmentAdapter
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoCacheDownloadLayoutBinding
import com.zy.lss.live.ui.fragment.cache.VideoCacheDownloadedCourseListFragment
import com.zy.lss.live.ui.fragment.cache.VideoCacheDownloadingFragment
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadViewModel
import unnamed.BR

@Route(path = "/video/VideoCacheDownloadViewModel")
class VideoCacheDownloadActivity : BaseActivity<VideoCacheDownloadLayoutBinding, VideoCacheDownloadViewModel>() {

    /**
     * Created on first use in initViewPager and bound to this activity's fragment manager and
     * lifecycle.
     */
    private val adapter by lazy {
        CommonViewPager2FragmentAdapter(supportFragmentManager, lifecycle)
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.video_cache_download_layout
    }

    override fun initData() {
        super.initData()
        viewModel.initData()
        viewModel.setTitleText(string(R.string.video_my_download))
        viewModel.setRightText(string(com.zy.lss.base.R.string.base_edit))
        viewModel.setRightTextVisible(View.VISIBLE)
        initViewPager()
    }

    override fun initToolBarView(toolBar: ToolBar) {
        super.initToolBarView(toolBar)
        toolBar.binding.leftText.setTextColor(color(com.zy.lss.base.R.color.color_303133))
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.uiEvent.onEditModeChange.observe(this){
            val iconLeft: ImageView?

            if (it){
                binding.bottomView.motionLayout.transitionToEnd()
                 // Every step is a safe call, so if the toolbar binding or its icon is absent,
                 // only the motion transition takes effect.
                 iconLeft = bindingBar?.toolBar?.binding?.leftIcon
                if (iconLeft != null) {
                    iconLeft.visibility = View.GONE
                }
            }else{
                binding.bottomView.motionLayout.transitionToStart()
                iconLeft = bindingBar?.toolBar?.binding?.leftIcon
                if (iconLeft != null) {
                    iconLeft.visibility = View.VISIBLE
                }
            }


        }

    }

    private fun initViewPager() {
        // Index 0 is the downloaded course list and index 1 is the downloading list. The items are
        // set before the adapter is attached to the pager.
        adapter.items =
            mutableListOf(
                VideoCacheDownloadedCourseListFragment(),
                VideoCacheDownloadingFragment()
            )
        binding.viewPager.adapter = adapter
    }
}
