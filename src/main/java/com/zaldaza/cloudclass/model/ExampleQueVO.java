/*
 * Exam question record holding its options, correct answer and the student's answer, plus an
 * isRight flag that is recomputed when an answer is recorded. Single-answer questions go through
 * setUserAnswer, which compares strings exactly. Multi-select questions (type 2) go through
 * fillMultiSelectedAnswer, which compares answer letters regardless of order. Two records are
 * equal when both the exam id and the question id match.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.cloudclass.util.Toolkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试试题
 */

public class ExampleQueVO extends BaseVO {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * 试卷id
     */
    private String examId;
    /**
     * 试题id
     */
    private String queId;
    /**
     * 试题题型
     */
    private int queType;
    /**
     * 试题问题
     */
    private String question;
    /**
     * 试题解析
     */
    private String analyse;
    /**
     * 正确答案
     */
    private String standardAnswer;
    /**
     * 用户答案
     */
    private String userAnswer;
    /**
     * 试题类型id
     */
    private String pid;
    /**
     * 试题知识点
     */
    private String[] points;
    /**
     * The knowledge-point ids as one comma-separated string; points holds the same ids split
     * apart.
     */
    private String strPoint;

    /**
     * 难度
     */
    private String difficulty ;

    // ------ 非数据库字段 ---------
    /**
     * 选项
     */
    private List<ExampleQueOptionVO> options;
    /**
     * 用于校验答案是否正确
     */
    private boolean isRight;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public int getQueType() {
        return queType;
    }

    public void setQueType(int queType) {
        this.queType = queType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnalyse() {
        return analyse;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public String getStandardAnswer() {
        return standardAnswer;
    }

    public void setStandardAnswer(String standardAnswer) {
        this.standardAnswer = standardAnswer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
        // Type 2 keeps its earlier isRight here, since its verdict comes from
        // fillMultiSelectedAnswer. For other types standardAnswer must already be set: against
        // "A", the answer "A" gives true and "B" gives false.
        if(queType != 2){
            isRight = this.standardAnswer.equals(this.userAnswer);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExampleQueVO that = (ExampleQueVO) o;

        // Both ids must be set on this record; matching exam and question ids make two records
        // equal whatever their answers are.
        return examId.equals(that.examId) && queId.equals(that.queId);

    }

    @Override
    public int hashCode() {
        // Null-safe hash over the same two ids that equals compares, so equal records always share
        // a hash.
        int result = examId != null ? examId.hashCode() : 0;
        result = 31 * result + (queId != null ? queId.hashCode() : 0);
        return result;
    }

    public void fillMultiSelectedAnswer(List<String> answers){
        // userAnswer is assigned directly rather than through setUserAnswer, so the exact string
        // comparison there does not run.
        this.userAnswer = Toolkit.componentsJoinedByString(answers,",") ;
        String standardAnswer = this.standardAnswer ;
        // Handles two formats. Several letters with no comma, such as "ACD", are split per
        // character. Anything else, including a single letter "A" or "A,C,D", is split on commas.
        if(standardAnswer.length() > 1 && standardAnswer.indexOf(",") == -1){
            List<String> list = new ArrayList<>() ;
            char[] chars = standardAnswer.toCharArray() ;
            for(char c : chars){
                list.add(String.valueOf(c)) ;
            }

            // Right only if the counts match and every standard letter is among the chosen ones,
            // in any order. With "ACD", the choices [D, A, C] are right and [A, C] fail on count.
            if(list.size() == answers.size()){
                for(String c : list){
                    if(!answers.contains(c)){
                        setRight(false);
                        return ;
                    }
                }
                setRight(true);
            }else{
                setRight(false);
            }
        }else{
            String[] stands = standardAnswer.split(",") ;
            // The same rule for the comma form: "A,C" with the choices [C, A] is right, while [A,
            // B] fails because C is missing.
            if(stands.length == answers.size()){
                for(String stand : stands){
                    if(!answers.contains(stand)){
                        setRight(false);
                        return ;
                    }
                }
                setRight(true);
            }else{
                //包含了错误的答案
                setRight(false);
            }
        }
    }

    public List<ExampleQueOptionVO> getOptions() {
        return options;
    }

    public void setOptions(List<ExampleQueOptionVO> options) {
        this.options = options;
    }

    public boolean isRight() {
        return isRight;
    }

    /**
     * fillMultiSelectedAnswer also calls this to record its verdict.
     */
    public void setRight(boolean right) {
        isRight = right;
    }

    public String[] getPoints() {
        return points;
    }

    public void setPoints(String[] points) {
        this.points = points;
    }

    public String getStrPoint() {
        return strPoint;
    }

    public void setStrPoint(String strPoint) {
        this.strPoint = strPoint;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }
}
