/*
 * Declares the view and presenter pair for composing a discussion: addDiscuss takes a type, a
 * title, an image list and a voice string, the presenter also exposes the discussion, a help flag
 * and a quiz, and the view receives badge text, image and voice items and a publish-success
 * callback.
 */
package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.univ.model.DiscussVO;

import java.util.List;

public interface AddDiscussContract {

    interface AddDiscussView extends BaseView {

        String ADD_DISCUSS_TAG = "add_discuss";

        void setBadgeText(List<String> strings);

        void setImageItems(List<String> list);

        void setVoiceItem(String item);

        void publishSuccess();
    }

    interface Presenter extends BasePresenter<AddDiscussView> {

        void addDiscuss(String types, String title, List<String> imgs, String voiest);

        DiscussVO getDiscuss();

        boolean isHelp();

        Quiz getQuiz();

    }


}
