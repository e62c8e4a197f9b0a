package com.zaldaza.cloudclass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zaldaza.android.widget.webview.ZYWebView;

/**
 * The default behaviour of ZYWebView.WebViewListener's callbacks, for screens that keep it when
 * they implement the listener: page events change nothing, a download opens its address outside
 * the app, and links stay in the web view.
 */
public final class WebViewCallbackHelper {

    private WebViewCallbackHelper() {
    }

    public static void onPageStarted(ZYWebView.WebViewListener listener, String url, Bitmap favicon) {
    }

    public static void onPageFinished(ZYWebView.WebViewListener listener, String url) {
    }

    public static void onPageError(ZYWebView.WebViewListener listener, int errorCode, String description, String failingUrl) {
    }

    public static void onDownloadRequested(ZYWebView.WebViewListener listener, String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String filename) {
        if (listener instanceof Context) {
            ((Context) listener).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static boolean onExternalPageRequest(ZYWebView.WebViewListener listener, ZYWebView view, String url) {
        return false;
    }
}
