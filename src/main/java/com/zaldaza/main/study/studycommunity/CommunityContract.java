package com.zaldaza.main.study.studycommunity;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.ItemList;

/**
 * Presenter contract for the study community; BasePresenter is typed to the plain BaseView here.
 */
public interface CommunityContract {
    interface Presenter extends BasePresenter<BaseView> {
        ItemList getItems();
    }
}
