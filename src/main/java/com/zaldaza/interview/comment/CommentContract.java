/*
 * Declares the view and presenter contract for a screen that shows one interview comment with its
 * reply thread, posts replies, saves a score and changes the answer's visibility.
 */
package com.zaldaza.interview.comment;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

import me.drakeet.multitype.Items;

public class CommentContract {
    interface CommentView extends BaseView {
        /**
         * Bundle key under which the presenter's processExtraData reads the root comment as a
         * Parcelable.
         */
        String COMMENT_KEY = "comment";

        void setItems(Items items);

        /**
         * Called with a start position and a count after entries are appended to the list the view
         * shares with the presenter.
         */
        void notifyItemInsert(int position, int itemCount);

        void notifyItemRemoved(int position);

        void onCommentSuccess(InterviewComment comment);

        void onScoreSuccess();
    }

    interface Presenter extends BasePresenter<CommentView> {

        void pushData(InterviewComment replyComment, String replyContent, List<BaseMedia> audioList, List<BaseMedia> photoList);

        void saveScore(InterviewComment comment, String teacherCard, String readComment);

        InterviewComment getComment();

        /**
         * 改变问答可见status
         * @param watchAuth
         * @param comment
         */
        void changeWatchAuth(String watchAuth, InterviewComment comment);
    }
}
