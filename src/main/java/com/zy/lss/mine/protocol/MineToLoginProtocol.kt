/*
 * Declares two suspending requests, each taking a phone number, for old-phone and reset-password
 * codes.
 */
package com.zy.lss.mine.protocol

interface MineToLoginProtocol {

    suspend fun getOldPhoneCode(phone: String)

    suspend fun getResetPasswordCode(phone: String)
}
