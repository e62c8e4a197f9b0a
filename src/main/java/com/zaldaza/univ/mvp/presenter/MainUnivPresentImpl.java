/*
 * Drives the university main screen. Once login is confirmed, it sets up the session manager with
 * the view's context and pushes the user's app info. It also builds the fixed settings menu,
 * fetches version info for the about-us section, and refreshes the user panel. All user data comes
 * from the inherited userVO field, and the three notification hooks are left empty.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.cloudclass.util.StorageUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SessionManager;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.BaseObserver;
import com.zaldaza.univ.model.SettingItem;
import com.zaldaza.univ.mvp.contract.MainUnivContract;
import com.zaldaza.univ.util.UnivDataManager;

import java.util.ArrayList;
import java.util.List;

public class MainUnivPresentImpl extends com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter<MainUnivContract.MainUnivView> implements MainUnivContract.Presenter {
    @Override
    public void doBusiness() {
        // Without a login the method returns before the session manager is set up or any app info
        // is shown.
        if (!App.me().isLogin()) {
            return;
        }
        SessionManager.getInstance().init(view.getContext());
        // userVO can be null even for a logged-in user; then only the session manager is set up.
        if (userVO != null) {
            view.showAppInfo(userVO.getAppInfo());
        }
    }

    @Override
    public List<SettingItem> getSettingItem() {
        // A new list is built on each call, so the clear-cache row carries the cache size measured
        // at that moment. The other four rows have empty subtitles, and positions follow the order
        // of these adds.
        List<SettingItem> settingItems = new ArrayList<>();
        settingItems.add(new SettingItem(R.drawable.ic_univ_discuss, "我的讨论", ""));
        settingItems.add(new SettingItem(R.drawable.ic_univ_clear_cache, "清除缓存", StorageUtils.getCacheSize(view.getContext())));
        settingItems.add(new SettingItem(R.drawable.ic_univ_feedback, "反馈与建议", ""));
        settingItems.add(new SettingItem(R.drawable.ic_univ_about_us, "关于我们", ""));
        settingItems.add(new SettingItem(R.drawable.ic_univ_setting, "个人设置", ""));
        return settingItems;
    }

    @Override
    public void getVersionInfo() {
        // The result only updates the about-us info. The onError override does not call super, so
        // a failed request leaves the view as it was and bypasses the base observer's error
        // handling.
        UnivDataManager.getInstance()
                .getAppInfo(true)
                .compose(RxTransformers.ioToMain())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<AppInfo>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(AppInfo appInfo) {
                        view.setAboutUsAppInfo(appInfo);
                    }
                });
    }

    @Override
    public void updateUserInfo() {
        // Same login and null-user guards as doBusiness; if either fails, the user panel is not
        // touched.
        if (!App.me().isLogin()) {
            return;
        }
        if (userVO != null) {
            view.setUserInfo(userVO);

        }
    }

    @Override
    public void notification(String cmd, Object o) {

    }

    @Override
    public void processExtraData(Bundle bundle) {

    }

    @Override
    public void registerNotification() {

    }
}
