// Stand-in for AgentWebX5 (com.just.agentwebX5, not served): only the members this app calls.
// Built on the served Tencent X5 WebView (com.tencent.smtt.sdk).
package com.just.agentwebX5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A web view placed in a parent view, with a thin loading bar on top, page titles passed to a callback,
 * file choosing for upload fields, back-key navigation and pause/resume/destroy handling.
 */
public class AgentWebX5 {
    public enum SecurityType {
        /** Defaults of the web view. */
        normal,
        /** No access to local files from pages. */
        strict
    }

    private static final int FILE_CHOOSER_REQUEST = 0x254;

    private final Activity activity;
    private final WebView webView;
    private final ProgressBar indicator;
    private ValueCallback<Uri[]> pendingFiles;
    private final WebLifeCycle lifeCycle = new WebLifeCycle();

    private AgentWebX5(AgentBuilder builder) {
        activity = builder.activity;
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.securityType == SecurityType.strict) {
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
        }
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            if (builder.indicatorColor != 0) {
                indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(builder.indicatorColor));
            }
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            indicator = null;
        }
        if (builder.parent != null) {
            builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The app's client, or a plain WebViewClient, is set on the web view directly; AgentWebX5
        // wraps it in its own default client, which handles some URL schemes itself.
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        webView.setWebChromeClient(new ChromeClient(builder.webChromeClient, builder.titleCallback));
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    /** Back key: goes back in the page history when there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only the page history is checked here; AgentWebX5 first offers the back key to a
        // full-screen video, which then leaves full screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Hands the files chosen for a page's upload field back to the page. */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || pendingFiles == null) return;
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                result = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) result[i] = data.getClipData().getItemAt(i).getUri();
            } else if (data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        pendingFiles.onReceiveValue(result);
        pendingFiles = null;
    }

    private void go(String url) {
        webView.loadUrl(url);
    }

    public class WebLifeCycle {
        public void onResume() {
            // Only the web view is resumed here; AgentWebX5's life cycle also calls resumeTimers
            // on it.
            webView.onResume();
        }

        public void onPause() {
            // Only the web view is paused here; AgentWebX5's life cycle also calls pauseTimers on
            // it, which stops JavaScript timers for every web view in the process.
            webView.onPause();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    private class ChromeClient extends WebChromeClient {
        private final WebChromeClient delegate;
        private final ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;

        ChromeClient(WebChromeClient delegate, ChromeClientCallbackManager.ReceivedTitleCallback titleCallback) {
            this.delegate = delegate;
            this.titleCallback = titleCallback;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if (delegate != null) delegate.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (titleCallback != null) titleCallback.onReceivedTitle(view, title);
            if (delegate != null) delegate.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            if (delegate != null && delegate.onShowFileChooser(view, filePathCallback, params)) return true;
            if (pendingFiles != null) pendingFiles.onReceiveValue(null);
            pendingFiles = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
            if (params != null && params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            try {
                activity.startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST);
            } catch (ActivityNotFoundException e) {
                pendingFiles = null;
                return false;
            }
            return true;
        }
    }

    /** Collects the settings; createAgentWeb builds the web view. */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int indicatorColor;
        private ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private SecurityType securityType = SecurityType.normal;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder defaultProgressBarColor() {
            indicatorColor = Color.parseColor("#1aad19");
            return this;
        }

        public AgentBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            titleCallback = callback;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setSecutityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWebX5(this));
        }
    }

    /** A built web view that has not loaded anything yet. */
    public static class PreAgentWeb {
        private final AgentWebX5 agentWeb;

        PreAgentWeb(AgentWebX5 agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * ready() only returns this here, because the constructor has already set up the web view;
         * in AgentWebX5, ready() is the step that does that setup, and go() runs it first if it
         * has not run yet.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWebX5 go(String url) {
            if (url != null) agentWeb.go(url);
            return agentWeb;
        }
    }
}
