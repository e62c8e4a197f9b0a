package com.zy.lss.base.entity.push

//会话频道
object MessageConversationType {
    // 和机构管理员对话
    const val CLASSES_SERVER = "classes_server"
    //互动课堂
    const val INTERACT = "interact"
}
