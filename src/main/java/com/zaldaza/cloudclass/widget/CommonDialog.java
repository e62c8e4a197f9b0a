/*
 * A dialog whose content view is built by a nested Builder from a layout resource. The inflated
 * view is stored on the dialog through setView so callers can read it back with getView. create
 * inflates the layout and lets an optional ViewInflatedListener wire up the view. It then installs
 * the view as the content with the chosen layout params and applies the cancel settings. setLayout
 * must be called before create, because the layout id has no usable default.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zaldaza.cloudclass.R;

public class CommonDialog extends Dialog {
    /**
     * 内容view.
     */
    private View view;

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public interface ViewInflatedListener {
        void onViewInflated(Dialog dialog, View view);
    }

    public static class Builder {
        private Context context;
        private int layoutId;
        private boolean cancelable = true;
        private ViewGroup.LayoutParams layoutParams;
        private ViewInflatedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context, R.style.commonDialog_style);
            // Window features must be requested before content is added, so this has to come
            // before setContentView below.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflating without a parent drops the root's XML layout params, which is why explicit
            // params are passed to setContentView.
            View view = LayoutInflater.from(context).inflate(layoutId, null, false);
            if (view == null) {
                throw new RuntimeException("The content view is null!!!");
            }
            dialog.setView(view);
            // The listener gets the view before it becomes the content view, so it can find
            // children and set handlers, but the view is not attached yet.
            if (listener != null) {
                listener.onViewInflated(dialog, view);
            }
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (layoutParams == null) {
                // Default of full width with the height wrapping the content; it is stored back in
                // the builder, so later create calls reuse it.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setContentView(view, layoutParams);
            // Only the non-cancelable case changes anything; a cancelable dialog keeps the
            // platform defaults.
            if (!cancelable) {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            return dialog;
        }

        public Builder setLayout(@LayoutRes int layoutId, ViewInflatedListener listener) {
            this.layoutId = layoutId;
            this.listener = listener;
            return this;
        }

        public Builder setLayoutParams(ViewGroup.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }
}
