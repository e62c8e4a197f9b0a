/*
 * Models a fill-in-the-blanks question whose answer is a list of BlankAnswer entries, one per
 * blank. The QuizOption list carries the expected text for each blank. create parses it from a
 * fastjson object. There is no single answerOption string, so setAnswer grades blank by blank,
 * matching by letter. getStringAnswer serialises the answers with Gson.
 */
package com.zaldaza.android.exam.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MultiBlankQuiz extends Quiz<List<BlankAnswer>> {

    /**
     * Expected blanks: each option's letter names a blank, and its answerOption is the text
     * counted as right.
     */
    private List<QuizOption> options;

    public MultiBlankQuiz(String examId, String id, String content, String analysis, List<QuizOption> options) {
        super(examId, id, content, analysis);
        this.options = options;
    }

    public static MultiBlankQuiz create(JSONObject json, String examId) {
        return create(json, examId, false);
    }

    /**
     * Requires the "list" array. No top-level answerOption is read, because the expected answers
     * live inside each option.
     */
    public static MultiBlankQuiz create(JSONObject json, String examId, boolean sub) {
        final String id = json.getString("id");
        final String content = json.getString("content");
        final String analysis = json.getString("analysis");
        final String score = json.getString("score");
        final List<QuizOption> options = JSON.parseArray(json.getJSONArray("list").toString(), QuizOption.class);
        final MultiBlankQuiz multiBlankQuiz = new MultiBlankQuiz(examId, id, content, analysis, options);
        if (json.containsKey("imageUrls")) {
            multiBlankQuiz.setImageUrls(JSON.parseArray(json.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
        }
        multiBlankQuiz.setJson(json);
        multiBlankQuiz.setSub(sub);
        multiBlankQuiz.setQueScore(score);
        return multiBlankQuiz;
    }

    @Override
    public QuizType getType() {
        return QuizType.MULTI_BLANK;
    }

    /**
     * Never returns null: a missing list is replaced by an empty one that is also kept, so the
     * size check in setAnswer then compares against 0.
     */
    public List<QuizOption> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public void setOptions(List<QuizOption> options) {
        this.options = options;
    }

    @Override
    public String getStringAnswer() {
        return new Gson().toJson(getAnswer());
    }

    /**
     * A null answer is stored but leaves the solved and right flags as they were. Otherwise the
     * answer count must equal the option count. Each answer must then exactly equal the
     * answerOption of the option with the same letter. With options A→"3", B→"5", the answers
     * A="3", B="4" grade wrong and A="3", B="5" grade right. An answer whose letter matches no
     * option is not checked.
     */
    @Override
    public void setAnswer(List<BlankAnswer> answer) {
        super.setAnswer(answer);
        if (answer == null) {
            return;
        }
        setSolved(true);
        if (answer.size() != getOptions().size()) {
            setRight(false);
            return;
        }
        for (BlankAnswer blankAnswer : answer) {
            for (QuizOption option : getOptions()) {
                if (!blankAnswer.getLetter().equals(option.getLetter())) {
                    continue; //判断是否相同编号
                }
                if (!blankAnswer.getUserAnswer().equals(option.getAnswerOption())) {
                    setRight(false);
                    return;
                }
            }
        }
        setRight(true);
    }
}
