package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ChatFunctionVO extends BaseVO {

    private String funImageResourceId;
    private String funName;

    public String getFunImageResourceId() {
        return funImageResourceId;
    }

    public String getFunName() {
        return funName;
    }
}
