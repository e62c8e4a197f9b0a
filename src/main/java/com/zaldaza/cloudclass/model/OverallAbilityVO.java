/*
 * Summary of progress and accuracy: completed and total question counts, their percentages as
 * text, a rank as text and a right-answer count. It can start empty or be copied from a ClassVO.
 * It crosses Parcels as its Gson JSON.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class OverallAbilityVO extends BaseVO implements Parcelable {

    private int completeNum;
    private String completePercent;
    private int quesNum;
    private String rank;
    /**
     * A boxed Integer, so the empty constructor leaves it null and callers of getRightNum must
     * check before unboxing.
     */
    private Integer rightNum;
    private String rightPercent;

    public OverallAbilityVO() {
    }

    /** A class's overall figures, as its class card shows them. */
    public OverallAbilityVO(ClassVO classVO) {
        completeNum = classVO.getCompleteNum();
        completePercent = classVO.getCompletePercent();
        quesNum = classVO.getQuesNum();
        // Whatever getRank returns is stored as text through String.valueOf, so a rank of 3
        // becomes "3".
        rank = String.valueOf(classVO.getRank());
        rightNum = classVO.getRightNum();
        rightPercent = classVO.getRightPercent();
    }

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

    /** Handed between screens as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<OverallAbilityVO> CREATOR = new Parcelable.Creator<OverallAbilityVO>() {
        @Override
        public OverallAbilityVO createFromParcel(Parcel source) {
            // Reads back the one JSON string that writeToParcel wrote. Gson fills the fields
            // directly, and the ClassVO constructor is not run here.
            return new Gson().fromJson(source.readString(), OverallAbilityVO.class);
        }

        @Override
        public OverallAbilityVO[] newArray(int size) {
            return new OverallAbilityVO[size];
        }
    };
}
