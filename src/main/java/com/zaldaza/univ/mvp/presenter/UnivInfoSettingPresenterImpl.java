/*
 * Builds the profile settings rows for the current user and applies avatar, password and nickname
 * changes through the data manager. doBusiness must run first: it creates the rows and keeps the
 * avatar and nickname rows in fields. changeFace and modifyUserInfo later edit those rows in place
 * and ask the view to redraw. Each request is bound to the view lifecycle, and on success the
 * inherited userVO is updated along with the row.
 */
package com.zaldaza.univ.mvp.presenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseExUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.vo.InfoItem;
import com.zaldaza.cloudclass.util.BaseObserver;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.univ.mvp.contract.UnivInfoSettingContract;
import com.zaldaza.univ.util.UnivDataManager;

import java.io.File;

import me.drakeet.multitype.Items;

public class UnivInfoSettingPresenterImpl extends com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter<UnivInfoSettingContract.UnivInfoSettingView> implements UnivInfoSettingContract.Presenter {
    Items items;

    InfoItem avatar;
    InfoItem nickName;
    InfoItem qrcode;
    InfoItem password;
    InfoItem telphone;

    @Override
    public void doBusiness() {
        // Double-brace initialisation: the anonymous Items subclass adds the rows in its
        // initializer, and each assignment inside add keeps a handle to its row. userVO must be
        // non-null when this runs.
        items = new Items() {{
            add(avatar = new InfoItem("头像", null, userVO.getPhoto(), -1));
            add(nickName = new InfoItem("昵称", userVO.getNickName(), null, -1));
            // The QR-code row is added only when the user id is non-empty. Otherwise qrcode stays
            // null and the list holds three rows instead of four.
            if (!TextUtils.isEmpty(userVO.getUserId())) {
                add(qrcode = new InfoItem("二维码", null, null, -1));
            }
            add(password = new InfoItem("修改密码", null, null, -1));
        }};

        view.setItems(items);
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

    @Override
    public void changeFace(File file) {
        // The observer is created first so the doOnSubscribe hook can call showLoading on the same
        // instance that later handles the result.
        BaseObserver subscriber = new BaseObserver<BaseExUrl>(view.getContext()) {
            @Override
            public void onNext(BaseExUrl baseExUrl) {
                // The new URL goes into both the user object and the avatar row before the list
                // redraws. avatar is null unless doBusiness has run.
                userVO.setPhoto(baseExUrl.getUrl());
                avatar.infoImg = baseExUrl.getUrl();
                view.notifyDataSetChanged();
            }
        };
        UnivDataManager.getInstance()
                .uploadAvatar(file)
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        subscriber.showLoading();
                    }
                })
                .as(bindLifecycle()).subscribe(subscriber);
    }


    @Override
    public void modifyPass(final String pass, final DialogInterface dialog) {
        // The password goes through ThemeColors.encrypt before it is sent. The dialog is dismissed
        // only in onNext, so it stays open when the request fails.
        String value = ThemeColors.encrypt(pass);
        UnivDataManager.getInstance()
                .modifyPassword(value)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseVO>(view.getContext()) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        ToastUtils.show(view.getContext(), "密码修改成功", ToastUtils.TYPE_SUCCESS);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void modifyUserInfo(String param, final String nickName) {
        UnivDataManager.getInstance()
                .modifyUserInfo(param, nickName)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseVO>(view.getContext()) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        ToastUtils.show(view.getContext(), "修改成功", ToastUtils.TYPE_SUCCESS);
                        userVO.setNickName(nickName);
                        // The qualified name is needed because the nickName parameter shadows the
                        // row field. Both the row's value and userVO take the new name.
                        UnivInfoSettingPresenterImpl.this.nickName.infoValue = nickName;
                        view.notifyDataSetChanged();
                    }
                });
    }
}
