package com.zaldaza.cloudclass.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.R;

/**
 * A page that shows a piece of rich text (HTML) handed to it by its screen.
 */
public class SimpleWebViewFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;

    private String richText;

    public static SimpleWebViewFragment newInstance() {
        return new SimpleWebViewFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_simple_webview;
    }

    @Override
    protected void initView(Context context) {
        showRichText(richText);
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
    }

    @Override
    protected void lazyLoad(Context context) {
    }

    /** Shows the text now, or once the page is made if it is not yet. */
    public void showRichText(String text) {
        richText = text;
        if (webView != null && text != null) {
            webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        }
    }
}
