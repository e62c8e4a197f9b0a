/*
 * Entry with an int type, an int seq and a preScore kept as text.
 */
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

    /**
     * Takes an int but stores text, so 5 is saved as "5" and getPreScore returns that string.
     */
    public void setPreScore(int preScore) {
        this.preScore = String.valueOf(preScore);
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }
}
