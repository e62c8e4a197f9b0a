/*
 * Holds a lecturer's id and name plus two string flags, and derives from the flags whether a
 * comment prompt should be shown.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class TeacherVO extends BaseVO {

    public boolean allowComment() {
        return "Y".equals(getAllowComment());
    }

    private String allowComment;

    public String getAllowComment() {
        return allowComment;
    }

    public String getHasComment() {
        return hasComment;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public boolean isComment() {
        return "Y".equals(getHasComment());
    }

    /**
     * True only when comments are allowed and none has been made. allowComment "Y" with hasComment
     * "N" or null gives true. hasComment "Y", or allowComment with any value other than "Y", gives
     * false.
     */
    public boolean isNeedShow(){
        return allowComment()&&!isComment();
    }

    public void setAllowComment(String allowComment) {
        this.allowComment = allowComment;
    }

    public void setHasComment(String hasComment) {
        this.hasComment = hasComment;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    private String hasComment;
    private String lecturerId;
    private String lecturerName;
}
