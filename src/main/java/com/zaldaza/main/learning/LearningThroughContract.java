package com.zaldaza.main.learning;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.PopClasses;
import com.zaldaza.cloudclass.model.vo.OrgItem;

import java.util.List;

import me.drakeet.multitype.Items;

/**
 * Defines the view and presenter contract for the learning screen. The presenter loads data,
 * updates info, and clears or returns the pop message and the PopClasses list. The view receives
 * items, org details and app info, and is told when to refresh and when to hide progress.
 */
public interface LearningThroughContract {
    interface ContractView extends BaseView {

        void showOrgItem(OrgItem item);

        void hideProgress();

        void notifyDataSetChanged();

        void setItems(Items items);

        void showAppInfo(AppInfo appInfo);
    }


    /**
     * BasePresenter's type parameter ties this presenter to ContractView.
     */
    interface Presenter extends BasePresenter<LearningThroughContract.ContractView> {


        void updateInfo();

        void loadData();

        void clearPopMsg();

        List<PopClasses> getPopClassesList();

        Headline getPopMsg();
    }
}
