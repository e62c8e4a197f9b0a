package com.zy.lss.message.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.event.UpdateMessageUnReadEvent
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.message.R
import com.zy.lss.message.databinding.MessageInteractiveListLayoutBinding
import com.zy.lss.message.ui.viewmodel.MessageInteractiveListViewModel
import unnamed.BR
import unnamed.LiveEventBus
import unnamed.NavigationUtils

class MessageInteractiveListActivity :
    BaseActivity<MessageInteractiveListLayoutBinding, MessageInteractiveListViewModel>() {

    private val conversationId by lazy {
        // Null when the extra is absent. It is turned into "" only when the view model is built.
        intent.getStringExtra(PARAMS_CONVERSATION_ID)
    }

    companion object {
        const val PARAMS_CONVERSATION_ID = "params_conversation_id"

        fun start(conversationId: String) {
            NavigationUtils.startActivity(MessageInteractiveListActivity::class.java) {
                it.putString(PARAMS_CONVERSATION_ID, conversationId)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.message_interactive_list_layout
    }

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(R.string.message_interactive_msg))
        // 请求分页数据
        lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 监听消息已读
        LiveEventBus.get(UpdateMessageUnReadEvent::class.java).observe(this) {
            // Reloads whenever any message is marked read.
            viewModel.callReload(false)
        }
    }

    override fun createViewModel(): MessageInteractiveListViewModel {
        // The view model needs a non-null id, so a missing extra becomes "".
        return MessageInteractiveListViewModel(conversationId ?: "")
    }
}
