/*
 * An activity that scans QR codes with the camera. Each resume asks for the camera permission and
 * starts the scanner once it is granted, and each pause stops the camera. A non-empty scan is
 * sorted by content: http or https links go to handleURLResult, JSON objects to handleJsonResult,
 * and anything else opens a text screen. The activity then finishes.
 */
package com.zaldaza.android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.zaldaza.android.barcodescanner.ZXingScannerView;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.zybaseandroid.R;
import com.google.zxing.Result;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseScanActivity extends BaseActivity {

    protected ZXingScannerView scannerView;
    protected RelativeLayout activityScanner;

    /**
     * Set on the scanner only after the permission is granted.
     */
    ZXingScannerView.ResultHandler resultHandler = result -> {
        onScanResult(result);
    };
    /**
     * isCheckPerm records that a permission request was made, and isAllowPerm records that it was
     * granted. Together they keep a refused request from being repeated on later resumes.
     */
    private boolean isAllowPerm = false;
    private boolean isCheckPerm = false;

    private void onCameraPermissionGranted() {
        isAllowPerm = true;
        scannerView.setResultHandler(resultHandler);
        scannerView.startCamera();
    }

    /**
     * Only a string that parses as a JSON object counts. A JSON array such as [1] returns false.
     */
    public static boolean isJson(String content) {
        try {
            new JSONObject(content);
            return true;
        } catch (JSONException e) {
        }
        return false;
    }

    private void onScanResult(Result result) {
        String s1 = result.getText();
        // An empty scan is ignored and the activity stays open. Otherwise it handles the result
        // first and then finishes.
        if (!TextUtils.isEmpty(s1)) {
            handleQrResult(mContext, s1);
            finish();
        }
    }

    private void startScan() {
        isCheckPerm = true;
        // The camera starts only in the grant callback.
        PermissionUtils.requestPermission(BaseScanActivity.this, () -> onCameraPermissionGranted(), true, android.Manifest.permission.CAMERA);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_scan;
    }

    @Override
    protected String getViewTitle() {
        return "扫描二维码";
    }

    @Override
    protected void initView() {
        activityScanner = (RelativeLayout) findViewById(R.id.activity_scanner);
        scannerView = (ZXingScannerView) findViewById(R.id.scanner_view);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this the camera would stay open while the activity is in the background.
        scannerView.stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the first resume has isCheckPerm false and requests permission. If it is
        // refused, isAllowPerm stays false and every later resume returns here. If it is granted,
        // each later resume asks again and restarts the camera.
        if (isCheckPerm && !isAllowPerm) {
            return;
        }
        startScan();
    }

    /**
     * The default ignores JSON results, and the activity still finishes after the call.
     */
    protected void handleJsonResult(String s) {
    }

    protected void handleQrResult(Context context, String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The prefix test is case-sensitive, so an uppercase HTTP: link goes to the JSON check or
        // the text screen.
        if (s.startsWith("http:") || s.startsWith("https:")) {
            handleURLResult(s);
        } else if (isJson(s)) {
            handleJsonResult(s);
        } else {
            // Plain text that is neither a link nor a JSON object is shown as it is, under a
            // scan-result title.
            CommonTextActivity.start(context, "扫描结果", s);
        }

    }

    protected void handleURLResult(String s) {
        CommonHtmlActivity.start(mContext, s);
    }


}
