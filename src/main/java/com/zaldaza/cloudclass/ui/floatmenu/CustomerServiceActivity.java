/*
 * Shows a customer-service web page in an embedded X5 web view and asks for confirmation before
 * the page is closed. start() passes a CustomerServiceVO as a parcelable extra, and
 * processExtraData stores it. initView then builds the AgentWebX5 instance, which loads the URL
 * from that object. Pause, resume, destroy, key events and activity results are forwarded to that
 * instance, so they all need initView to have run first. The back image opens a reusable dialog
 * whose positive button finishes the activity.
 */
package com.zaldaza.cloudclass.ui.floatmenu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.utilcode.util.StatusBarUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.CustomerServiceVO;
import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.ChromeClientCallbackManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.root_view)
    LinearLayout rootView;
    private AgentWebX5 mAgentWeb;
    private AlertDialog mAlertDialog;
    private CustomerServiceVO customerServiceVO;
    /**
     * The web view client, chrome client and title callback add no behaviour of their own; they
     * only fill the builder slots in loadWebView.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    private ChromeClientCallbackManager.ReceivedTitleCallback mCallback = (view, title) -> {
    };

    /**
     * Positive-button handler: hides the shared dialog first so it is not left showing, then
     * finishes the activity through the base class's mActivity.
     */
    private void confirmClose(DialogInterface dialog, int which) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        mActivity.finish();
    }

    /**
     * mAgentWeb stays null until this runs, and every lifecycle override dereferences it. The view
     * fills rootView, uses strict security, and starts loading getUrl() immediately.
     */
    private void loadWebView() {
        mAgentWeb = AgentWebX5.with(this)
                .setAgentWebParent(rootView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setReceivedTitleCallback(mCallback)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecutityType(AgentWebX5.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    /**
     * Builds the dialog only on the first call and then reuses it. "再聊聊" just hides it, and "确定"
     * closes the page.
     */
    private void showDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setMessage("您确定要关闭该页面吗?")
                    .setNegativeButton("再聊聊", (dialog,
                                                which) -> dismissDialog(dialog, which))
                    .setPositiveButton("确定", (dialog,
                                                which) -> confirmClose(dialog, which)).create();
        }
        mAlertDialog.show();
    }

    /**
     * The extra key "customerServiceVO" must match the key that processExtraData reads back.
     */
    public static void start(Context context, CustomerServiceVO customerServiceVO) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        intent.putExtra("customerServiceVO", customerServiceVO);
        context.startActivity(intent);
    }

    private void dismissDialog(DialogInterface dialog, int which) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Throws NullPointerException if processExtraData has not yet stored a CustomerServiceVO.
     */
    public String getUrl() {
        return customerServiceVO.getUrl();
    }

    @Override
    protected String getPageTag() {
        return "小乐机器人";
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected void initView() {

        loadWebView();
        // Sets the status bar to a fixed blue after the web view is attached.
        StatusBarUtils.setStatusBarColor(mActivity, Color.parseColor("#0785D5"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the web view before the base class, so a page's file-upload request
        // can receive the chosen file.
        mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.image_back)
    public void onClick(View v) {
        if (v.getId() == R.id.image_back) {
            showDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key event first. If it reports the event as handled, the
        // activity's default handling, such as finishing on back, is skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses the web content before the activity's own pause, and on resume restores it before
        // the activity's own resume.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        // Reads the same key that start() wrote. It stays null if the extra is missing.
        customerServiceVO = extras.getParcelable("customerServiceVO");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_custom_service;
    }

    @Override
    protected void doBusiness() {

    }
}
