/*
 * Declares the profile screen's view, which shows user info, class types, badges and cache size.
 * Its presenter reads and clears the cache and data, updates or modifies user info, and refreshes
 * the about-us dot and the social badge.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.model.ClassesType;
import com.zaldaza.cloudclass.model.vo.UserItem;

import java.util.List;

public interface MineContract {

    interface View2 extends BaseView {
        void showUserInfo(UserItem userVO);

        void showClassesTypes(List<ClassesType> classesTypeList);

        void showBadge(ItemList itemList);

        void showCacheSize(int size);
    }

    interface Presenter extends BasePresenter<View2> {
        void changeLikeItem();

        void updateCache();

        void cleanCache();

        void cleanData();

        void updateUserInfo();

        void modifyUserInfo(String key, String value);

        void updateAboutUsDot();

        void updateSocialBadge();
    }
}
