/*
 * Holds one student entry as strings (sortLetters, name, photo, id, number), each with a getter
 * and a setter and no logic of its own.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class StuVO extends BaseVO {

    /**
     * Stored apart from stuName and must be set explicitly; nothing here derives it from the name.
     */
    private String sortLetters;
    private String stuName;
    private String photo;
    private String stuId;
    private String stuNo;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getStuNo() {
        return stuNo;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }
}
