package com.zaldaza.android.exam.view;

import com.zaldaza.android.exam.model.Quiz;

/**
 * Hears what happens to a quiz view: its answer changed, it was answered for the first time, or
 * the user asked to see its answer.
 */
public interface OnQuizSolvedListener {

    default void onQuizChange(Quiz quiz) {
    }

    default void onSolved() {
    }

    default void onViewAnswer(AbsQuizView quizView) {
    }
}
