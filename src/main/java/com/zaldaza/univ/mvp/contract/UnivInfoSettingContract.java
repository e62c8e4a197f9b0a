package com.zaldaza.univ.mvp.contract;

import android.content.DialogInterface;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

import java.io.File;

import me.drakeet.multitype.Items;

/**
 * Declares the view and presenter for personal settings: the view shows Items and is told to
 * redraw them, and the presenter changes the password, the name and phone number, and the avatar
 * from a File.
 */
public interface UnivInfoSettingContract {

    interface UnivInfoSettingView extends BaseView{

        /**
         * Tag values are Chinese text and must match exactly.
         */
        String HEAD_PORTRAIT_TAG = "头像";

        String NICKNAME_TAG = "昵称";

        String CHANGE_PASSWORD_TAG = "修改密码";

        String QR_CODE_TAG = "二维码";

        void setItems(Items items);

        void notifyDataSetChanged();
    }

    interface Presenter extends BasePresenter<UnivInfoSettingView> {

        /**
         * The DialogInterface is passed in with the password so the presenter can act on the
         * dialog that collected it.
         */
        void modifyPass(String pass, DialogInterface dialog);

        void modifyUserInfo(String name, String phonenum);

        void changeFace(File file);
    }

}
