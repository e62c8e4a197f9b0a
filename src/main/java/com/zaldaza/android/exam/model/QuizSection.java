package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

public class QuizSection extends BaseVO {

    private int position;

    public int getPosition() {
        return position;
    }
}
