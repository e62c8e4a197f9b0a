package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class OverallAbilityVO extends BaseVO {

    private int completeNum;
    private String completePercent;
    private int quesNum;
    private String rank;
    private Integer rightNum;
    private String rightPercent;

    public int getCompleteNum() {
        return completeNum;
    }

    public String getCompletePercent() {
        return completePercent;
    }

    public int getQuesNum() {
        return quesNum;
    }

    public String getRank() {
        return rank;
    }

    public Integer getRightNum() {
        return rightNum;
    }

    public String getRightPercent() {
        return rightPercent;
    }
}
