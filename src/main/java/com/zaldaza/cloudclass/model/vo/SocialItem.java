/*
 * Holds theme and reply counts; its divider size is always 12.
 */
package com.zaldaza.cloudclass.model.vo;

public class SocialItem implements IDividerSize {
    public int themeNum;
    public int replyNum;

    @Override
    public int getDividerSize() {
        return 12;
    }
}
