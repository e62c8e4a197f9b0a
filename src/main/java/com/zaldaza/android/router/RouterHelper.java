package com.zaldaza.android.router;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.zaldaza.android.base.CommonHtmlActivity;

/**
 * Opens what a link or a scanned code points at: web addresses in the app's web page; other
 * links carry the address as their "url" parameter.
 */
public class RouterHelper {

    public static void route(Activity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            openUrl(activity, uri.toString());
        } else if (uri.isHierarchical() && !TextUtils.isEmpty(uri.getQueryParameter("url"))) {
            openUrl(activity, uri.getQueryParameter("url"));
        }
    }

    public static void openUrl(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            CommonHtmlActivity.start(activity, url);
        }
    }
}
