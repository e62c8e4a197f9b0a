package com.zaldaza.cloudclass.ui.classroom.exam;

import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.view.OnQuizSolvedListener;

/**
 * Saves the case-analysis quiz's answer on the screen each time the user changes it.
 */
class QuizSolvedListener implements OnQuizSolvedListener {

    private final CaseAnalysisQuizActivity activity;

    QuizSolvedListener(CaseAnalysisQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuizChange(Quiz quiz) {
        activity.saveAnswer(quiz);
    }
}
