/*
 * Model wrapping one DiscussVO, exposed through getTheme and setTheme with no other logic.
 */
package com.zaldaza.univ.model;

import com.zaldaza.android.model.BaseVO;

public class BaseDiscuss extends BaseVO {
    private DiscussVO theme;

    public DiscussVO getTheme() {
        return theme;
    }

    public void setTheme(DiscussVO theme) {
        this.theme = theme;
    }
}
