/*
 * Drives a WebView page's state from the WebView's own callbacks and turns browser requests into
 * one-shot events for the hosting screen. The constructor's title and a -2 empty state are set
 * first. Later, onPageFinished sets -1 through loadDataReaderCall, unless an error callback has
 * set showErrorView; in that case the error state from showErrorDefault stays. The WebViewClient
 * takes over every navigation: it reloads web addresses itself, emits weixin links after a delay
 * and hands other schemes to the interceptors, while the chrome client stores the file and
 * custom-view callbacks here so the screen can answer them after the user acts.
 */
package com.zy.lss.base.web

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zy.lss.base.R
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string

import kotlinx.coroutines.delay

import unnamed.BaseModel
import unnamed.ClosePageInterceptor
import unnamed.DefaultUrlIntercept
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.WebDefaultHandler

/**
 * H5 基类 viewmodel
 */
abstract class BaseWebViewModel<T>(
    var url: String?,
    val title: String?, val params: String? = null
) :
    BaseViewModel<T>() where T : BaseModel {
    /**
     * Set when the page opens a file chooser; the screen must answer it once, with a result or
     * with null to cancel, and then clear it.
     */
    var filePathCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * Kept so the screen can tell the WebView that full-screen content was closed by the screen's
     * own back handling.
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Once true, loadDataReaderCall leaves the error state in place; only onReloadPressed resets
     * it.
     */
    var showErrorView = false

    /** The address of the page the view last started to show. */
    @Volatile
    var pageUrl: String? = url
    /**
     * Tried in order for addresses that are neither web nor weixin links; the first whose
     * intercept returns true ends the search.
     */
    private val urlIntercepts = mutableListOf(
        DefaultUrlIntercept(), ClosePageInterceptor(this)
    )
    /**
     * One-shot events the screen observes: open the image picker, open a weixin link, and show or
     * hide the full-screen view.
     */
    val photoSelect = SingleLiveEvent<Unit>()
    val gotoWechat = SingleLiveEvent<String>()
    val onShowCustomView = SingleLiveEvent<View>()
    val onHideCustomView = SingleLiveEvent<Unit>()

    init {
        setTitleText(title ?: "")
        // loading state until the page has finished
        mStateModel.setEmptyState(-2)
    }

    val defaultHandler = WebDefaultHandler()
    val webChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onHideCustomView() {
            onHideCustomView.call()
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // The callback is stored before the view is posted, so it is already set when the
            // observer that receives the view runs.
            customViewCallback = callback
            onShowCustomView.value = view
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri?>?>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            this@BaseWebViewModel.filePathCallback = filePathCallback
            photoSelect.call()
            // Returning true claims the request, so the WebView waits for filePathCallback to be
            // answered from the screen's picker result.
            return true
        }

    }


    /**
     * url重定向拦截
     */
    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Read by the screen's JavaScript bridge to compare origins; @Volatile makes the
            // latest value visible to whichever thread reads it.
            pageUrl = url
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            launch {
                // The page's own title is used only when no title was given, and titles containing
                // "http", such as a bare address, are skipped.
                if (null == title || title.isBlank()) {
                    val pageTitle = view?.title
                    if (null != pageTitle && pageTitle.isNotBlank()) {
                        if (!pageTitle.contains("http")) {
                            setTitleText(pageTitle)
                        }
                    }
                }
                // For a finished address containing "weixin", clearing the loading state waits 300
                // ms.
                if (url?.contains("weixin") == true) {
                    delay(300)
                }
                loadDataReaderCall(true)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Here url is the view model's starting address, not a parameter, so only a failed
            // load of that exact address shows the error; failures of images, scripts or later
            // pages are ignored.
            if (url == request?.url.toString()) {
                showErrorView = true
                showErrorDefault()
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (errorResponse != null) {
                    // Unlike onReceivedError, any request qualifies here, but only a 401 status
                    // shows the error; statuses such as 404 or 500 are ignored.
                    if (errorResponse.statusCode == 401) {
                        showErrorView = true
                        showErrorDefault()
                    }
                }
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The base implementation cancels the load, so the page is not shown past a
            // certificate error.
            super.onReceivedSslError(view, handler, error)
            showErrorView = true
            showErrorDefault()
            Logger.e("call WebViewClient#onReceivedSslError; Current WebPage SSL has error. Don't ignore the problem by handler.proceed()")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Every branch returns true, so the WebView never follows a link by itself: an empty
            // address is dropped, and web addresses are loaded again by hand.
            if (url.isNullOrEmpty()) {
                return true
            } else if (URLUtil.isNetworkUrl(url)) {
                // With params set, every web navigation is sent as a POST whose body is the bytes
                // of params, not just the first page.
                if (params.isNullOrBlank()) {
                    view?.loadUrl(url)
                } else {
                    view?.postUrl(url, params.toByteArray())
                }
            } else if (url.startsWith("weixin://")) {
                // The link is emitted after 300 ms on the view model's coroutine scope, and the
                // screen opens it.
                launch {
                    delay(300)
                    gotoWechat.value = url
                }
            } else {
                for (intercept in urlIntercepts) {
                    if (intercept.intercept(url)) {
                        break
                    }
                }
                Logger.d("WebView--", "(MineFaqViewModel.kt:63)-->>$url")
            }
            return true
        }
    }

    /**
     * Both branches set the same state code; only the text and icon differ, chosen by whether a
     * network is available when the error arrives.
     */
    private fun showErrorDefault() {
        // error state, text depends on whether a network is available
        if (NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
            mStateModel.setEmptyState(
                22222, R.string.common_default_network_error.string(), null,
                R.drawable.icon_default_network_error
            )
        } else {
            mStateModel.setEmptyState(
                22222, R.string.common_default_no_network.string(), null,
                R.drawable.icon_default_not_network
            )
        }
    }

    /**
     * Open so subclasses can add their own work; dataLoaded is not read here.
     */
    open fun loadDataReaderCall(dataLoaded: Boolean) {
        if (!showErrorView)
            mStateModel.setEmptyState(-1)
    }

    override fun onReloadPressed() {
        super.onReloadPressed()
        // Returns to the -2 state with the flag unset, so the reload's onPageFinished can set -1
        // again.
        mStateModel.setEmptyState(-2)
        showErrorView = false
    }


}
