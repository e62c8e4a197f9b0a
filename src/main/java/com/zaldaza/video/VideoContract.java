/*
 * Declares two sides of a video screen. The view can refresh a popup with a theme, show whether
 * the item is collected and show a comment count. The presenter, bound to that view, takes ids,
 * resource data, bitmaps, paths and note fields.
 */
package com.zaldaza.video;

import android.graphics.Bitmap;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.model.ThemeVO;

import java.util.List;
import java.util.Map;

public interface VideoContract {

  interface VideoView extends BaseView {

    void updatePopupWindow(String tag, ThemeVO themeVO);

    void setIsCollect(boolean isCollect);

    void setCommentNum(int num);
  }

  interface Presenter extends BasePresenter<VideoView> {

    void getPolicy();

    void findResInfo(String id);

    void collect(ResData resData, Bitmap bitmap);

    void file(String str, String path, Bitmap bitmap, boolean isSync);

    void saveNote(Map<String, String> map, String themeIds, List<String> images);
  }
}
