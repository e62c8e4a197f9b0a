/*
 * Declares the contract between the interview answer screen and its presenter. The view receives
 * the posted comment, and the presenter takes text with voice, photo and video media and exposes
 * the loaded interview.
 */
package com.zaldaza.interview.answer;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.model.InterviewDetail;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

public class AnswerContract {
    interface View2 extends BaseView {
        /**
         * This is the Bundle key that carries the InterviewDetail read by the presenter's
         * processExtraData.
         */
        String EXTRA_INTERVIEW = "interview";

        void commentSuccess(InterviewComment comment);
    }

    interface Presenter extends BasePresenter<View2> {
        void pushData(String content, List<BaseMedia> voices, List<BaseMedia> photos,
                      List<BaseMedia> video, String bjyVd);

        InterviewDetail getInterview();

    }
}
