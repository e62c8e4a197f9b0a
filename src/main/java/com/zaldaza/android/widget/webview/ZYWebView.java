/*
 * A WebView that sends the headers in mHttpHeaders with every load it starts: direct loadUrl calls
 * and link navigations go through loadUrl(url, headers). Page events, errors and downloads are
 * forwarded to the WebViewListener. A link is offered to the listener first, and loaded here only
 * when the listener returns false. A page's file input opens a system chooser from the Activity
 * given in setListener. The host must pass its onActivityResult here so the pending file callback
 * gets an answer.
 */
package com.zaldaza.android.widget.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 带请求头的 WebView：每次加载都带上所设的 HTTP 头；页面开始/结束/出错、下载和页内跳转交给 WebViewListener，
 * 跳转由 listener 处理（返回 true）时不在本页打开；网页选文件经 Activity 的 onActivityResult 回传
 */
public class ZYWebView extends WebView {

    /**
     * Request code of the file chooser; onActivityResult acts only on results carrying it.
     */
    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    /**
     * Held weakly so this view doesn't keep a finished Activity alive; with the Activity gone the
     * file chooser is refused.
     */
    private WeakReference<Activity> mActivity;
    private WebViewListener mListener;
    private Map<String, String> mHttpHeaders = new HashMap<>();
    private ValueCallback<Uri[]> mFileUploadCallback;

    public ZYWebView(Context context) {
        super(context);
        init();
    }

    public ZYWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZYWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        if (isInEditMode()) return;
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (mListener != null) mListener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mListener != null) mListener.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (mListener != null) mListener.onPageError(errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in both branches stops the WebView's own navigation, which would
                // go without the headers; the page is loaded again through loadUrl with them.
                if (mListener != null && mListener.onExternalPageRequest(ZYWebView.this, url)) return true;
                view.loadUrl(url, mHttpHeaders);
                return true;
            }
        });
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                Activity activity = mActivity == null ? null : mActivity.get();
                // Returning false tells the WebView no chooser was shown, so the page's request is
                // cancelled.
                if (activity == null) return false;
                // Any callback still waiting is answered with null before it is replaced, so each
                // one gets exactly one reply.
                if (mFileUploadCallback != null) mFileUploadCallback.onReceiveValue(null);
                mFileUploadCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_FILE_PICKER);
                return true;
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (mListener != null) {
                // guessFileName derives a file name from the URL, Content-Disposition and MIME
                // type, so the listener needn't parse them.
                mListener.onDownloadRequested(url, userAgent, contentDisposition, contentLength, mimeType,
                        URLUtil.guessFileName(url, contentDisposition, mimeType));
            }
        });
    }

    public void setListener(Activity activity, WebViewListener listener) {
        mActivity = activity == null ? null : new WeakReference<>(activity);
        mListener = listener;
    }

    public void addHttpHeader(String name, String value) {
        mHttpHeaders.put(name, value);
    }

    public void setHttpHeaders(Map<String, String> headers) {
        // The given map is stored itself, not copied, so later changes the caller makes reach
        // future loads; null becomes an empty map.
        mHttpHeaders = headers == null ? new HashMap<>() : headers;
    }

    public Map<String, String> getHttpHeaders() {
        return mHttpHeaders;
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url, mHttpHeaders);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for other request codes, or arriving with no pending chooser, are ignored, so
        // the host can forward every result here.
        if (requestCode != REQUEST_CODE_FILE_PICKER || mFileUploadCallback == null) return;
        Uri[] result = null;
        // Only intent.getData() is read, giving one Uri at most; a cancel or an empty result
        // answers null.
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            result = new Uri[]{intent.getData()};
        }
        mFileUploadCallback.onReceiveValue(result);
        // Cleared so a later result with the same code can't answer a callback twice.
        mFileUploadCallback = null;
    }

    public void onDestroy() {
        // Detaching from the parent first takes the view out of the hierarchy before destroy frees
        // it.
        if (getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) getParent()).removeView(this);
        destroy();
    }

    public interface WebViewListener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String filename);

        boolean onExternalPageRequest(ZYWebView view, String url);
    }
}
