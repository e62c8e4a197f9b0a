package com.zy.lss.base.entity.push

//互动消息类型
object InteractMessageType {
    //主题
    const val THEME = "theme"
}
