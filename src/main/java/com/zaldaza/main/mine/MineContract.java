/*
 * Sets the contract between the "mine" screen and its presenter. The view exposes the settings row
 * titles and the callbacks the presenter uses to push user info, items and refreshes. The
 * presenter exposes the actions the fragment starts on load, on resume and on row taps.
 */
package com.zaldaza.main.mine;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ClassesType;
import com.zaldaza.cloudclass.model.vo.UserItem;

import java.util.List;

import me.drakeet.multitype.Items;

public interface MineContract {
    interface MineView extends BaseView {
        /**
         * These titles also work as keys: MainMineFragment.onValue switches on SettingItem.title,
         * so a row responds only if its title matches one exactly.
         */
        String ITEM_TITLE_1 = "我感兴趣的";
        String ITEM_TITLE_2 = "我的资源";
        String ITEM_TITLE_3 = "课程码激活";
        String ITEM_TITLE_4 = "离线视频";
        String ITEM_TITLE_5 = "分享赚钱";
        String ITEM_TITLE_6 = "财务工具";
        String ITEM_TITLE_7 = "修改密码";
        String ITEM_TITLE_8 = "清除数据";
        String ITEM_TITLE_9 = "清除缓存";
        String ITEM_TITLE_10 = "消息提醒";
        String ITEM_TITLE_11 = "反馈与建议";
        String ITEM_TITLE_12 = "关于我们";
        String ITEM_TITLE_13 = "退出登录";

        void updateUserInfo(UserItem userItem);

        void setItems(Items items);

        /**
         * MainMineFragment ignores negative indexes.
         */
        void notifyItemChanged(int index);

        void notifyDataSetChanged();

        void showClassTypes(List<ClassesType> classesTypes);
    }

    interface Presenter extends BasePresenter<MineView> {
        /**
         * Called when the interest row is tapped; showClassTypes is the view method that opens the
         * type picker.
         */
        void changeLikeItem();

        void updateUserInfo();

        void modifyUserInfo(String icon, String nickname);

        void updateCache();

        void updateAboutUsDot();

        void cleanCache();

        void cleanData();

        void updateSocialBadge();
    }
}
