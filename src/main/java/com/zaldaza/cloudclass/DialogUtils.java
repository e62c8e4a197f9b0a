/*
 * Builds alert dialogs with fixed Chinese button labels. The many overloads only fill in the
 * default title "提示", pass a null cancel action or rename another method, and all of them end in
 * showMessage or showConfirmOrCancel.
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.app.AlertDialog;

/**
 * The app's small dialogs: a message, and a question with confirm and cancel. They are the
 * platform's dialogs: the support library's AlertDialog cannot show here, as its layout is the
 * androidx one (androidx NestedScrollView where it expects the support one).
 */
public class DialogUtils {

    public static void showMessage(Context context, String title, String message) {
        // A null listener on the button just closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }

    public static void showMessage(Context context, String message) {
        showMessage(context, "提示", message);
    }

    public static void showAlert(Context context, String title, String message) {
        showMessage(context, title, message);
    }

    public static void showTip(Context context, String title, String message) {
        showMessage(context, title, message);
    }

    public static void showTip(Context context, String message) {
        showMessage(context, message);
    }

    /** A question: confirming runs {@code onConfirm}, cancelling runs {@code onCancel} (may be null). */
    public static void showConfirmOrCancel(Context context, String title, String message, ConfirmCallback onConfirm,
                                           ConfirmCallback onCancel) {
        // onConfirm is called without a null check, so it must be set; each button also closes the
        // dialog after its action.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (d, w) -> onConfirm.onConfirm())
                .setNegativeButton("取消", (d, w) -> {
                    // When onCancel is null the button only closes the dialog; closing by back or
                    // an outside touch runs neither callback.
                    if (onCancel != null) {
                        onCancel.onConfirm();
                    }
                })
                .show();
    }

    public static void showConfirmOrCancel(Context context, String message, ConfirmCallback onConfirm, ConfirmCallback onCancel) {
        showConfirmOrCancel(context, "提示", message, onConfirm, onCancel);
    }

    public static void showConfirm(Context context, String title, String message, ConfirmCallback onConfirm) {
        // A null cancel action means the cancel button only closes the dialog.
        showConfirmOrCancel(context, title, message, onConfirm, null);
    }

    public static void showConfirm(Context context, String message, ConfirmCallback onConfirm) {
        showConfirm(context, "提示", message, onConfirm);
    }

    /**
     * Same as showConfirm under another name, as are the showConfirmDialog overloads below.
     */
    public static void confirm(Context context, String message, ConfirmCallback onConfirm) {
        showConfirm(context, message, onConfirm);
    }

    public static void showConfirmDialog(Context context, String message, ConfirmCallback onConfirm) {
        showConfirm(context, message, onConfirm);
    }

    public static void showConfirmDialog(Context context, String title, String message, ConfirmCallback onConfirm) {
        showConfirm(context, title, message, onConfirm);
    }

    public static void showConfirmDialog(Context context, String message, ConfirmCallback onConfirm, ConfirmCallback onCancel) {
        showConfirmOrCancel(context, message, onConfirm, onCancel);
    }
}
