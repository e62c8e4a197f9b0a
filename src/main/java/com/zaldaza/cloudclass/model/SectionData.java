package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

/**
 * One row of the home list: its view type and what it shows (a section title, a piece of work or
 * a schedule).
 */
public class SectionData extends BaseVO {

    private int type;
    private Object object;

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
