package com.zaldaza.cloudclass;

/**
 * The row of a list that holds one action button (e.g. "答题", "补充").
 */
public class AnswerButtonItem {

    public final String text;

    public AnswerButtonItem(String text) {
        this.text = text;
    }
}
