/*
 * Defines the profile settings screen. The view holds row items, an icon URL and a photo list, and
 * the presenter fetches photo URLs, uploads a face image, changes the icon and edits or reloads
 * user fields.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

import java.io.File;
import java.util.List;

import me.drakeet.multitype.Items;

public interface InfoSettingContract {
    interface InfoSettingView extends BaseView{
        /**
         * Row label constants; on an interface field the public final static modifiers are
         * implicit and change nothing.
         */
        public final static String ITEM_AVATAR="头像";
        public final static String ITEM_NICKNAME="昵称";
        public final static String ITEM_QR_CODE="二维码";
        public final static String ITEM_PHONE="手机号码";
        public final static String ITEM_PASSWORD="修改密码";

        void notifyDataSetChanged();

        void setItems(Items mItems);

        void setIconUrl(String imgUrl);

        void setPhotoList(List<BaseUrl> mList);
    }
    interface Presenter extends BasePresenter<InfoSettingView>{
        void getPhotoUrl();

        /**
         * Takes a local File, while changeIcon takes a URL string.
         */
        void changeFace(File face);

        void changeIcon(String iconUrl);

        /**
         * Generic edit by field name and value, so one method serves every editable text row.
         */
        void modifyUserInfo(String fieldName, String fieldValue);

        void updateUserInfo();

    }
}
