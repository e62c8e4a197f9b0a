/*
 * A cell of the answer sheet shown by QuizSectionAdapter, which reads isHeader, header and t
 * directly.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

/**
 * 答题卡的一格：题型标题（isHeader，header 为题型名），或一道题（t）及它在题目列表中的位置
 */
public class QuizSection extends BaseVO {

    public boolean isHeader;
    public String header;
    public Quiz t;
    private int position;

    public QuizSection(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    /**
     * Quiz cell with header left null; the header form leaves t null and position 0.
     */
    public QuizSection(Quiz quiz, int position) {
        this.isHeader = false;
        this.t = quiz;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
