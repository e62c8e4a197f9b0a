package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class Module extends BaseVO {

    private int iconResId;
    private String id;
    private String name;
    private boolean add;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAdd() {
        return add;
    }
    public boolean getAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
