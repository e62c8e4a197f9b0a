package com.zaldaza.android.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.R;

/**
 * A web page of the app (agreements, headlines, organisation pages) under the toolbar. The page
 * gets the signed-in session in its headers.
 */
public class CommonHtmlActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    protected WebView webView;
    /** Closes the whole page at once; hidden until the page has gone deeper than its first address. */
    protected MenuItem actionClose;
    protected String url;
    protected String title;

    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonHtmlActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_common_html;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        url = bundle.getString(EXTRA_URL);
        title = bundle.getString(EXTRA_TITLE);
    }

    @Override
    protected String getViewTitle() {
        return title;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void doBusiness() {
        if (url != null) {
            webView.loadUrl(url, App.me().isLogin() ? App.me().getHeaders() : new java.util.HashMap<>());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_html_close, menu);
        actionClose = menu.findItem(R.id.action_close);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_close) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
