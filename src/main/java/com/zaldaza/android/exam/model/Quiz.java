/*
 * Base model for one exam question whose answer has type A: subclasses supply the QuizType and a
 * string form of the answer. Subclass factory methods fill in the display switches, score,
 * statistics and raw JSON after construction. equals and hashCode treat two quizzes as one
 * question when runtime class, queId and examId match. getTitle builds the heading from index,
 * type, sub-question flag and score, and compareTo orders quizzes by the numeric code of their
 * type.
 */
package com.zaldaza.android.exam.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zaldaza.cloudclass.TimeUtils;

import java.io.Serializable;

/**
 * @param <A> 答案类型
 */
public abstract class Quiz<A> implements Serializable, Comparable<Quiz<A>> {
    private static final String TAG = "Quiz";

    /***
     * 是否保存答案
     */
    private boolean isSave;
    /**
     * 当前题目分数
     */
    private Integer score;
    /**
     * 是否显示当前题目分数  默认false
     */
    private boolean showScore = false;

    /**
     * 是否显示答案
     */
    private boolean showAnswer;
    /***
     * 是否显示解析  默认true
     */
    private boolean showAnalysis = true;
    /**
     * 考试类型，"1"为课堂，其余为课后
     */
    private java.lang.String examType ;
    /**
     * 是否已答
     */
    private boolean solved;

    /**
     * 本题知识点
     */
    private java.lang.String knowName;
    /**
     * 本题章节
     */
    private java.lang.String chapterName;
    /**
     * 本题的图片链接
     */
    private java.util.List<QuizImage> imageUrls;
    /**
     * Exam and question ids are fixed by the constructor and form the identity used by equals and
     * hashCode; either may be null, and two nulls compare equal.
     */
    private final java.lang.String examId;

    private final java.lang.String queId;
    private final java.lang.String content;
    private final java.lang.String analysis;
    /**
     * 题目索引
     */
    private int index;
    /**
     * 回答正误
     */
    private boolean right;
    /**
     * 该题的json对象
     */
    private com.alibaba.fastjson.JSONObject json;
    /**
     * 是否小题 默认false
     */
    private boolean isSub;
    /**
     * 是否老师的题目
     */
    private boolean isTeacher;
    /**
     * 错误数
     */
    private int errorCount;

    /**
     * 本题的答案
     */
    private A answer;
    /**
     * 学生答案列表
     */
    private java.util.List<StuAnswer> stuAnswers;


    private double errorRate;

    /**
     * Protected, so only subclasses build quizzes; other state keeps field defaults (showAnalysis
     * true, the rest false, zero or null) until set.
     */
    protected Quiz(String examId, String queId, String content, String analysis) {
        this.examId = examId;
        this.content = content;
        this.queId = queId;
        this.analysis = analysis;
    }

    /**
     * Requires the exact same runtime class, so a ShortQuiz never equals a SelectItemQuiz with the
     * same ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Quiz<?> quiz = (Quiz<?>) o;

        if (queId != null ? !queId.equals(quiz.queId) : quiz.queId != null) return false;
        return examId != null ? examId.equals(quiz.examId) : quiz.examId == null;
    }

    /**
     * Null analysis comes back as an empty string, and getContent follows the same rule, so
     * callers never receive null from either.
     */
    public java.lang.String getAnalysis() {
        return analysis == null ? "" : analysis;
    }

    public A getAnswer() {
        return answer;
    }

    public java.lang.String getChapterName() {
        return chapterName;
    }

    public java.lang.String getContent() {
        return content == null ? "" : content;
    }

    /**
     * 获取字符串形式的答案
     * @return String
     */
    public abstract String getStringAnswer();

    public int getErrorCount() {
        return errorCount;
    }

    public double getErrorRate() {
        return errorRate;
    }

    /**
     * 获取所属考试id
     * @return String
     */
    public String getExamId() {
        return examId;
    }

    public java.lang.String getExamType() {
        return examType;
    }

    /**
     * Only the exact string "1" maps to 课堂; null or any other value gives 课后.
     */
    public String getExamTypeName(){
        return "1".equals(examType)?"课堂":"课后";
    }

    public java.util.List<QuizImage> getImageUrls() {
        return imageUrls;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 获取json
     * @return com.alibaba.fastjson.JSONObject
     */
    public com.alibaba.fastjson.JSONObject getJson() {
        return json;
    }

    public java.lang.String getKnowName() {
        return knowName;
    }

    public java.lang.String getQueId() {
        return queId;
    }

    public Integer getScore() {
        return score;
    }

    public java.util.List<StuAnswer> getStuAnswers() {
        return stuAnswers;
    }

    /**
     * 获取类型
     * @return QuizType
     */
    public abstract QuizType getType();

    /**
     * An index of 0 yields the bare type name with no number; the sub-question wording applies
     * when isSub is set.
     */
    public java.lang.String getTitle() {
        if (index == 0) {
            return getType().getTypeName(isSub);
        } else {
            // Example: index 3, not a sub-question, type SINGLE_SELECT gives "第3题  单选题"; with
            // isSub and MULTI_SELECT it is "第3小题  不定项选择题".
            String s = String.format(isSub ? "第%d小题  %s" : "第%d题  %s", index, getType().getTypeName(isSub));
            // The cast needs every CALCULATE or COMPCASE quiz to be a CalcQuiz, or it throws
            // ClassCastException; the count comes from its sub-quiz list.
            if (isCalc()) {
                s += ",共" + ((CalcQuiz) (this)).getSubQuizList().size() + "小题";
            }
            // The score is added only when the flag is on and a score exists; score 5 appends
            // "，5分", giving "第3题  单选题，5分".
            if(showScore&&score!=null){
                s+=String.format("，%s分",score);
            }
            return s;
        }
    }

    /**
     * Mixes the same two ids as equals with the usual 31 multiplier, so equal quizzes always share
     * a hash code.
     */
    @Override
    public int hashCode() {
        int result = queId != null ? queId.hashCode() : 0;
        result = 31 * result + (examId != null ? examId.hashCode() : 0);
        return result;
    }

    /**
     * 是否综合题  包括案例分析题
     * @return boolean
     */
    public boolean isCalc() {
        return getType().equals(QuizType.CALCULATE)||getType().equals(QuizType.COMPCASE);
    }

    public boolean isMate() {
        return getType().equals(QuizType.MATE);
    }

    public boolean isRight() {
        return right;
    }

    public boolean isSave() {
        return isSave;
    }

    public boolean isShowAnalysis() {
        return showAnalysis;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public boolean isShowScore() {
        return showScore;
    }

    public boolean isSolved() {
        return solved;
    }

    public boolean isSub() {
        return isSub;
    }

    public boolean isTeacher() {
        return isTeacher;
    }


    public void setAnswer(A answer) {
        this.answer = answer;
    }

    public void setChapterName(java.lang.String chapterName) {
        this.chapterName = chapterName;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setErrorRate(double errorRate) {
        this.errorRate = errorRate;
    }

    public void setExamType(java.lang.String examType) {
        this.examType = examType;
    }

    public void setImageUrls(java.util.List<QuizImage> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setJson(com.alibaba.fastjson.JSONObject json) {
        this.json = json;
    }

    public void setKnowName(java.lang.String knowName) {
        this.knowName = knowName;
    }

    /**
     * Takes the raw score text from JSON: null or empty leaves the score unchanged, otherwise the
     * result of TimeUtils.toInt with -1 as its second argument replaces it.
     */
    public void setQueScore(String s) {
        if (!TextUtils.isEmpty(s)) {
            setScore(TimeUtils.toInt(s, -1));
        }
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setShowAnalysis(boolean showAnalysis) {
        this.showAnalysis = showAnalysis;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public void setSolved(boolean solved) {
        this.solved = solved;
    }

    public void setStuAnswers(java.util.List<StuAnswer> stuAnswers) {
        this.stuAnswers = stuAnswers;
    }

    public void setSub(boolean isSub) {
        this.isSub = isSub;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    /**
     * Needs setJson first; with json still null this throws NullPointerException.
     */
    public String toJson() {
        return json.toString();
    }

    /**
     * Subtracts top-level type codes, so sorting groups quizzes by type: SINGLE_SELECT (1) against
     * MULTI_SELECT (2) gives 1 - 2 = -1; quizzes of one type compare as 0.
     */
    @Override
    public int compareTo(@NonNull Quiz o) {
        return this.getType().getIntType() - o.getType().getIntType();
    }
}
