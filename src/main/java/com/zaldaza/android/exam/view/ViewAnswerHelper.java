package com.zaldaza.android.exam.view;

import com.zaldaza.android.exam.model.Quiz;

/**
 * "查看答案" on a quiz view: the quiz shows its answer and analysis from now on, and the listener
 * hears of the change (so a kept copy of the quiz is updated).
 */
public class ViewAnswerHelper {

    public static void viewAnswer(OnQuizSolvedListener listener, AbsQuizView quizView) {
        Quiz quiz = quizView.getQuiz();
        quiz.setShowAnswer(true);
        quiz.setShowAnalysis(true);
        quizView.updateAnswerView();
        if (listener != null) {
            listener.onQuizChange(quiz);
        }
    }
}
