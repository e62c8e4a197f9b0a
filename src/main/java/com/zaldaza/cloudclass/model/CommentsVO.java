/*
 * Comment record holding the ids of the comment, its creator, the object, the topic and the
 * replied-to user, plus names, a photo and the content, all with getters and setters. It
 * implements Java Serializable rather than Parcelable, so it can be stored or passed as a
 * Serializable value.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

import java.util.Date;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields makes earlier serialised forms unreadable.
 */
public class CommentsVO extends BaseVO implements Serializable {

    private String commentId;
    private String content;
    private String createrId;
    private String objectId;
    private String photo;
    private String replyUserId;
    private String replyUserName;
    private String topicId;
    private String userName;
    /**
     * createAt is a free-form string kept apart from the Date fields createdAt and updatedAt;
     * setting one never updates the others.
     */
    private String createAt;
    /**
     * Date is Serializable, so these fields are written with the object; the setters store the
     * caller's Date instance without copying it.
     */
    private Date createdAt;
    private Date updatedAt;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreaterId() {
        return createrId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
