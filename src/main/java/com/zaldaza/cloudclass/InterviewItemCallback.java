package com.zaldaza.cloudclass;

import com.zaldaza.cloudclass.model.InterviewComment;

/**
 * What the rows of an interview's answers ask of their screen (an answer's video is started as
 * the screen's other video rows are).
 */
public interface InterviewItemCallback extends VideoPlayCallback {

    /** Open the answer with its replies. */
    void onCommentClick(InterviewComment comment);

    void onDeleteComment(InterviewComment comment);

    /** A teacher scores the answer. */
    void onScoreClick(InterviewComment comment);

    /** The author changes who may watch the answer. */
    void onVisibilityClick(InterviewComment comment);
}
