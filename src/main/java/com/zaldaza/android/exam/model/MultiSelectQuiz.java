/*
 * Models a question with several correct options. create builds it from a fastjson object, and
 * setAnswer grades it by comparing the sorted, joined selection with answerOption.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.cloudclass.ThemeColors;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;

public class MultiSelectQuiz extends MultiQuiz<QuizOption> {

    public MultiSelectQuiz(String examId, String id, String content, String analysis, String answerOption, List<QuizOption> options) {
        super(examId, id, content, analysis, answerOption, options);
    }

    public static MultiSelectQuiz create(JSONObject json, String examId) {
        return create(json, examId, false);
    }

    /**
     * Reads the required "list" options and an optional imageUrls array; the two-argument overload
     * passes sub = false.
     */
    public static MultiSelectQuiz create(JSONObject json, String examId, boolean sub) {
        final String id = json.getString("id");
        final String content = json.getString("content");
        final String analysis = json.getString("analysis");
        final String answerOption = json.getString("answerOption");
        final String score = json.getString("score");
        final List<QuizOption> options = JSON.parseArray(json.getJSONArray("list").toString(), QuizOption.class);
        final MultiSelectQuiz multiSelectQuiz = new MultiSelectQuiz(examId, id, content, analysis, answerOption, options);
        if (json.containsKey("imageUrls")) {
            multiSelectQuiz.setImageUrls(JSON.parseArray(json.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
        }
        multiSelectQuiz.setJson(json);
        multiSelectQuiz.setSub(sub);
        multiSelectQuiz.setQueScore(score);
        return multiSelectQuiz;
    }

    @Override
    public QuizType getType() {
        return QuizType.MULTI_SELECT;
    }


    /**
     * Sorts the caller's list in place before storing it, so selection order does not matter:
     * picking C then A is stored as [A, C]. The joined result must then equal answerOption
     * exactly, so answerOption must list the letters in the same sorted order. Callers must pass a
     * non-null list, since it is sorted before anything else.
     */
    @Override
    public void setAnswer(List<String> answer) {
        Collections.sort(answer);
        super.setAnswer(answer);
        setSolved(true);
        setRight(getStringAnswer().equals(getAnswerOption()));
    }

    @Override
    public String getStringAnswer() {
        return ThemeColors.join(getAnswer(), ",");
    }
}
