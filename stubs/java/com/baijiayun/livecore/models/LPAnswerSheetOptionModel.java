// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.models;

public class LPAnswerSheetOptionModel {
    public String text;
    public boolean isRight;
    /** Chosen by the student. */
    public boolean isActive;
}
