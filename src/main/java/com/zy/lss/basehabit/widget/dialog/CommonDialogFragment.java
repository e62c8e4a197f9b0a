/*
 * Dialog fragment with a frameless BaseCustomDialog style whose dialog is a
 * ListenerWrappingDialog. show adds the fragment only when it is in none of the lifecycle states
 * it checks, and commits allowing state loss; it returns -1 when it skips the add or the commit
 * throws. dismiss swallows exceptions. Cancel and dismiss events go to the optional listener
 * fields after the superclass has handled them.
 */
package com.zy.lss.basehabit.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zy.lss.basehabit.R;

import unnamed.ListenerWrappingDialog;

public class CommonDialogFragment extends DialogFragment {

    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * Public and settable directly or through the setters; null means no callback.
     */
    public DialogInterface.OnCancelListener onCancelListener;

    @Override
    public int show(FragmentTransaction ft, String tag) {
        // Example: a second show on a fragment that is already added returns -1 and adds nothing.
        if (!isResumed() && !isAdded() && !isVisible() && !isRemoving() && !isDetached()) {
            try {
                // commitAllowingStateLoss lets the add go through after the host has saved its
                // state, where a plain commit would throw. It returns the commit id.
                return ft.add(this, tag).commitAllowingStateLoss();
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "showDialog Failed", e);
                e.printStackTrace();
                return -1;
            }
        }
        return -1;
    }

    @Override
    @SuppressLint("CommitTransaction")
    public void show(FragmentManager manager, String tag) {
        // The commit id or -1 from the transaction overload is dropped.
        show(manager.beginTransaction(), tag);
    }

    public boolean isShowing() {
        // Visibility alone is not enough; the fragment must also be attached to a host.
        return isAdded() && isVisible();
    }


    @Override
    public void dismiss() {
        try {
            // Any failure in dismissing is printed and dropped, so dismiss never throws to the
            // caller.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style and theme are in place before onCreateDialog reads
        // getTheme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseCustomDialog);
    }

    @Override
    @CallSuper
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme returns the BaseCustomDialog theme set in onCreate.
        return new ListenerWrappingDialog(requireContext(), getTheme());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The superclass runs first, then the optional listener.
        super.onCancel(dialog);
        if (onCancelListener != null)
            onCancelListener.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass teardown runs before the listener is notified.
        super.onDismiss(dialog);
        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
    }
}
