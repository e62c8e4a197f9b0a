package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ClassesType extends BaseVO {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
