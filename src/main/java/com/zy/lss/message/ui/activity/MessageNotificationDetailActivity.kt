package com.zy.lss.message.ui.activity

import android.os.Bundle
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.message.R
import com.zy.lss.message.databinding.MessageNotificationDetailLayoutBinding
import com.zy.lss.message.ui.viewmodel.MessageNotificationDetailViewModel
import unnamed.BR

/**
 * Reads no intent extras and does not override createViewModel. It only sets the title.
 */
class MessageNotificationDetailActivity :
    BaseActivity<MessageNotificationDetailLayoutBinding, MessageNotificationDetailViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.message_notification_detail_layout
    }

    override fun initData() {
        super.initData()
        // The title is a fixed string resource, not taken from the notification.
        viewModel.setTitleText(string(R.string.message_notification_detail))
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

}
