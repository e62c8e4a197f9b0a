package com.zy.lss.base.event

/**
 * 切换机构
 */
class SwitchOrgEvent
