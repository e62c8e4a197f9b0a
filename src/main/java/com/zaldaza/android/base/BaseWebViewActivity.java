package com.zaldaza.android.base;

import android.content.Intent;
import android.graphics.Bitmap;

import com.zaldaza.android.widget.webview.ZYWebView;

import java.util.Map;

/**
 * 以 ZYWebView 为主体的页面：子类给出 WebView、地址 url 和请求头 httpHeaders，页面加载时显示加载中，
 * 返回键先在网页内后退
 */
public abstract class BaseWebViewActivity extends BaseActivity implements ZYWebView.WebViewListener {

    protected String url;
    protected String title;
    protected Map<String, String> httpHeaders;
    protected ZYWebView webView;

    protected abstract ZYWebView getWebView();

    @Override
    protected void initView() {
        webView = getWebView();
        webView.setListener(this, this);
        webView.setHttpHeaders(httpHeaders);
    }

    @Override
    protected void doBusiness() {
        if (url != null) webView.loadUrl(url);
    }

    @Override
    protected String getViewTitle() {
        return title;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        showLoadingView();
    }

    @Override
    public void onPageFinished(String url) {
        dismissLoadingView();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        dismissLoadingView();
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String filename) {
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    @Override
    public boolean onExternalPageRequest(ZYWebView view, String url) {
        return false;
    }
}
