/*
 * Shows a media item's document in a web view, or an empty message when there is none. The stored
 * path is passed through UrlUtils.getFullUrl, and emptiness is tested on what that call returns.
 * initView loads the path the fragment already holds, which is null until an "update_media_doc"
 * event sets it. Each such event replaces the path and loads again, whatever was shown before.
 */
package com.zaldaza.media.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;

public class DocFragment extends BaseFragment {
    @BindView(R.id.webView)
    ZYWebView webView;
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    private String docPath;

    private void loadDoc(String docPath) {
        // The empty message and the web view are shown one at a time; each branch hides the other.
        if (TextUtils.isEmpty(docPath)) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("没有文稿数据");
            webView.setVisibility(View.GONE);
        } else {
            webView.loadUrl(docPath);
            layoutEmptyRootView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    public static DocFragment newInstance() {
        return new DocFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_doc;
    }

    @Override
    protected void initView(Context context) {
        loadDoc(UrlUtils.getFullUrl(docPath));
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("update_media_doc", this);
    }

    @Override
    public void notification(String key, Object data) {
        super.notification(key, data);
        switch (key) {
            case "update_media_doc": {
                // The path is stored so that a later initView loads the same document.
                docPath = (String) data;
                loadDoc(UrlUtils.getFullUrl(docPath));
            }
            break;
        }
    }

    @Override
    protected void registerNotification() {
        // Paired with unRegisterNotification, which drops the same key.
        super.registerNotification();
        EventCenter.getInstance().register("update_media_doc", this);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {

    }
}
