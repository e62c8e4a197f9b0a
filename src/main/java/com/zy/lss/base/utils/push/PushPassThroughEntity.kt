/*
 * Fields Gson fills from a pass-through push message for showNotification.
 */
package com.zy.lss.base.utils.push

data class PushPassThroughEntity(val title: String, val content: String, val payload: String)
