/*
 * Stateless static helpers shared across the app: logging, random ids, empty checks, lenient
 * number parsing, joining, version and network lookups, confirm dialogs, keyboard control, reading
 * a scanned sign-in code into an intent, toasts, margins, pixel conversion and MD5 hex digests. No
 * method keeps state between calls. getVersion and isNetworkAvailable reach the application
 * through App.getContext(), and the confirm dialogs use the screen ME.curActivity() returns, so
 * these calls need the app to be running.
 */
package com.zaldaza.cloudclass.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.SignMsg;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

/** The older part's small helpers: logging, ids, empty checks, number parsing, messages. */
public class Toolkit {

    public static void debug(String tag, Object msg) {
        // String.valueOf makes a null msg log as the text "null" instead of failing.
        Log.d(tag, String.valueOf(msg));
    }

    public static String getUUID() {
        // A UUID's 36-character text minus its four hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isEmpty(Object o) {
        // Only null, empty text, and empty collections or maps count as empty; any other object,
        // such as the number 0 or an empty array, counts as not empty.
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        return false;
    }

    public static int stringToInt(String s, int def) {
        try {
            // A null s throws NullPointerException at trim, and bad or out-of-range text throws
            // NumberFormatException; both are RuntimeExceptions, so both give def. For example, "
            // 42 " gives 42, while "4.2" gives def.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static double stringToDouble(String s, double def) {
        try {
            // This uses the same rule for doubles: "1e3" gives 1000.0, and null or non-numeric
            // text gives def.
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static int objectToInt(Object o, int def) {
        // Numbers are narrowed by intValue, so 3.9 gives 3; other objects are parsed from their
        // text, and null gives def.
        return o instanceof Number ? ((Number) o).intValue() : stringToInt(o == null ? null : o.toString(), def);
    }

    public static String componentsJoinedByString(Collection<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // The flag puts the separator only between items: [a, b, c] joined with "," gives "a,b,c",
        // and an empty collection gives "".
        for (Object item : items) {
            if (!first) sb.append(separator);
            first = false;
            sb.append(item);
        }
        return sb.toString();
    }

    public static String getVersion() {
        return ThemeColors.getVersionName(App.getContext());
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(App.getContext());
    }

    /** Asks on the screen in front; cb runs when the user confirms. */
    public static void confirmDialog(String msg, CB cb) {
        // The method reference adapts CB to the confirm callback DialogUtils expects.
        DialogUtils.showConfirm(ME.curActivity(), msg, cb::callBack);
    }

    public static void confirmDialog(String title, String msg, CB cb) {
        DialogUtils.showConfirm(ME.curActivity(), title, msg, cb::callBack);
    }

    /** Puts the hint into the field and opens the keyboard on it. */
    public static void showSoftKeyboard(EditText editText, String hint) {
        editText.setHint(hint);
        // ApiClient opens the keyboard using the field's own context.
        com.zaldaza.cloudclass.ApiClient.showSoftKeyboard(editText.getContext(), editText);
    }

    /** Closes the keyboard that the view's window has open. */
    public static void hideSoftKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the hide is skipped rather than failing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reads a scanned sign-in code (the JSON of a SignMsg, as ScannerActivity reads it) into an
     * intent carrying the schedule under "signIn", the extra SignActivity reads; other text gives
     * null. The caller sets the intent's class.
     */
    public static Intent recSignUp(String text) {
        SignMsg msg;
        try {
            // Malformed JSON throws JsonSyntaxException, caught here; fromJson can also return
            // null, which is checked next.
            msg = new Gson().fromJson(text, SignMsg.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
        if (msg == null) {
            return null;
        }
        // Only the six plan, class and schedule ids and names are copied; every other ScheduleVO
        // field keeps its default.
        ScheduleVO schedule = new ScheduleVO();
        schedule.setPlanclassesId(msg.getPlanclassesId());
        schedule.setPlanclassesName(msg.getPlanclassesName());
        schedule.setClassesId(msg.getClassesId());
        schedule.setClassesName(msg.getClassesName());
        schedule.setScheduleId(msg.getScheduleId());
        schedule.setScheduleName(msg.getScheduleName());
        Intent intent = new Intent();
        intent.putExtra("signIn", schedule);
        return intent;
    }

    public static void showWarning(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showSlideMessage(View view, String msg) {
        // Only the view's context is used; the message is a plain short toast.
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        // Views whose layout params carry no margins are left unchanged; requestLayout makes new
        // margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public static int px2dip(Context context, float px) {
        // The pixel value is divided by density, and adding 0.5 before truncation rounds half up:
        // 100 px at density 1.5 gives 66.67 + 0.5, so 67.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String MD5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes());
            // Signum 1 reads the 16 digest bytes as a positive number, and %032x pads to 32 hex
            // digits, keeping leading zeros.
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
