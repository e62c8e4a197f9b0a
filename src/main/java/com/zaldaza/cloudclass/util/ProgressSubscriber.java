package com.zaldaza.cloudclass.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ToastUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;

import io.reactivex.Observer;

/**
 * Subscriber of a request started from a screen: it can show the screen's loading dialog
 * (showProgress) and, on an error, hides it and shows the error's message.
 */
public class ProgressSubscriber<T> implements Observer<T> {

    private static final String DEFAULT_MESSAGE = "请稍候...";

    private final Context progressContext;
    private final BaseView progressView;
    private Disposable disposable;
    /** The screen's context, for dialogs a subscriber shows itself (showDialog). */
    protected final WeakReference<Context> contextRef;
    /** A dialog a subscriber shows itself; dismissed with the progress. */
    protected MaterialDialog dialog;

    public ProgressSubscriber(Context context) {
        this.progressContext = context;
        this.progressView = null;
        this.contextRef = new WeakReference<>(context);
    }

    public ProgressSubscriber(BaseView view) {
        this.progressView = view;
        this.progressContext = view == null ? null : view.getContext();
        this.contextRef = new WeakReference<>(progressContext);
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposable = Disposable.from(d);
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        String message = e instanceof IOException ? "网络异常，请重试。" : e.getMessage();
        onErrorMessage(TextUtils.isEmpty(message) ? "请求失败" : message);
    }

    /** Shows the error text; override to change it. */
    public void onErrorMessage(String message) {
        if (progressContext != null) {
            ToastUtils.show(progressContext, message, ToastUtils.DURATION_SHORT);
        }
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    /** Shows a progress text of the running work; the loading dialog unless overridden. */
    public void showDialog(String message) {
        showProgress(message);
    }

    /** True once the screen is gone or finishing. */
    public boolean isViewDetached() {
        Context context = contextRef.get();
        return context == null || context instanceof Activity && ((Activity) context).isFinishing();
    }

    /** Stops the work and hides its progress. */
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
        dismissProgress();
    }

    public void showProgress() {
        showProgress(DEFAULT_MESSAGE);
    }

    public void showProgress(String message) {
        if (progressView != null) {
            progressView.showLoadingDialog(message);
        } else if (progressContext instanceof BaseActivity) {
            ((BaseActivity) progressContext).showLoadingDialog(message);
        }
    }

    public void showLoading() {
        showProgress();
    }

    public void showLoading(String message) {
        showProgress(message);
    }

    public void dismissProgress() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (progressView != null) {
            progressView.dismissLoadingDialog();
        } else if (progressContext instanceof BaseActivity) {
            ((BaseActivity) progressContext).dismissLoadingDialog();
        }
    }
}
