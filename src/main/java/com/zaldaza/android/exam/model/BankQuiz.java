/*
 * Models a question whose answer is a list of BankOption objects, parsed from a JSON object by
 * create. Both the reference options and a submitted answer are grouped under the key jd
 * concatenated with subType, and setAnswer grades by comparing those groups. getStringAnswer turns
 * the current answer into JSON text with Gson.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.cloudclass.ThemeColors;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 题库组合 - 题干&&题目选项
 */
public class BankQuiz extends Quiz<List<BankOption>> {
    private List<BankOption> answerOption;//选项
    /**
     * Reference options grouped by key; the constructor builds this once from answerOption, which
     * must therefore be non-null.
     */
    private Map<String, List<BankOption>> answerMap;

    public BankQuiz(String quizId, String id, String content, String analysis, List<BankOption> answerOption) {
        super(quizId, id, content, analysis);
        this.answerOption = answerOption;
        answerMap = getBankOptionMap(answerOption);
    }

    public static BankQuiz create(JSONObject object, String quizId) {
        return create(object, quizId, false);
    }

    public List<BankOption> getAnswerOption() {
        return answerOption;
    }

    /**
     * The key is the string concatenation of jd and subType, for example jd "A" and subType "1"
     * give "A1"; options sharing a key keep their list order.
     */
    public Map<String, List<BankOption>> getBankOptionMap(List<BankOption> answerOption) {
        Map<String, List<BankOption>> map = new HashMap<>();
        for (BankOption bankOption : answerOption) {
            String key = bankOption.getJd() + bankOption.getSubType();
            List<BankOption> list = map.get(key);
            if (list == null) {
                list = new ArrayList<>();
                map.put(key, list);
            }
            list.add(bankOption);
        }
        return map;
    }

    @Override
    public String getStringAnswer() {
        // Gson writes a null answer as the text "null".
        return new Gson().toJson(getAnswer());
    }

    @Override
    public QuizType getType() {
        return QuizType.BANK;
    }

    public void setAnswerOption(List<BankOption> answerOption) {
        this.answerOption = answerOption;
    }

    /**
     * Reads id, content, analysis and score with fastjson; answerOption must be present as an
     * array, while imageUrls is optional. setJson keeps the raw object.
     */
    public static BankQuiz create(JSONObject object, String quizId, boolean isSubQue) {
        String id = object.getString("id");
        String content = object.getString("content");
        String analysis = object.getString("analysis");
        String score = object.getString("score");
        List<BankOption> answerOption = JSON.parseArray(object.getJSONArray("answerOption").toString(), BankOption.class);
        BankQuiz bankQuiz = new BankQuiz(quizId, id, content, analysis, answerOption);
        if (object.containsKey("imageUrls")) {
            bankQuiz.setImageUrls(JSON.parseArray(object.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
        }
        bankQuiz.setJson(object);
        bankQuiz.setSub(isSubQue);
        bankQuiz.setQueScore(score);
        return bankQuiz;
    }

    @Override
    public void setAnswer(List<BankOption> answer) {
        super.setAnswer(answer);
        // A null answer is still passed to the parent class, but the solved and right flags are
        // left unchanged.
        if (null == answer) return;
        setSolved(true);
        Map<String, List<BankOption>> answerMap = getBankOptionMap(answer);
        // The answer is right only if it has the same number of groups and, for every reference
        // group, the user group with the same key has the same summed option value. Example: a
        // reference group "A1" with options "2" and "3" sums to 5, so a user group "A1" holding
        // the single option "5" counts as right, while a missing "A1" group makes the answer
        // wrong.
        if (this.answerMap.size() == answerMap.keySet().size()) {
            setRight(true);
            for (String key : this.answerMap.keySet()) {
                List<BankOption> list = answerMap.get(key);
                if (null == list || list.size() == 0) {
                    setRight(false);
                    return;
                }
                double score = 0.0;
                for (BankOption bankOption : this.answerMap.get(key))
                    score += ThemeColors.toDouble(bankOption.getOption(), 0.0);
                double userScore = 0.0;
                for (BankOption bankOption : list)
                    userScore += ThemeColors.toDouble(bankOption.getOption(), 0.0);
                if (score != userScore) {
                    setRight(false);
                    return;
                }
            }
        } else {
            setRight(false);
        }
    }
}
