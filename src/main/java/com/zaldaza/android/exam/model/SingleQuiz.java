/*
 * Base for questions answered with one option key: it holds the option list and the correct key,
 * and grades as soon as an answer is set.
 */
package com.zaldaza.android.exam.model;

public abstract class SingleQuiz<O> extends Quiz<String> {

    /**
     * 本题的选项列表
     */
    private java.util.List<O> options;
    /**
     * 正确答案选项
     */
    private java.lang.String answerOption;

    protected SingleQuiz(String examId, String queId, String content, String analysis, String answerOption, java.util.List<O> options) {
        super(examId, queId, content, analysis);
        this.options = options;
        this.answerOption = answerOption;
    }

    /**
     * Besides the parent's class and id check, the options and the correct key must also match;
     * the inherited hashCode stays consistent, because equal instances share ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SingleQuiz<?> that = (SingleQuiz<?>) o;

        if (options != null ? !options.equals(that.options) : that.options != null)
            return false;
        return answerOption != null ? answerOption.equals(that.answerOption) : that.answerOption == null;
    }

    public java.lang.String getAnswerOption() {
        return answerOption;
    }

    /**
     * A null answer becomes an empty string.
     */
    @Override
    public String getStringAnswer() {
        String s=getAnswer();
        return s==null?"":s;
    }

    public java.util.List<O> getOptions() {
        return options;
    }

    public void setAnswerOption(java.lang.String answerOption) {
        this.answerOption = answerOption;
    }

    public void setOptions(java.util.List<O> options) {
        this.options = options;
    }


    /**
     * The answer must be non-null: it is stored first, then answer.equals would throw. Example:
     * with answerOption "B", the answer "B" sets right to true, while "b" sets it false, because
     * the match is case-sensitive.
     */
    @Override
    public void setAnswer(String answer) {
        super.setAnswer(answer);
        setRight(answer.equals(getAnswerOption()));
        setSolved(true);
    }
}
