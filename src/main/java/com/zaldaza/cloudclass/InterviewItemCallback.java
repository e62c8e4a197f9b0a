package com.zaldaza.cloudclass;

import com.zaldaza.cloudclass.model.InterviewComment;

/**
 * What the rows of an interview's answers ask of their screen.
 */
public interface InterviewItemCallback {

    /** Open the answer with its replies. */
    void onCommentClick(InterviewComment comment);

    void onDeleteComment(InterviewComment comment);

    /** A teacher scores the answer. */
    void onScoreClick(InterviewComment comment);

    /** The author changes who may watch the answer. */
    void onVisibilityClick(InterviewComment comment);
}
