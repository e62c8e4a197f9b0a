package com.zy.lss.message.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.event.UpdateMessageUnReadEvent
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.message.R
import com.zy.lss.message.databinding.MessageCourseServiceListLayoutBinding
import com.zy.lss.message.entity.MessageConversionEntity
import com.zy.lss.message.ui.viewmodel.MessageCourseServiceListViewModel
import unnamed.BR
import unnamed.LiveEventBus
import unnamed.NavigationUtils

class MessageCourseServiceListActivity :
    BaseActivity<MessageCourseServiceListLayoutBinding, MessageCourseServiceListViewModel>() {

    private val conversation by lazy {
        // Null when the extra is missing. Both the title and the view model accept that null.
        intent.getParcelableExtra<MessageConversionEntity>(PARAMS_CONVERSATION)
    }

    companion object {
        const val PARAMS_CONVERSATION = "params_conversation"
        fun start(conversation: MessageConversionEntity) {
            NavigationUtils.startActivity(MessageCourseServiceListActivity::class.java) {
                // The entity is Parcelable so it can travel whole in the bundle, and the list
                // screen needs no second lookup.
                it.putParcelable(PARAMS_CONVERSATION, conversation)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.message_course_service_list_layout
    }

    override fun initData() {
        super.initData()
        // The title comes from the passed conversation, not from a string resource.
        viewModel.setTitleText(conversation?.conversationTitle)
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
            // A read-state change anywhere reloads this list.
            viewModel.callReload(false)
        }
    }

    override fun createViewModel(): MessageCourseServiceListViewModel {
        return MessageCourseServiceListViewModel(conversation)
    }
}
