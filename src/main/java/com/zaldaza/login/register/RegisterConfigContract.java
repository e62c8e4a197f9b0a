/*
 * Declares the calls between the registration screen and its presenter: the presenter fetches the
 * gallery or uploads a file, and answers through setPhotoList or setIconUrl.
 */
package com.zaldaza.login.register;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

import java.io.File;
import java.util.List;

public interface RegisterConfigContract {

    interface RegisterConfigView extends BaseView {
        void setIconUrl(String url);

        void setPhotoList(List<BaseUrl> photos);
    }

    interface Presenter extends BasePresenter<RegisterConfigView> {
        void getPhotoUrl();

        void uploadFace(File file);
    }
}
