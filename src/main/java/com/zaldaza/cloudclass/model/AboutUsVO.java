/*
 * A mutable pair of a title and a red-badge flag; both are set by the constructor and can be
 * changed afterwards.
 */
package com.zaldaza.cloudclass.model;

public class AboutUsVO {
    private String title;
    private boolean showRedBadge;

    public AboutUsVO(String title, boolean showRedBadge) {
        this.title = title;
        this.showRedBadge = showRedBadge;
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
