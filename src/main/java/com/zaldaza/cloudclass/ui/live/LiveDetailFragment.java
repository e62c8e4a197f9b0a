/*
 * Serves as full-screen dialog content. It loads a page into a ZYWebView using the app's HTTP
 * headers and offers a button that enters the live session described by its LiveVo argument.
 * processExtraData supplies url and liveVo, which initView and the enter button then read. The
 * fragment forwards its resume, pause and destroy callbacks to the web view, while its page,
 * download and dialog callbacks do nothing here.
 */
package com.zaldaza.cloudclass.ui.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.SessionExpiredException;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.LiveVo;
import com.franmontiel.fullscreendialog.FullScreenDialogContent;
import com.franmontiel.fullscreendialog.FullScreenDialogController;

public class LiveDetailFragment extends BaseFragment implements FullScreenDialogContent, ZYWebView.WebViewListener {
    /**
     * Argument key for the page address. The LiveVo argument uses the literal key "LiveVo"
     * instead.
     */
    public static final String URL_KEY="URL";

    @BindView(R.id.webView)
    ZYWebView webView;

    @BindView(R.id.webViewContainer)
    FrameLayout webViewContainer;

    @BindView(R.id.loading_view)
    FrameLayout loadingView;

    @BindView(R.id.btn_enter)
    Button btnEnter;

    @BindView(R.id.layout_enter)
    LinearLayout layoutEnter;

    private LiveVo liveVo;
    private String url;

    private FullScreenDialogController fullScreenDialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_live_detail;
    }

    @Override
    protected void initView(Context context) {
        // If getHttpHeaders throws SessionExpiredException, only the stack trace is printed, and
        // the page is not loaded because loadUrl comes after it.
        try {
            webView.setListener(activity,this);
            webView.setHttpHeaders(App.me().getHttpHeaders(null));
            webView.loadUrl(url);
        } catch (SessionExpiredException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // The web view resumes after the fragment, and in onPause it is paused before the
        // fragment, so the two orders mirror each other.
        webView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys the web view before the fragment's own teardown.
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDialogCreated(FullScreenDialogController dialog) {
        this.fullScreenDialog = dialog;
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public boolean onConfirmClick(FullScreenDialogController dialog) {
        return false;
    }

    @Override
    public boolean onDiscardClick(FullScreenDialogController dialog) {
        return false;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public boolean onExternalPageRequest(ZYWebView zyWebView, String url) {
        return false;
    }

    @OnClick({R.id.btn_enter})
    public void onViewClicked() {
             // Passes the liveVo read in processExtraData, which is null if that argument was
             // absent.
             LiveNavigator.getInstance().enterLive(getCompatActivity(),liveVo);
    }

    @Override
    protected void processExtraData(Bundle extras) {
        // The url read here is the address that initView loads.
        url = extras.getString(URL_KEY);
        liveVo=extras.getParcelable("LiveVo");
    }
}
