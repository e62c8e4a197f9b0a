package com.zaldaza.android.mvp;

/**
 * A screen driven by a presenter.
 */
public interface MvpView extends BaseView {

    /** Whether the presenter is attached to this screen. */
    boolean needAttach();

    void showLoadingView();

    void dismissLoadingView();
}
