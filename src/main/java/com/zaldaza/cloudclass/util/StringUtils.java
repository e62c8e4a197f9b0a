package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.android.base.CommonHtmlActivity;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Headline;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Text helpers of the screens: empty and blank texts, money arithmetic on decimal strings,
 * coloured parts of a text, new file names and ids, the list's empty view, and opening a
 * headline (news item or advert) as a web page.
 */
public class StringUtils {

    /** Folder of the start-screen pictures DataSyncManager keeps. */
    public static final String START_IMAGE_DIR = "start_images";

    // region empty texts

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String emptyIfNull(String text) {
        return nullToEmpty(text);
    }

    public static String safeString(String text) {
        return nullToEmpty(text);
    }

    public static String toDisplayText(String text) {
        return nullToEmpty(text);
    }

    // endregion

    // region numbers

    private static BigDecimal number(String text) {
        return new BigDecimal(TextUtils.isEmpty(text) ? "0" : text.trim());
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    public static String add(String a, String b) {
        return plain(number(a).add(number(b)));
    }

    public static String subtract(String a, String b) {
        return plain(number(a).subtract(number(b)));
    }

    public static String multiply(String a, String b) {
        return plain(number(a).multiply(number(b)));
    }

    /** a / b to 2 decimals; division by zero gives "0". */
    public static String divide(String a, String b) {
        BigDecimal divisor = number(b);
        return divisor.signum() == 0 ? "0" : plain(number(a).divide(divisor, 2, RoundingMode.HALF_UP));
    }

    /** A number with at most 2 decimals, e.g. "66.666" gives "66.67". */
    public static String format(String number) {
        try {
            return plain(number(number).setScale(2, RoundingMode.HALF_UP));
        } catch (NumberFormatException e) {
            return nullToEmpty(number);
        }
    }

    public static int parseMinutes(String text, int fallback) {
        return ThemeColors.parseInt(text, fallback);
    }

    /** Whole days from the first date to the second (both in the given pattern). */
    public static int daysBetween(String from, String to, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            long diff = format.parse(to).getTime() - format.parse(from).getTime();
            return (int) (diff / 86400000L);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** An account shown with its middle hidden, e.g. "13812345678" gives "138****5678". */
    public static String formatAccount(String account) {
        if (account == null || account.length() < 3) {
            return nullToEmpty(account);
        }
        int keep = Math.max(1, account.length() / 3);
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < account.length() - 2 * keep; i++) {
            stars.append('*');
        }
        return account.substring(0, keep) + stars + account.substring(account.length() - keep);
    }

    // endregion

    // region coloured text

    /** The text with its part {@code part} in the colour. */
    public static SpannableString highlight(int color, String text, String part) {
        SpannableString span = new SpannableString(text);
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString highlightText(int color, String text, String part) {
        return highlight(color, text, part);
    }

    public static SpannableString getHighlightSpan(int color, String text, String part) {
        return highlight(color, text, part);
    }

    public static SpannableString getColorSpan(int color, String text, String part) {
        return highlight(color, text, part);
    }

    // endregion

    // region ids and files

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String uniqueId() {
        return generateId();
    }

    public static String uuid() {
        return generateId();
    }

    public static String generateIdentifier() {
        return generateId();
    }

    public static String generateFileName() {
        return generateId();
    }

    public static String createFileName() {
        return generateId();
    }

    public static String newFileName() {
        return generateId();
    }

    /** The last part of an address, without its extension. */
    public static String getTitleFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Key of the signed-in user for data kept per user on the device. */
    public static String getUserKey(Context context) {
        return App.me().getUserId();
    }

    /** The start-screen pictures on the device, newest first. */
    public static List<String> getStartImagePaths() {
        File[] files = new File(App.getContext().getFilesDir(), START_IMAGE_DIR).listFiles();
        List<String> paths = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : files) {
                if (!f.getName().endsWith(".part")) {
                    paths.add(f.getPath());
                }
            }
        }
        return paths;
    }

    // endregion

    // region views

    /** The view a list shows while it has no items. */
    public static View getEmptyView(Context context) {
        TextView view = new TextView(context);
        view.setText("暂无数据");
        view.setGravity(Gravity.CENTER);
        int padding = (int) (48 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    public static View createEmptyView(Context context) {
        return getEmptyView(context);
    }

    public static View emptyView(Context context) {
        return getEmptyView(context);
    }

    /**
     * Opens a headline (news item, notice or advert) in the web page screen. A headline without
     * an address opens nothing.
     *
     * @param fromStart the headline was opened from the start screen
     */
    public static void openHeadline(AppCompatActivity activity, Headline headline, boolean fromStart) {
        if (headline == null || TextUtils.isEmpty(headline.getUrl())) {
            return;
        }
        CommonHtmlActivity.start(activity, com.zaldaza.cloudclass.UrlUtils.getFullUrl(headline.getUrl()), headline.getTitle());
    }

    // endregion
}
