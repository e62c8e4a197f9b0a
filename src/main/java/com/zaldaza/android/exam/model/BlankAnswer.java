/*
 * Pairs a blank's area label (letter) with the text the user filled in, and supports Java
 * serialization.
 */
package com.zaldaza.android.exam.model;

import java.io.Serializable;

/**
 * 试题答案填空
 */

public class BlankAnswer implements Serializable {
    private String letter;//区域
    private String userAnswer;//答案

    public BlankAnswer(String letter, String userAnswer) {
        this.letter = letter;
        this.userAnswer = userAnswer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BlankAnswer that = (BlankAnswer) o;

        // Equality uses only letter, so ("A","x") equals ("A","y"), and two null letters are
        // equal.
        return letter != null ? letter.equals(that.letter) : that.letter == null;

    }

    public String getLetter() {
        return letter;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

}
