/*
 * Exposes two methods to page script through @JavascriptInterface. One returns the stored
 * authorization string, but only while isOwnPage reports true. The other passes a full-screen code
 * to the registered listener.
 */
package com.zy.lss.base.web

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import unnamed.FullScreenListener
import unnamed.KeyValueStore
import unnamed.Logger
import unnamed.ToastHelper

@Keep
class WebViewBridge {

    var listener: FullScreenListener? = null

    /** Whether the page shown is one of the app's own; only such a page gets the token. */
    var isOwnPage: () -> Boolean = { false }

    fun setToggleFullScreenListener(listener: FullScreenListener) {
        this.listener = listener
    }

    @JavascriptInterface
    fun getToken(): String {
        Logger.d("WebViewBridge => getToken")
        // isOwnPage defaults to false, so every page gets an empty string until a caller replaces
        // it.
        if (!isOwnPage()) return ""
        val store = KeyValueStore.getInstance("")
        return store.getString("sp_authorization") ?: ""
    }

    @JavascriptInterface
    fun toggleFullScreen(fullScreen: Int) {
        ToastHelper.showLong("收到了横竖屏切换命令：$fullScreen")
        Logger.d("WebViewBridge => toggleFullScreen fullScreen:$fullScreen")
        listener?.toggleFullScreen(fullScreen)
    }
}
