/*
 * Declares the home screen's view callbacks for loading, refresh, org item, pop message and app
 * info. It pairs them with a presenter that loads and updates data and clears the pop message.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.PopClasses;
import com.zaldaza.cloudclass.model.vo.OrgItem;

import java.util.List;

public interface MainHomeContract {

    interface View2 extends BaseView {
        void hideLoading();
        void refreshView();
        void showOrgItem(OrgItem item);
        void showPopMsg(ItemList itemList);
        void showAppInfo(AppInfo appInfo);
    }

    interface Presenter extends BasePresenter<View2> {
        void clearPopMsg();

        void updateInfo();

        void loadData();

        /**
         * These two getters return data to the caller synchronously, unlike the void methods above
         * that report through View2.
         */
        Headline getPopMsg();

        List<PopClasses> getPopClassesList();
    }
}
