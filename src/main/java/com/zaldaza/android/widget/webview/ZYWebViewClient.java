/*
 * Sends every link the user follows in a WebView to a new CommonHtmlActivity instead of loading it
 * in place. After each page finishes, it injects the three ZYWebViewUtils scripts that widen
 * tables, hook image clicks and rewrite link hrefs.
 */
package com.zaldaza.android.widget.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldaza.android.base.CommonHtmlActivity;

public class ZYWebViewClient extends WebViewClient {
    private static final String TAG = "ZYWebViewClient";

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        CommonHtmlActivity.start(view.getContext(), url);
        // Returning true stops the WebView from loading the URL itself, so the current page stays
        // as it is.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        //刷新表格宽度
        view.loadUrl(ZYWebViewUtils.getTableWidthScript());
        // The script calls window.imageListener, which only exists if initWebView registered that
        // bridge on this WebView.
        view.loadUrl(ZYWebViewUtils.getImageClickScript());
        view.loadUrl(ZYWebViewUtils.getFixLinksScript());
    }


}
