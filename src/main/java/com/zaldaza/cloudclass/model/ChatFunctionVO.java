/*
 * Pairs an int image resource id with a function name; both are read-only, with no setters or
 * constructor.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ChatFunctionVO extends BaseVO {

    private int funImageResourceId;
    private String funName;

    public int getFunImageResourceId() {
        return funImageResourceId;
    }

    public String getFunName() {
        return funName;
    }
}
