/*
 * Models a matching question with two option columns: options from "list" and options2 from
 * "list2". A single answerOption string holds the expected pairing. create builds it from a
 * fastjson object the same way as the other quiz types. setAnswer grades the student's list by
 * comparing its joined string with answerOption.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.cloudclass.ThemeColors;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MateQuiz extends MultiQuiz<QuizOption> {

    /**
     * Second column of choices, kept alongside the first-column options held by MultiQuiz.
     */
    private List<QuizOption> options2;

    public MateQuiz(String examId, String id, String content, String analysis, String answerOption, List<QuizOption> options, List<QuizOption> options2) {
        super(examId, id, content, analysis, answerOption, options);
        this.options2 = options2;
    }

    public static MateQuiz create(JSONObject json, String examId) {
        return create(json, examId, false);
    }

    /**
     * Both "list" and "list2" must be present in json. imageUrls is optional and only parsed if
     * the key exists.
     */
    public static MateQuiz create(JSONObject json, String examId, boolean sub) {
        final String id = json.getString("id");
        final String content = json.getString("content");
        final String analysis = json.getString("analysis");
        final String answerOption = json.getString("answerOption");
        final String score = json.getString("score");
        final List<QuizOption> options = JSON.parseArray(json.getJSONArray("list").toString(), QuizOption.class);
        final List<QuizOption> options2 = JSON.parseArray(json.getJSONArray("list2").toString(), QuizOption.class);
        final MateQuiz mateQuiz = new MateQuiz(examId, id, content, analysis, answerOption, options, options2);
        if (json.containsKey("imageUrls")) {
            mateQuiz.setImageUrls(JSON.parseArray(json.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
        }
        mateQuiz.setJson(json);
        mateQuiz.setSub(sub);
        mateQuiz.setQueScore(score);
        return mateQuiz;
    }

    @Override
    public QuizType getType() {
        return QuizType.MATE;
    }

    public List<QuizOption> getOptions2() {
        return options2;
    }

    public void setOptions2(List<QuizOption> options2) {
        this.options2 = options2;
    }

    /**
     * Storing any answer marks the quiz solved. Grading is then an exact string comparison of
     * getStringAnswer with answerOption. Entries are not sorted, so their order must match the
     * stored key.
     */
    @Override
    public void setAnswer(List<String> answer) {
        super.setAnswer(answer);
        setSolved(true);
        setRight(getStringAnswer().equals(getAnswerOption()));
    }

    /**
     * Comma-separated form built by ThemeColors.join; setAnswer grades against this string.
     */
    @Override
    public String getStringAnswer() {
        return ThemeColors.join(getAnswer(), ",");
    }
}
