/*
 * Declares the calls between the exam screen and its presenter. The presenter loads quizzes,
 * collects and removes questions, saves notes with uploads and accepts an exam. It reports back
 * through ExamView's setters and callbacks such as handleQuizList, receiveSucceed and commit.
 */
package com.zaldaza.exam;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.ThemeVO;

import java.util.List;
import java.util.Map;

public interface ExamContract {
    interface Presenter extends BasePresenter<ExamView> {
        void createExamQuizObs(ExamInfo examInfo, ExamAnswerInfo examAnswerInfo, List<Quiz> dataList, boolean isClassExam);
        void saveNote(Map<String, String> note, String audioPath, List<String> imagePaths);
        void getPolicy();

        void findResInfo(String resId);

        void addCollectQues(String queName, String queContent, String queId, String quizType, int position);
        void removeCollectQue(String queId);

        void receiveExam(Map<String, String> params);
        /**
         * ExamPresenterImpl reads this exam in loadFavQues, addCollectQues and the stopClassExam
         * event, so it must be set before those run.
         */
        void setExamInfo(ExamInfo examInfo);
    }

    interface ExamView extends BaseView {
        void handleQuizList(List<Quiz> quizList);

        void updatePopupWindow(String localEvent, ThemeVO data);

        void setFavIds(List<String> ids);

        void setCollectQueMap(Map<String, String> collectQueMap);

        void setIsCollect(boolean isCollect);

        void setCommentNum(int commentNum);

        void setExamAnswerInfo();


        void setScrollToPosition(int position);

        void commit();

        void receiveSucceed();

        /**
         * Called once the quiz list has been handed to the view or its request has failed.
         */
        void dismissLoadingView();
    }

}
