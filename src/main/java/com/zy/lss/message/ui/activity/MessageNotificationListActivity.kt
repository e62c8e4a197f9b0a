package com.zy.lss.message.ui.activity

import android.os.Bundle
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.message.R
import com.zy.lss.message.databinding.MessageNotificationListLayoutBinding
import com.zy.lss.message.ui.viewmodel.MessageNotificationListViewModel
import unnamed.BR

class MessageNotificationListActivity :
    BaseActivity<MessageNotificationListLayoutBinding, MessageNotificationListViewModel>() {

    /**
     * BR.viewModel must name the variable declared in the layout, or the view model is never bound
     * to the views.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.message_notification_list_layout
    }

    override fun initData() {
        super.initData()

        // The title is set before loadInit starts so the header shows while the first page loads.
        viewModel.run {
            setTitleText(string(R.string.message_notification_msg))
            loadInit()
        }
    }
}
