/*
 * Models an ordering question: the student arranges the QuizOption items, and setAnswer grades the
 * arranged list against answerOption as a joined string. create builds it from a fastjson object
 * like the other quiz types.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.cloudclass.ThemeColors;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class OrderQuiz extends MultiQuiz<QuizOption> {

    public OrderQuiz(String examId, String id, String content, String analysis, String answerOption, List<QuizOption> options) {
        super(examId, id, content, analysis, answerOption, options);
    }

    public static OrderQuiz create(JSONObject json, String examId) {
        return create(json, examId, false);
    }

    /**
     * Requires the "list" array in json; imageUrls is read only if present.
     */
    public static OrderQuiz create(JSONObject json, String examId, boolean sub) {
        final String id = json.getString("id");
        final String content = json.getString("content");
        final String analysis = json.getString("analysis");
        final String answerOption = json.getString("answerOption");
        final String score = json.getString("score");
        final List<QuizOption> options = JSON.parseArray(json.getJSONArray("list").toString(), QuizOption.class);
        final OrderQuiz orderQuiz = new OrderQuiz(examId, id, content, analysis, answerOption, options);
        if (json.containsKey("imageUrls")) {
            orderQuiz.setImageUrls(JSON.parseArray(json.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
        }
        orderQuiz.setJson(json);
        orderQuiz.setSub(sub);
        orderQuiz.setQueScore(score);
        return orderQuiz;
    }

    @Override
    public QuizType getType() {
        return QuizType.ORDER;
    }

    /**
     * The list is kept in the order given, because the sequence is the answer. If the expected
     * sequence is B, A, C, the answer [A, B, C] grades as wrong even with the same items. The quiz
     * counts as solved once any answer is set, right or not.
     */
    @Override
    public void setAnswer(List<String> answer) {
        super.setAnswer(answer);
        setRight(getStringAnswer().equals(getAnswerOption()));
        setSolved(true);
    }

    @Override
    public String getStringAnswer() {
        return ThemeColors.join(getAnswer(), ",");
    }
}
