/*
 * A fragment base that creates its presenter from the factory registered for the runtime class. It
 * attaches the fragment as the view and then forwards argument processing and state save and
 * restore. The presenter must exist before BaseFragment.onCreate runs, because that method hands
 * the arguments to processExtraData.
 */
package com.zaldaza.android.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.MvpView;
import com.zaldaza.android.mvp.PresenterFactory;

/**
 * 基于MVP模式的BaseFragment
 */
public abstract class AbsMvpFragment<P extends BasePresenter> extends BaseFragment implements MvpView {


    protected P presenter;


    /**
     * Returns null when no factory is registered for getClass(), which makes onCreate throw.
     */
    protected P createPresenter() {
        PresenterFactory f = PresenterFactory.of(getClass());
        if (f != null) {
            return (P) f.create();
        }
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 初始化presenter
        presenter = createPresenter();
        if (presenter == null) {
            throw new UnsupportedOperationException("presenter can't be null...");
        }
        if (needAttach()) {
            presenter.attachView(this);
        }
        // This comes after presenter creation, because BaseFragment.onCreate passes non-null
        // arguments to processExtraData, which uses the presenter.
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean needAttach() {
        return true;
    }


    /**
     * Left empty, so loading-view requests on a fragment view do nothing.
     */
    @Override
    public void dismissLoadingView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // presenter保存状态
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is null on a first creation and is passed to the presenter as it is.
        super.onViewStateRestored(savedInstanceState);
        // presenter恢复状态
        presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // When needAttach is overridden to false, the arguments never reach the presenter.
        if (needAttach()) {
            presenter.processExtraData(bundle);
        }
    }

}
