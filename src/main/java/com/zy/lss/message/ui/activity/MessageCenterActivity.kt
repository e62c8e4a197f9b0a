package com.zy.lss.message.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.event.MessagePushEvent
import com.zy.lss.base.event.UpdateMessageUnReadEvent
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.message.R
import com.zy.lss.message.databinding.MessageCenterLayoutBinding
import com.zy.lss.message.ui.viewmodel.MessageCenterViewModel
import unnamed.BR
import unnamed.LiveEventBus
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl

@Route(path = "/Message/MessageCenterActivity")
class MessageCenterActivity : BaseActivity<MessageCenterLayoutBinding, MessageCenterViewModel>() {

    /**
     * Loading, empty and error state views attach to mContentLayout instead of the whole layout,
     * so the toolbar stays visible.
     */
    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.mContentLayout)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.message_center_layout
    }

    override fun initData() {
        super.initData()
        // Runs loadInit once, after the first resume. Later refreshes come only from the two bus
        // observers.
        lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
        viewModel.setTitleText(string(R.string.message_center))
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        // Styles the right-hand toolbar text. setTextSize(float) is in sp.
        toolbar.binding.rightText.setTextColor(color(com.zy.lss.base.R.color.color_84878D))
        toolbar.binding.rightText.setTextSize(12f)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 监听消息推送
        LiveEventBus.get(MessagePushEvent::class.java).observe(this) {
            // A new push and a read change both trigger the same reload.
            viewModel.callReload(false)
        }
        // 监听消息已读
        LiveEventBus.get(UpdateMessageUnReadEvent::class.java).observe(this) {
            viewModel.callReload(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // 初始化通知界面view
        viewModel.initNoticeView()
    }
}
