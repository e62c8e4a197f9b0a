/*
 * Pairs a row title with a flag for showing a red badge; both come from the constructor and stay
 * mutable, and the class is not parcelable.
 */
package com.zaldaza.univ.model;

public class UnivAboutUsVO {
    private String title;
    private boolean showRedBadge;

    public UnivAboutUsVO(String title,boolean showRedBadge) {
        this.title = title;
        this.showRedBadge=showRedBadge;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowRedBadge() {
        return showRedBadge;
    }

    public void setShowRedBadge(boolean showRedBadge) {
        this.showRedBadge = showRedBadge;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
