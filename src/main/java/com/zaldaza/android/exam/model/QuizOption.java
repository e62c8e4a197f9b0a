/*
 * One answer choice of a quiz, holding its letter, its content and answerOption; letter and
 * content can be set, while answerOption is only read back.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

public class QuizOption extends BaseVO {

    private String answerOption;
    private String content;
    private String letter;

    public String getAnswerOption() {
        return answerOption;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
