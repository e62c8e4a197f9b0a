/*
 * An activity base that hands its work to a presenter. onCreate builds the presenter from the
 * factory registered for the runtime class and attaches the view. It does this before
 * BaseActivity.onCreate, whose processExtraData and doBusiness hooks are forwarded here. State
 * save and restore also pass through to the presenter.
 */
package com.zaldaza.android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.MvpView;
import com.zaldaza.android.mvp.PresenterFactory;

/**
 * 基于MVP模式的BaseActivity
 */
public abstract class AbsMvpActivity<P extends BasePresenter> extends BaseActivity implements MvpView {


    /**
     * Assigned only in onCreate and never reassigned. Every forwarding method reads it without a
     * null check.
     */
    protected P presenter;


    @Nullable
    protected P createPresenter() {
        // The lookup is keyed by the concrete subclass, not AbsMvpActivity. With no registered
        // factory this returns null and onCreate throws.
        PresenterFactory f = PresenterFactory.of(getClass());
        if (f != null) {
            return (P) f.create();
        }
        return null;
    }


    @Override
    protected void doBusiness() {
        // AbsMvpActivity把所有事情交给presenter
        presenter.doBusiness();
    }


    public P getPresenter() {
        return presenter;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 初始化presenter
        presenter = createPresenter();
        // Failing here, before super.onCreate, stops the activity before any forwarding method can
        // hit a null presenter.
        if (presenter == null) {
            throw new UnsupportedOperationException("presenter can't be null...");
        }
        if (needAttach()) {
            presenter.attachView(this);
        }
        // This must stay after the presenter is set, because BaseActivity.onCreate calls
        // processExtraData and then doBusiness, and both use the presenter.
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean needAttach() {
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // presenter恢复状态
        presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // presenter保存状态
        presenter.onSaveInstanceState(outState);
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // 处理启动extra数据给presenter
        presenter.processExtraData(bundle);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
