/*
 * Shared base for quiz types whose answer is a list of strings. It holds the option list and the
 * expected answerOption string that subclasses compare against when grading.
 */
package com.zaldaza.android.exam.model;

import java.util.List;

public abstract class MultiQuiz<O> extends Quiz<List<String>> {

    private List<O> options;
    private String answerOption;

    protected MultiQuiz(String examId, String id, String content, String analysis, String answerOption, List<O> options) {
        super(examId, id, content, analysis);
        this.options = options;
        this.answerOption = answerOption;
    }

    public List<O> getOptions() {
        return options;
    }

    public void setOptions(List<O> options) {
        this.options = options;
    }

    public String getAnswerOption() {
        return answerOption;
    }

    public void setAnswerOption(String answerOption) {
        this.answerOption = answerOption;
    }

    /**
     * Two quizzes are equal only when they are the same concrete class and Quiz's own equality
     * holds. Their options and answerOption must also match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MultiQuiz<?> question = (MultiQuiz<?>) o;

        if (options != null ? !options.equals(question.options) : question.options != null) {
            return false;
        }
        return answerOption != null ? answerOption.equals(question.answerOption) : question.answerOption == null;

    }

}
