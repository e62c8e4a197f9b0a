package com.zaldaza.cloudclass.ui.classroom;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.zaldaza.android.base.CommonTextActivity;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.live.LiveListActivity;

/**
 * Opens a class by its kind: a link class its page, a rich-text class its text, a live class the
 * list of its lessons, any other class its content list.
 */
public class ClassEnterManager {

    private static final ClassEnterManager INSTANCE = new ClassEnterManager();

    public static ClassEnterManager getInstance() {
        return INSTANCE;
    }

    public void enterClass(AppCompatActivity activity, ClassVO classVO) {
        if (activity == null || classVO == null) {
            return;
        }
        if (classVO.isLink() && !TextUtils.isEmpty(classVO.getUrl())) {
            new CommonTXHtmlActivity.WebPageParams().setRichText(classVO.getUrl())
                    .setTitle(classVO.getClassName()).launch(activity);
        } else if (classVO.isRichText()) {
            CommonTextActivity.start(activity, classVO.getClassName(), classVO.getData());
        } else if (classVO.isLiveClass()) {
            LiveListActivity.start(activity, "0", classVO.getCourseType(), classVO.getPlanclassesId());
        } else {
            CourseContentListActivity.start(activity, classVO);
        }
    }

    public void enter(AppCompatActivity activity, ClassVO classVO) {
        enterClass(activity, classVO);
    }
}
