/*
 * Mutable holder of knowId, classId and scheduleId plus a userObj string, each with a getter and a
 * setter and no checks.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class MessVO extends BaseVO {

    private String knowId;
    private String classId;
    private String scheduleId;
    /**
     * userObj is kept as plain text that this class never parses, so any structure inside it is
     * for callers to encode and decode.
     */
    private String userObj;

    public String getKnowId() {
        return knowId;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getUserObj() {
        return userObj;
    }

    public void setUserObj(String userObj) {
        this.userObj = userObj;
    }
}
