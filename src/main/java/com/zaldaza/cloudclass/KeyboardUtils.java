/*
 * Hides the soft keyboard of an activity or dialog through InputMethodManager, using the window
 * token of whichever view has focus. Each public method forwards to the private hide(View).
 */
package com.zaldaza.cloudclass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtils {

    private static void hide(View focus) {
        // With no focused view there is no window token to hide from, so nothing happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    public static void hideSoftInput(Activity activity) {
        hide(activity.getCurrentFocus());
    }

    public static void hideSoftInput(Dialog dialog) {
        hide(dialog.getCurrentFocus());
    }

    public static void hide(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }
}
