package com.zy.lss.base.event

//消息推送 根据  到底是什么消息  进行对应业务通知
data class MessagePushEvent(
        //消息频道
        val conversationType: String,
        //消息类型
        val messageType: String,
        //推送解析内容
        val payload: String
)
