/*
 * Event carrying one integer index, chosen by whoever posts it.
 */
package com.zy.lss.homework.event

class SwitchTopicByIndexEvent(val index: Int)
