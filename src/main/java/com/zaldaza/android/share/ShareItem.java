package com.zaldaza.android.share;

/**
 * A target of the share sheet (WeChat, QQ, "copy link", ...): its label and icon. The screens
 * read the label under several names.
 */
public class ShareItem {

    public final String name;
    public final String title;
    public final String type;
    public final String head;
    public final int icon;

    public ShareItem(String name, int icon) {
        this.name = name;
        this.title = name;
        this.type = name;
        this.head = name;
        this.icon = icon;
    }
}
