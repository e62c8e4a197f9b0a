/*
 * Declares the home screen's view and presenter contract. The presenter loads and refreshes data,
 * then pushes list items, organization info, version info and a signal for a pop-up message into
 * the view. When the user acts, the view reads the pending pop-up message and the popular course
 * groups back from the presenter.
 */
package com.zaldaza.main.home;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.PopClasses;
import com.zaldaza.cloudclass.model.vo.OrgItem;

import java.util.List;

import me.drakeet.multitype.Items;

public interface MainHomeContract {
    interface MainHomeView extends BaseView {
        /**
         * 设置首页列表数据
         */
        void setItems(Items items);

        /**
         * 更新机构信息
         *
         * @param orgInfo 机构信息
         */
        void showOrgInfo(OrgItem orgInfo);

        /**
         * 通知显示弹框
         */
        void showPopMsg();

        /**
         * Redraws the list the view already holds, without replacing its items.
         */
        void notifyDataSetChanged();

        /**
         * 显示APP版本信息
         */
        void showAppInfo(AppInfo appInfo);
    }

    interface Presenter extends BasePresenter<MainHomeView> {
        /**
         * 加载首页数据
         */
        void loadData();

        /**
         * 更新信息
         */
        void updateInfo();

        /**
         * 清空弹框消息
         */
        void clearPopMsg();

        /**
         * 返回弹框消息
         */
        Headline getPopMsg();

        /**
         * 获取热门课程列表
         */
        List<PopClasses> getPopClassesList();
    }
}
