package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.android.model.BaseVO;

public class FunItem extends BaseVO {

    private String classType;
    private String name;

    public String getClassType() {
        return classType;
    }

    public String getName() {
        return name;
    }
}
