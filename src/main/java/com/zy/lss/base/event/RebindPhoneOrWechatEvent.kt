package com.zy.lss.base.event

/**
 * 更换绑定微信或者手机号
 */
class RebindPhoneOrWechatEvent
