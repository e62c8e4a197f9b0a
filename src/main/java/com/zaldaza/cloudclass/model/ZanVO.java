/*
 * Records one zan: its object id, the topic id, the user id, and created and updated times as
 * java.util.Date, all settable.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

import java.util.Date;

public class ZanVO extends BaseVO {

    private String objectId;
    private Date createdAt;
    private String topicId;
    private Date updatedAt;
    private String userId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it changes this record
     * too; the same holds for getUpdatedAt.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
