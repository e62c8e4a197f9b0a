package com.zaldaza.cloudclass;

/**
 * The user confirmed a dialog.
 */
public interface ConfirmCallback {
    void onConfirm();
}
