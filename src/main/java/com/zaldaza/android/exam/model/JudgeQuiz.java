/*
 * Models a true/false question as a single-answer quiz over QuizOption choices, built from a
 * fastjson object by create and reporting QuizType.JUDGE.
 */
package com.zaldaza.android.exam.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JudgeQuiz extends SingleQuiz<QuizOption> {

    public JudgeQuiz(String examId, String id, String content, String analysis, String answerOption, List<QuizOption> options) {
        super(examId, id, content, analysis, answerOption, options);
    }

    public static JudgeQuiz create(JSONObject json, String examId) {
        return create(json, examId, false);
    }

    /**
     * Reads id, content, analysis, answerOption, score and the required "list" option array from
     * json. imageUrls is parsed only when the key is present. The raw json, the sub flag and the
     * score string are then stored on the new quiz. The two-argument overload passes sub = false.
     */
    public static JudgeQuiz create(JSONObject json, String examId, boolean sub) {
        final String id = json.getString("id");
        final String content = json.getString("content");
        final String analysis = json.getString("analysis");
        final String answerOption = json.getString("answerOption");
        final String score = json.getString("score");
        final List<QuizOption> options = JSON.parseArray(json.getJSONArray("list").toString(), QuizOption.class);
        final JudgeQuiz judgeQuiz = new JudgeQuiz(examId, id, content, analysis, answerOption, options);
        if (json.containsKey("imageUrls")) {
            judgeQuiz.setImageUrls(JSON.parseArray(json.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
        }
        judgeQuiz.setJson(json);
        judgeQuiz.setSub(sub);
        judgeQuiz.setQueScore(score);
        return judgeQuiz;
    }

    @Override
    public QuizType getType() {
        return QuizType.JUDGE;
    }

}
