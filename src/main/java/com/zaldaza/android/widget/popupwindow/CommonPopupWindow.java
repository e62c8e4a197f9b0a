/*
 * A base for filter popups anchored under a view: attach inflates the subclass's layout into a
 * full-width, content-height PopupWindow and passes that view to initView, and show then drops it
 * below the anchor. attach must run before show, since show uses the window attach creates.
 * dismiss and isShowing check the window for null, so they are harmless before attach. Dismissals
 * reach whatever listener is set at that moment.
 */
package com.zaldaza.android.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 筛选类弹窗的基类：attach 时按子类的布局建好内容并交给 initView，show 时在锚点 View 下方弹出，
 * 点外部或返回键关闭
 */
public abstract class CommonPopupWindow {

    protected Context mContext;
    protected View mAnchor;
    protected View mContentView;
    private PopupWindow mPopupWindow;
    private PopupWindow.OnDismissListener mOnDismissListener;

    protected abstract int getLayoutId();

    protected abstract void initView(View contentView);

    public void attach(Context context, View anchor) {
        mContext = context;
        mAnchor = anchor;
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        // The last argument makes the window focusable, so the back key and taps outside close it.
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // The wrapper reads mOnDismissListener when the dismiss happens, so a listener set before
        // or after attach is still called.
        mPopupWindow.setOnDismissListener(() -> {
            if (mOnDismissListener != null) mOnDismissListener.onDismiss();
        });
        // initView runs last, so subclasses see a finished window and can call dismiss from their
        // handlers.
        initView(mContentView);
    }

    public void show() {
        mPopupWindow.showAsDropDown(mAnchor);
    }

    public void dismiss() {
        if (mPopupWindow != null) mPopupWindow.dismiss();
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
    }
}
