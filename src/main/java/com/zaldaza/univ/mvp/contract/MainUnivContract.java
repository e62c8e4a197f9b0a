/*
 * Declares the main screen's view and presenter: the presenter refreshes the user, fetches version
 * information and supplies setting items, while the view shows AppInfo twice over (general and
 * about-us) and the user.
 */
package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.univ.model.SettingItem;

import java.util.List;

public interface MainUnivContract {

    interface MainUnivView extends BaseView {

        /**
         * These tag constants hold Chinese text rather than ASCII keys, so any comparison against
         * them has to use the exact characters.
         */
        String MY_DISCUSS_TAG = "我的讨论";

        String REPLY_MINE_TAG = "回复我的";

        String CLEAR_CACHE_TAG = "清除缓存";

        String CLEAR_DATA_TAG = "清除数据";

        String FEEDBACK_TAG = "反馈与建议";

        String ABOUT_US_TAG = "关于我们";

        String PERSONAL_SETTING_TAG = "个人设置";

        void showAppInfo(AppInfo appInfo);

        void setAboutUsAppInfo(AppInfo appInfo);

        void setUserInfo(UserVO userVO);
    }

    /**
     * getVersionInfo returns void, so its result reaches the view through showAppInfo or
     * setAboutUsAppInfo.
     */
    interface Presenter extends BasePresenter<MainUnivView> {

        void updateUserInfo();

        void getVersionInfo();

        List<SettingItem> getSettingItem();
    }

}
