/*
 * A user row whose constructor sets name, nickname and icon; isTrial and telphone are assigned
 * later and default to false and null.
 */
package com.zaldaza.cloudclass.model.vo;

public class UserItem {
    public String name;
    public String nickName;
    public String icon;
    public boolean isTrial;
    public String telphone;

    public UserItem(String name, String nickName, String icon) {
        this.name = name;
        this.nickName = nickName;
        this.icon = icon;
    }
}
