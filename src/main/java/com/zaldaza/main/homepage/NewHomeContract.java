/*
 * Pairs the new home screen's presenter, which loads data when asked, with a view that receives a
 * finished item list and organization header info, and can redraw the list in place.
 */
package com.zaldaza.main.homepage;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.vo.OrgItem;

import me.drakeet.multitype.Items;

public interface NewHomeContract {

    interface Presenter extends BasePresenter<View2> {

        void loadData();
    }

    interface View2 extends BaseView {

        void showItems(Items items);

        void showOrgInfo(OrgItem orgItem);

        void notifyDataSetChanged();
    }
}
