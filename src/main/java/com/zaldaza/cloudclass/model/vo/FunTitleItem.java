/*
 * A title row for a group of function entries. Type 1 shows the title and type 0 hides it. The
 * two-argument constructor leaves showSignClass false.
 */
package com.zaldaza.cloudclass.model.vo;

public class FunTitleItem {
    public boolean showSignClass;//是否显示上课签到
    public int type;//1:显示标题 0:不显示标题
    public String title;

    /**
     * The showTitle argument is stored as type, so pass 1 or 0.
     */
    public FunTitleItem(int showTitle, String title) {
        this.type = showTitle;
        this.title = title;
    }

    public FunTitleItem(int showTitle, String title, boolean showSignClass) {
        this.type = showTitle;
        this.title = title;
        this.showSignClass = showSignClass;
    }
}
