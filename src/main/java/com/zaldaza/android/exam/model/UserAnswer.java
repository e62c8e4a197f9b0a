package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

public class UserAnswer extends BaseVO {

    private String id;
    private String userAnswer;
    private String answer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
