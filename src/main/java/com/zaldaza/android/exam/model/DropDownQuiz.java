/*
 * Parses a drop-down question: the correct answer comes from the "answerOption" string and the
 * choices from the "list" array, and both go to SingleQuiz.
 */
package com.zaldaza.android.exam.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 习题-下拉
 */

public class DropDownQuiz extends SingleQuiz<QuizOption> {
    public DropDownQuiz(String quizId, String id, String content, String analysis, String answerOption, List<QuizOption> answerOptions) {
        super(quizId, id, content, analysis, answerOption, answerOptions);
    }


    /**
     * Top-level variant, which marks the question as not a sub-question.
     */
    public static DropDownQuiz create(JSONObject object, String quizId) {
        return create(object, quizId, false);
    }

    @Override
    public QuizType getType() {
        return QuizType.DROPDOWN;
    }

    public static DropDownQuiz create(JSONObject object, String quizId, boolean isSub) {
        String id = object.getString("id");
        String content = object.getString("content");
        String analysis = object.getString("analysis");
        String answer = object.getString("answerOption");
        // Without a "list" key no question is built and null is returned, which CalcQuiz.create
        // treats as a skipped sub-question.
        if (object.containsKey("list")) {
            List<QuizOption> answerOptions = JSON.parseArray(object.getJSONArray("list").toString(), QuizOption.class);
            DropDownQuiz quiz = new DropDownQuiz(quizId, id, content, analysis, answer, answerOptions);
            if (object.containsKey("imageUrls")) {
                quiz.setImageUrls(JSON.parseArray(object.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
            }
            quiz.setJson(object);
            quiz.setSub(isSub);
            return quiz;
        }
        return null;
    }

}
