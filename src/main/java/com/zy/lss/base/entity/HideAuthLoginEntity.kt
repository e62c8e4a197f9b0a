/*
 * Holds a single nullable hide flag that defaults to 1 when omitted.
 */
package com.zy.lss.base.entity

data class HideAuthLoginEntity(val hide:Int? = 1)
