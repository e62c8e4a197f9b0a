package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class QueTypeVO extends BaseVO {

    private String preScore;
    private int seq;
    private int type;

    public String getPreScore() {
        return preScore;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }
}
