package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

public class Subject extends BaseVO {

    private String code;
    private String name;
    private String parentCode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentCode() {
        return parentCode;
    }
}
