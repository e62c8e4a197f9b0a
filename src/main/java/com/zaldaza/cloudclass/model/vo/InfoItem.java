/*
 * A label and value row with both an image string and a drawable resource id; showMore starts true
 * and can be switched off.
 */
package com.zaldaza.cloudclass.model.vo;

public class InfoItem {
    public String infoName;
    public String infoValue;
    public String infoImg;
    public int imgResId;
    public boolean showMore = true;

    public InfoItem(String infoName, String infoValue, String infoImg, int imgResId) {
        this.infoName = infoName;
        this.infoValue = infoValue;
        this.infoImg = infoImg;
        this.imgResId = imgResId;
    }
}
