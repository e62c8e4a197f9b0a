package com.zy.lss.zdl.repository.model

import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import unnamed.AppConfigApi
import unnamed.BaseModel
import unnamed.MessageApi

/**
 * 主模块的数据: the app configuration calls.
 */
class MainModel : BaseModel() {

    private val apiService: AppConfigApi by lazy {
        RetrofitClient.getInstance().create(AppConfigApi::class.java)
    }

    private val messageService: MessageApi by lazy {
        RetrofitClient.getInstance().create(MessageApi::class.java)
    }

    /**
     * True when the server hides the one-tap sign-in (hide == 1).
     */
    suspend fun needHide(): Boolean = apiService.needHide().check()?.hide == 1

    /**
     * 未读消息数, the main screen's bell badge.
     */
    suspend fun getMessageUnRead(): Int = messageService.getMessageUnRead().check()
}
