/*
 * Receives scan results from BaseScanActivity through two hooks. URL results are handed to
 * RouterHelper, and JSON results are parsed into a SignMsg that opens the location sign-in screen.
 */
package com.zaldaza.cloudclass.ui.sign;

import android.content.Context;
import android.content.Intent;

import com.zaldaza.android.base.BaseScanActivity;
import com.zaldaza.android.router.RouterHelper;
import com.zaldaza.cloudclass.model.SignMsg;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ScannerActivity extends BaseScanActivity{

    public static void start(Context context) {
        Intent intent = new Intent(context, ScannerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void handleURLResult(String url) {
        RouterHelper.openUrl(this, url);
    }

    @Override
    protected String getPageTag() {
        return "扫码";
    }


    @Override
    protected void handleJsonResult(String jsonResult) {
        // If parsing throws, the exception is only logged and msg stays null, so nothing opens and
        // the user sees no error.
        SignMsg msg = null;
        try {
            msg = new Gson().fromJson(jsonResult, SignMsg.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (msg != null) {
            SignActivity.start(mContext, msg);
        }
    }
}
