// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPAnswerModel {
    public String id;
    public List<LPAnswerSheetOptionModel> options = new ArrayList<>();
    public boolean isJudgement;
    public boolean isShowAnswer;
    public String description;
    /** Seconds to answer. */
    public int duration;
}
