package com.zy.lss.message.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.event.UpdateMessageUnReadEvent
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.databinding.CommonListLayoutBinding
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.message.R
import com.zy.lss.message.ui.viewmodel.MessageAssistantListViewModel
import unnamed.BR
import unnamed.LiveEventBus
import unnamed.NavigationUtils

class MessageAssistantListActivity :
    BaseActivity<CommonListLayoutBinding, MessageAssistantListViewModel>() {

    /**
     * Lazy, so the extra is read only when first used, which is in createViewModel.
     */
    private val conversationId by lazy {
        // A missing intent or extra becomes "", so the view model always gets a non-null id.
        intent?.getStringExtra(PARAMS_CONVERSATION_ID) ?: ""
    }

    companion object {
        const val PARAMS_CONVERSATION_ID = "params_conversation_id"

        fun start(conversationId: String) {
            NavigationUtils.startActivity(MessageAssistantListActivity::class.java) {
                it.putString(PARAMS_CONVERSATION_ID, conversationId)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.message_assistant_list_activity_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        LiveEventBus.get(UpdateMessageUnReadEvent::class.java).observe(this) {
            // Any read-state change reloads the list while this screen is alive.
            viewModel.callReload(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setTitleText(string(R.string.message_assistant_msg))
        // 请求分页数据
        lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    override fun createViewModel(): MessageAssistantListViewModel {
        return MessageAssistantListViewModel(conversationId)
    }
}
