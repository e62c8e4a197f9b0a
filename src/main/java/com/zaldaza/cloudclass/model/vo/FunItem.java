/*
 * Describes one function entry in one of two forms, chosen by constructor. One form takes a name,
 * an icon resource and a class type; the other takes a name, a text and a colour resource.
 */
package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.android.model.BaseVO;

public class FunItem extends BaseVO {

    private String classType;
    private String name;
    /** The entry's picture, or else a short text on a coloured ground. */
    private int iconRes;
    private String text;
    private int colorRes;

    /**
     * In this form text stays null and colorRes 0.
     */
    public FunItem(String name, int iconRes, String classType) {
        this.name = name;
        this.iconRes = iconRes;
        this.classType = classType;
    }

    /**
     * In this form iconRes stays 0 and classType null, so an iconRes of 0 marks an entry built
     * this way.
     */
    public FunItem(String name, String text, int colorRes) {
        this.name = name;
        this.text = text;
        this.colorRes = colorRes;
    }

    public String getClassType() {
        return classType;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    public int getColorRes() {
        return colorRes;
    }
}
