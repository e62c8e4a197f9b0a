package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

/**
 * 网页绑定适配
 */
object WebBindingAdapters {
    /** Loads [url] when it is set and differs from the page shown. */
    @JvmStatic
    @BindingAdapter("loadJsBridgeHtml")
    fun loadJsBridgeHtml(webView: WebView, url: String?) {
        if (!url.isNullOrBlank() && webView.url != url) {
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
        }
    }

    /** Keeps the page's default bridge handler with the view. */
    @JvmStatic
    @BindingAdapter("loadJsDefaultHandle")
    fun loadJsDefaultHandle(webView: WebView, handler: WebDefaultHandler?) {
        webView.setTag(com.zy.lss.base.R.id.webView, handler)
    }

    @JvmStatic
    @BindingAdapter("webChromeClient")
    fun setWebChromeClient(webView: WebView, client: WebChromeClient?) {
        webView.webChromeClient = client
    }

    @JvmStatic
    @BindingAdapter("webViewClient")
    fun setWebViewClient(webView: WebView, client: WebViewClient?) {
        client?.let { webView.webViewClient = it }
    }
}
