/*
 * Hosts an HTML page that can ask the app to pick and upload an image. The page calls imageChoose
 * through the "android" bridge, which stores an upload URL and a JavaScript callback name in
 * fields and opens the picker. onActivityResult passes the first picked path to uploadPhoto, which
 * posts it and then calls the named function with the server's reply. Both fields are cleared
 * after success or error, so each upload needs a fresh imageChoose call. Back presses ask the
 * page's jsBack() whether it handled the press.
 */
package com.zaldaza.cloudclass.ui.lejob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.zaldaza.android.base.CommonHtmlActivity;
import com.zaldaza.android.utilcode.util.LogUtils;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.Locale;

public class LeJobActivity extends CommonHtmlActivity {

    private String postUrl;
    private String funName;

    /**
     * Adds NEW_TASK when the context is not an Activity, because Android requires that flag for
     * launches from other contexts.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, LeJobActivity.class);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void uploadPhoto(String path) {
        // Does nothing unless imageChoose has left a pending URL and callback name.
        if (TextUtils.isEmpty(postUrl) || TextUtils.isEmpty(funName)) return;
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<String>(mContext) {
            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // escape the value so it stays inside the JavaScript string literal
                    String escaped = s.replace("\\", "\\\\").replace("'", "\\'");
                    // For example, funName "cb" and reply a'b give javascript:cb('a\'b').
                    String js = String.format(Locale.getDefault(), "javascript:%s('%s')",funName,escaped);
                    LogUtils.d(TAG, "onNext: " + js);
                    webView.loadUrl(js);
                }
                // The pending request is cleared even when the reply is empty, and no JavaScript
                // is run in that case.
                postUrl = null;
                funName = null;
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                postUrl = null;
                funName = null;
            }
        };

        // The progress indicator appears when the upload subscribes, and the subscriber above
        // receives the reply.
        ApiClient.getInstance().uploadImage(mContext, postUrl, path)
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        subscriber.showProgress();
                    }
                })
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    public class JsBridge {

        /**
         * The page's JavaScript calls this on a binder thread, not the UI thread. A second call
         * before an upload finishes overwrites the pending URL and callback name.
         */
        @JavascriptInterface
        public void imageChoose(String postUrl, String funName) {
            LogUtils.d(TAG, "imageChoose: " +postUrl+"，funName:"+ funName);
            LeJobActivity.this.postUrl = postUrl;
            LeJobActivity.this.funName = funName;
            ImagePicker.pick(mActivity);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (toolbar != null) {
            ViewCompat.setElevation(toolbar, 0);
        }
        webView.addJavascriptInterface(new JsBridge(), "android");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early, so the pending URL and callback name stay set.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case ImagePicker.REQUEST_CODE:
                ArrayList<BaseMedia> result = Boxing.getResult(data);
                // Only the first picked item is uploaded.
                if (result != null && result.size() != 0) {
                    uploadPhoto(result.get(0).getPath());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // evaluateJavascript exists only from KitKat on, so older devices use the default back
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:jsBack()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    // The callback receives JSON-encoded output, so only a numeric 1 returned by
                    // jsBack gives "1"; a string "1" arrives as "\"1\"" and finishes the page.
                    // When the page handles back, the close action is shown instead.
                    boolean isJsBack = "1".equals(s);
                    LogUtils.d(TAG, "onReceiveValue: " + s);
                    if (!isJsBack) {
                        finish();
                    } else {
                        actionClose.setVisible(true);
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getPageTag() {
        return "会计聘";
    }

    @Override
    protected String getViewTitle() {
        return "会计聘";
    }
}
