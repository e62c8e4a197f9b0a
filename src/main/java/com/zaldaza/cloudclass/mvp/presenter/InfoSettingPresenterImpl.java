/*
 * Builds the profile settings list (avatar, nickname, optional QR code, phone number, change
 * password) from the shared userVO and keeps it in step with edits. doBusiness must run first,
 * because it creates the row fields and the Items list that changeIcon, changeFace and
 * modifyUserInfo later write into before asking the view to redraw. A photo upload or nickname
 * change updates userVO and the matching row only after the server call succeeds. getPhotoUrl only
 * forwards the server's photo list to the view.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.vo.InfoItem;
import com.zaldaza.cloudclass.mvp.contract.InfoSettingContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.ToastUtils;

import java.io.File;
import java.util.List;

import me.drakeet.multitype.Items;

/**
 * 信息设置
 */

public class InfoSettingPresenterImpl extends StuBasePresenter<InfoSettingContract.InfoSettingView>
        implements InfoSettingContract.Presenter {

    /**
     * These fields point at the same objects that are placed in items. Setting infoImg or
     * infoValue and then calling notifyDataSetChanged redraws a row without rebuilding the list.
     */
    InfoItem avatar;
    InfoItem nickName;
    InfoItem telphone;
    InfoItem password;
    InfoItem qrcode;
    Items items;

    @Override
    public void processExtraData(Bundle data) {

    }

    @Override
    public void registerNotification() {

    }

    @Override
    // 修改头像
    public void changeIcon(String url) {
        // Updates both userVO and the avatar row. avatar is assigned only in doBusiness, so this
        // call must come after it.
        userVO.setPhoto(url);
        avatar.infoImg = url;
        view.notifyDataSetChanged();
    }

    // 上传头像图片
    @Override
    public void changeFace(File file) {
        // The subscriber is created before the request so that doOnSubscribe can call showProgress
        // on this same instance when the upload starts.
        final ProgressSubscriber<BaseUrl> subscriber = new ProgressSubscriber<BaseUrl>(view.getContext()) {
            @Override
            public void onNext(BaseUrl url) {
                userVO.setPhoto(url.getUrl());
                avatar.infoImg = url.getUrl();
                // The uploaded URL goes to both the header icon and the avatar row, so the two
                // stay the same.
                view.setIconUrl(url.getUrl());
                view.notifyDataSetChanged();
            }
        };
        ApiClient.getInstance().uploadPhoto(file)
                .doOnSubscribe(disposable -> subscriber.showProgress())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    // 修改用户信息(昵称)
    @Override
    public void modifyUserInfo(final String userId, final String nickName) {

        ApiClient.getInstance().modifyUserInfo(userId, nickName)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(view.getContext()) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        ToastUtils.show(view.getContext(), "修改成功", ToastUtils.SUCCESS);
                        userVO.setNickName(nickName);
                        // The outer-class qualifier is needed because the parameter nickName hides
                        // the field of the same name.
                        InfoSettingPresenterImpl.this.nickName.infoValue = nickName;
                        view.notifyDataSetChanged();
                    }
                });
    }

    // 更新用户信息
    @Override
    public void updateUserInfo() {

        // The null checks let this run safely before doBusiness has built the rows. Only the phone
        // number is copied back from userVO.
        if (userVO != null && telphone != null) {
            telphone.infoValue = userVO.getTelphone();
            view.notifyDataSetChanged();
        }

    }

    @Override
    public void doBusiness() {

        // An anonymous Items subclass whose instance initializer adds the rows in display order.
        // Each field is assigned just before its add, so it refers to the listed object.
        items = new Items() {
            {
                // 头像
                avatar = new InfoItem("头像", null, userVO.getPhoto(), -1);
                add(avatar);
                // 昵称
                nickName = new InfoItem("昵称", userVO.getNickName(), null, -1);
                add(nickName);
                // 有用户 ID 时才显示二维码
                if (!TextUtils.isEmpty(userVO.getUserId())) {
                    // 二维码
                    qrcode = new InfoItem("二维码", null, null, R.drawable.qrcode);
                    // When the user ID is empty, this row is skipped and qrcode stays null. The
                    // list then has four rows, and the phone row moves from 0-based position 3 to
                    // 2.
                    add(qrcode);
                }
                // 手机号码
                telphone = new InfoItem("手机号码", userVO.getTelphone(), null, -1);
                // Only the phone row has showMore cleared here; the other rows keep whatever
                // InfoItem sets by default.
                telphone.showMore = false;
                add(telphone);
                // 修改密码
                password = new InfoItem("修改密码", null, null, -1);
                add(password);
            }
        };

        // The header icon is set separately from the avatar row, which only carries the URL in
        // infoImg.
        view.setIconUrl(userVO.getPhoto());
        view.setItems(items);

    }

    @Override
    public void getPhotoUrl() {
        // The returned photo list is passed straight to the view and is not kept in this
        // presenter.
        ApiClient.getInstance().getPhotoUrlList()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<BaseUrl>>(view.getContext()) {
                    @Override
                    public void onNext(List<BaseUrl> baseUrls) {
                        view.setPhotoList(baseUrls);
                    }
                });
    }


    @Override
    public void notification(String key, Object data) {

    }
}
