/*
 * The answer a user gave to one quiz, keyed by the quiz id, with a separate answer field that only
 * the setter fills.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

public class UserAnswer extends BaseVO {

    private String id;
    private String userAnswer;
    private String answer;

    public UserAnswer() {
    }

    /** The answer given to the quiz now, kept under the quiz's id. */
    public UserAnswer(Quiz<?> quiz) {
        this.id = quiz.getQueId();
        // Taken once at construction; later changes to the quiz are not reflected, and userAnswer
        // has no setter.
        this.userAnswer = quiz.getStringAnswer();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
