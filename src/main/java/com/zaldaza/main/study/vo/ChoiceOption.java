package com.zaldaza.main.study.vo;

/** The "more" entry under the practice activities: its text, and the page it opens (none for the native list). */
public class ChoiceOption {
    public final String name;
    public final String url;

    public ChoiceOption(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
