package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class SectionData extends BaseVO {

    private String object;

    public String getObject() {
        return object;
    }
}
