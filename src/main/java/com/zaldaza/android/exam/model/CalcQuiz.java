/*
 * Builds a composite question from JSON: each element of the "list" array becomes a sub-question
 * chosen by its subType code and is numbered in order, while the parent keeps only the stem, the
 * images and the score. setShowAnswer and setTeacher pass their settings to every sub-question
 * before updating the parent. getType reports COMPCASE or CALCULATE, depending on the isCase flag
 * given at creation.
 */
package com.zaldaza.android.exam.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算题-综合题
 */
public class CalcQuiz extends Quiz {
    /**
     * Holds only the sub-questions that were actually built, in JSON order.
     */
    private List<Quiz> subQuizList;//子习题
    private boolean isCase = false;

    public CalcQuiz(String quizId, String id, String content, String analysis, List<Quiz> subQuizList, boolean isCase) {
        super(quizId, id, content, analysis);
        this.subQuizList = subQuizList;
        this.isCase = isCase;
    }

    public static CalcQuiz create(JSONObject object, String quizId, boolean isCase) {
        String id = object.getString("id");
        String content = object.getString("content");
        String score = object.getString("score");
        List<Quiz> subQuizList = new ArrayList<>();
        JSONArray array = object.getJSONArray("list");
        // Numbering starts at 1 and advances only when a sub-question is added, so the subTypes
        // "1", "x", "3" give the indices 1 and 2; unknown codes and a null from
        // DropDownQuiz.create are skipped.
        int subQuizIndex = 1;
        for (int i = 0; i < array.size(); i++) {
            JSONObject subQue = array.getJSONObject(i);
            Quiz quiz = null;
            switch (subQue.getString("subType")) {
                case "9":
                    // Short-answer sub-questions also receive the parent's content.
                    quiz = ShortQuiz.create(subQue, quizId, true, content);
                    break;
                case "1":
                    quiz = BankQuiz.create(subQue, quizId, true);
                    break;
                case "2":
                    quiz = MultiBlankQuiz.create(subQue, quizId, true);
                    break;
                case "8":
                    quiz = DropDownQuiz.create(subQue, quizId, true);
                    break;
                case "3":
                    quiz = MultiSelectQuiz.create(subQue, quizId, true);
                    break;
                case "6":
                    quiz = OrderQuiz.create(subQue, quizId, true);
                    break;
                case "5":
                    quiz = SelectItemQuiz.create(subQue, quizId, true);
                    break;
                case "4":
                    quiz = JudgeQuiz.create(subQue, quizId, true);
                    break;
                case "7":
                    quiz = MateQuiz.create(subQue, quizId, true);
                    break;
            }
            if (quiz != null) {
                quiz.setIndex(subQuizIndex++);
                subQuizList.add(quiz);
            }
        }
        // The parent gets an empty analysis.
        CalcQuiz calcQuiz = new CalcQuiz(quizId, id, content, "", subQuizList, isCase);
        if (object.containsKey("imageUrls")) {
            calcQuiz.setImageUrls(JSON.parseArray(object.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
        }
        calcQuiz.setJson(object);
        calcQuiz.setQueScore(score);
        return calcQuiz;
    }

    public List<Quiz> getSubQuizList() {
        return subQuizList;
    }

    @Override
    public String getStringAnswer() {
        return "";
    }

    @Override
    public QuizType getType() {
        return isCase ? QuizType.COMPCASE : QuizType.CALCULATE;
    }

    /**
     * 显示答案，并根据各子题结果设置本题是否正确
     *
     * @param showAnswer 是否显示答案
     */
    @Override
    public void setShowAnswer(boolean showAnswer) {
        // Starts from the parent's solved flag, so an unsolved parent is never right; any
        // sub-question that is not right also makes the parent wrong.
        boolean isRight = isSolved();
        for (Quiz quiz : subQuizList) {
            quiz.setShowAnswer(showAnswer);
            if (!quiz.isRight())
                isRight = false;
        }
        setRight(isRight);
        super.setShowAnswer(showAnswer);
    }

    @Override
    public void setTeacher(boolean teacher) {
        for (Quiz quiz : subQuizList)
            quiz.setTeacher(teacher);
        super.setTeacher(teacher);
    }

}
