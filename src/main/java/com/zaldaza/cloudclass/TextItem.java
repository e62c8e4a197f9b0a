package com.zaldaza.cloudclass;

/**
 * A line of plain text in a chat list (what the user asked the assistant) and its kind.
 */
public class TextItem {

    public final String text;
    public final String type;

    public TextItem(String text, String type) {
        this.text = text;
        this.type = type;
    }
}
