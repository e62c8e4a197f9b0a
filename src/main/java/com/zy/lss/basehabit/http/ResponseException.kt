/*
 * Runtime error carrying a response code, message and network-error flag.
 */
package com.zy.lss.basehabit.http

open class ResponseException(val responseCode: String, val responseMessage: String?, val isNetworkError: Boolean = false) : RuntimeException(responseMessage)
