/*
 * Lists the question kinds with their display names and numeric codes; several kinds take a
 * different code when they appear as a sub-question.
 */
package com.zaldaza.android.exam.model;

public enum QuizType {

    /**
     * 单选题
     */
    SINGLE_SELECT("单选题"),
    /**
     * 多选题
     */
    MULTI_SELECT("多选题"),
    /**
     * 判断题
     */
    JUDGE("判断题"),
    /**
     * 填空题
     */
    MULTI_BLANK("填空题"),
    /**
     * 综合题
     */
    CALCULATE("综合题"),
    /**
     * 案例分析题
     */
    COMPCASE("案例分析题"),
    /***
     * 排序题
     */
    ORDER("排序题"),
    /**
     * 配对题
     */
    MATE("配对题"),
    /**
     * 分录题
     */
    BANK("分录题"),
    /**
     * 下拉题
     */
    DROPDOWN("下拉题"),
    /**
     * 简答题
     */
    SHORT("简答题"),
    ;
    private final String typeName;

    QuizType(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Parses the top-level code; every constant has a numeric case, but a new constant added
     * without a case would reach "" and make parseInt throw NumberFormatException.
     */
    public int getIntType() {
        return Integer.parseInt(getTypeCode());
    }

    public String getTypeCode() {
        return getTypeCode(false);
    }

    /**
     * Sub-question codes reuse other kinds' top-level codes: SINGLE_SELECT as a sub-question gives
     * "5", the same as CALCULATE, so a code identifies a kind only together with the isSub flag.
     */
    public String getTypeCode(boolean isSub) {
        switch (this) {
            case MULTI_SELECT:
                return isSub ? "3" : "2";
            case SINGLE_SELECT:
                return isSub ? "5" : "1";
            case JUDGE:
                return isSub ? "4" : "3";
            case MULTI_BLANK:
                return isSub ? "2" : "4";
            case CALCULATE:
                return "5";
            case COMPCASE:
                return "14";
            case SHORT:
                return isSub ? "9" : "13";
            case ORDER:
                return "6";
            case MATE:
                return "7";
            case BANK:
                return isSub?"1":"8";
            case DROPDOWN:
                return isSub ? "8" : "9";
            default:
                return "";
        }
    }

    public String getTypeName() {
        return getTypeName(false);
    }

    /**
     * Only MULTI_SELECT changes its name as a sub-question.
     */
    public String getTypeName(boolean isSub) {
        switch (this) {
            case MULTI_SELECT:
                return isSub ? "不定项选择题" : typeName;
            default:
                return typeName;
        }
    }


}
