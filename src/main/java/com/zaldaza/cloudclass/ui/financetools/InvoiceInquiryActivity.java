/*
 * Shows an invoice lookup web page inside an embedded web view. initView configures the view and
 * registers this activity for its callbacks; doBusiness then attaches identification headers, asks
 * the API for the page address and loads it when the answer arrives. Page start and finish events
 * show and hide the loading overlay, and the activity passes its pause, resume, result and destroy
 * events on to the web view.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

public class InvoiceInquiryActivity extends BaseActivity implements ZYWebView.WebViewListener {

  @BindView(R.id.webView) ZYWebView webView;
  @BindView(R.id.webViewContainer) FrameLayout webViewContainer;
  @BindView(R.id.loading_view) FrameLayout loadingView;

  public static void start(Context context) {
    context.startActivity(new Intent(context, InvoiceInquiryActivity.class));
  }

  @Override protected String getPageTag() {
    return "工具-发票查询";
  }

  @Override
  protected void processExtraData(@NonNull Bundle extras) {

  }

  @Override protected void doBusiness() {
    // The student id and token come from the app-wide App instance and are set as HTTP headers
    // here, before the address request, so they are already in place when onNext calls loadUrl.
    webView.addHttpHeader("stuId", App.me().getStuId());
    webView.addHttpHeader("token", App.me().getToken());
    webView.addHttpHeader("x-header-lss", "android");
    // Fetches the page address under key "4"; bindLifecycle ties the subscription to this
    // activity's lifecycle, and the URL goes through UrlUtils.formatUrl before it is loaded.
    ApiClient.getInstance()
        .getBaseUrl("4")
        .compose(RxTransformers.applySchedulers())
        .as(bindLifecycle())
        .subscribe(new ProgressSubscriber<BaseUrl>(mContext) {
          @Override public void onNext(BaseUrl baseUrlBaseHtppData) {
            webView.loadUrl(UrlUtils.formatUrl(baseUrlBaseHtppData.getUrl()));
          }
        });
  }

  @Override protected int getLayoutResID() {
    return R.layout.activity_invoice_inquiry;
  }

  @Override protected void initView() {
    // 回调监听
    webView.setListener(this, this);

    //启用javaScript
    webView.getSettings().setJavaScriptEnabled(true);
    //支持缩放。就是有可以放大缩小按钮
    webView.getSettings().setSupportZoom(true);
    webView.getSettings().setBuiltInZoomControls(true);
    // A wide viewport together with overview mode opens the page zoomed out to fit its width, and
    // the single-column layout reflows text to the screen width.
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings()
        .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
    webView.getSettings().setLoadWithOverviewMode(true);
  }

  @Override protected String getViewTitle() {
    return "发票查询";
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Every result is passed to the web view, whatever its request code.
    webView.onActivityResult(requestCode, resultCode, intent);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    webView.onDestroy();
  }

  @Override
  public void onDownloadRequested(String url, String userAgent, String contentDisposition,
      long contentLength, String mimeType, String filename) {

  }

  @Override public boolean onExternalPageRequest(ZYWebView view, String url) {
    // Returns false for every URL.
    return false;
  }

  @Override public void onPageError(int errorCode, String description, String failingUrl) {

  }

  @Override public void onPageFinished(String url) {
    dismissLoadingView();
  }

  @Override public void onPageStarted(String url, Bitmap favicon) {
    showLoadingView();
  }

  @SuppressLint("NewApi") @Override protected void onPause() {
    // The web view pauses before the activity does, and on resume the activity resumes first, so
    // the web view runs only while the activity is resumed.
    webView.onPause();
    super.onPause();
  }

  @SuppressLint("NewApi") @Override protected void onResume() {
    super.onResume();
    webView.onResume();
  }
}
