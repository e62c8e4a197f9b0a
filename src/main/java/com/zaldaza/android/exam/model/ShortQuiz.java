/*
 * Models a free-text short-answer question whose answer is the student's string; it is built from
 * JSON like the other kinds and can carry the parent question's content when it is a sub-question.
 */
package com.zaldaza.android.exam.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ShortQuiz extends Quiz<String> {
    private String parentContent;

    public ShortQuiz(String examId, String queId, String content, String analysis) {
        super(examId , queId, content, analysis);
    }

    public static ShortQuiz create(JSONObject jsonObject, String examId) {
        return create(jsonObject, examId, false, null);
    }

    public String getParentContent() {
        return parentContent;
    }

    @Override
    public String getStringAnswer() {
        return getAnswer();
    }

    @Override
    public QuizType getType() {
        return QuizType.SHORT;
    }

    public void setParentContent(String parentContent) {
        this.parentContent = parentContent;
    }

    /**
     * Reads the same keys as the select factory except answerOption and list; parentContent is
     * stored unchanged, and the two-argument create passes null.
     */
    public static ShortQuiz create(JSONObject jsonObject, String examId, boolean isSub, String parentContent) {
        String id = jsonObject.getString("id");
        String content = jsonObject.getString("content");
        String analysis = jsonObject.getString("analysis");
        String queScore = jsonObject.getString("score");
        ShortQuiz sq = new ShortQuiz(examId, id, content, analysis);
        if(jsonObject.containsKey("imageUrls")){
            sq.setImageUrls(JSON.parseArray(jsonObject.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
        }
        sq.setJson(jsonObject);
        sq.setSub(isSub);
        sq.setParentContent(parentContent);
        sq.setQueScore(queScore);
        return sq;
    }

    /**
     * Stores the answer first, then marks the quiz solved only when the answer is non-null; an
     * empty string still counts as solved. right is never set here, because there is no key to
     * compare against.
     */
    @Override
    public void setAnswer(String answer) {
        super.setAnswer(answer);
        if(answer==null){
            return;
        }
        setSolved(true);
    }
}
