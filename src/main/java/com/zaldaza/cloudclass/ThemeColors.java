package com.zaldaza.cloudclass;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.zaldaza.cloudclass.app.App;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

/**
 * Small shared helpers: the app's colours (pull-to-refresh spinners), the password digest sent
 * to the server (MD5, lower-case hex), number parsing with fallbacks and text formatting.
 */
public class ThemeColors {

    private static final int[] REFRESH_COLORS = {R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent};

    /** Colour resources of the pull-to-refresh spinner. */
    public static int[] getRefreshColors() {
        return REFRESH_COLORS;
    }

    public static int[] refreshColors() {
        return REFRESH_COLORS;
    }

    public static int[] getColorScheme() {
        return REFRESH_COLORS;
    }

    public static int[] getColors() {
        return REFRESH_COLORS;
    }

    public static int[] getSchemeColors() {
        return REFRESH_COLORS;
    }

    public static int[] getSchemeColorResources() {
        return REFRESH_COLORS;
    }

    public static int[] getSwipeColors() {
        return REFRESH_COLORS;
    }

    /** The app's primary colour as a colour value. */
    public static int getPrimaryColor() {
        return ContextCompat.getColor(App.getContext(), R.color.colorPrimary);
    }

    public static int getThemeColor() {
        return getPrimaryColor();
    }

    public static int getThemeColors() {
        return getPrimaryColor();
    }

    /** MD5 of the text, as 32 lower-case hex digits. */
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format(Locale.ROOT, "%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String text) {
        return encrypt(text);
    }

    public static String hash(String text) {
        return encrypt(text);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A percentage without decimals, e.g. 0.456 gives "46%". */
    public static String formatPercent(float ratio) {
        return Math.round(ratio * 100) + "%";
    }

    /** The title carried in a page address ("...?title=..."), else the address's last part. */
    public static String getThemeTitle(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        String title = uri.getQueryParameter("title");
        return title != null ? title : uri.getLastPathSegment();
    }

    /** Whether any of the values is null or an empty list. */
    public static boolean isAnyEmpty(Object... values) {
        for (Object v : values) {
            if (v == null || (v instanceof List && ((List<?>) v).isEmpty())) {
                return true;
            }
        }
        return false;
    }

    public static String join(List<String> items, String separator) {
        return items == null ? "" : TextUtils.join(separator, items);
    }

    public static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static int toInt(String text, int fallback) {
        return parseInt(text, fallback);
    }

    /** The number in text (an order or sequence number), fallback when there is none. */
    public static int compare(String text, int fallback) {
        return parseInt(text, fallback);
    }

    public static int parseUseTime(String text, int fallback) {
        return parseInt(text, fallback);
    }

    public static double parseDouble(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static double toDouble(String text, double fallback) {
        return parseDouble(text, fallback);
    }
}
