/*
 * Holds one saved question record: identifiers, a creation time and the question itself as a JSON
 * string in que. The two quiz getters parse that string through QuizViewFactory on first use and
 * cache the resulting Quiz in one shared field. getQuiz takes the exam id from the JSON and marks
 * the quiz as saved. getDailyQuiz takes the exam id from the caller and marks it unsaved.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.cloudclass.QuizViewFactory;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class QueSave {

    private String id;
    private String pid;
    private String que;
    private String queId;
    private String dailyCreateDate;
    private double createTime;

    /**
     * Cache shared by getQuiz and getDailyQuiz. Whichever runs first decides the instance and its
     * save flag, and the other getter then returns that same object unchanged.
     */
    private Quiz quiz;

    public double getCreateTime() {
        return createTime;
    }

    public String getDailyCreateDate() {
        return dailyCreateDate;
    }

    /**
     * Parses que only when nothing is cached yet. The save flag is set to false only if the
     * factory produced a quiz.
     */
    public Quiz getDailyQuiz(String examId) {
        if (quiz != null) return quiz;
        quiz = (Quiz) QuizViewFactory.create(examId, JSON.parseObject(this.que)).getQuiz();
        if (quiz != null) {
            quiz.setSave(false);
        }
        return quiz;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getQue() {
        return que;
    }

    public String getQueId() {
        return queId;
    }

    /**
     * que must hold a JSON object with an examId field, which is passed to the factory together
     * with the whole object.
     */
    public Quiz getQuiz() {
        if (quiz != null) return quiz;
        final JSONObject jsonObject = JSON.parseObject(this.que);
        quiz = (Quiz) QuizViewFactory.create(jsonObject.getString("examId"), jsonObject).getQuiz();
        if (quiz != null) {
            quiz.setSave(true);
        }
        return quiz;
    }

    public void setCreateTime(double createTime) {
        this.createTime = createTime;
    }

    public void setDailyCreateDate(String dailyCreateDate) {
        this.dailyCreateDate = dailyCreateDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setQue(String que) {
        this.que = que;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }
}
