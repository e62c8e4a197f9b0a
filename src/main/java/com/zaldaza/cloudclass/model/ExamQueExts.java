/*
 * Groups the ExamQueEditor entries of one exam question under a shared url and an overall width
 * and height. The group is keyed by examId and queId, the same pair each entry carries.
 */
package com.zaldaza.cloudclass.model;

import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class ExamQueExts extends BaseVO {

    /**
     * Stays null until set, and no copy or null check is made. getEditors returns this same list,
     * so changes made through it show in this object.
     */
    private List<ExamQueEditor> editors;
    private int height;
    private int width;
    private String examId;
    private String id;
    private String queId;
    private String url;

    public List<ExamQueEditor> getEditors() {
        return editors;
    }

    public void setEditors(List<ExamQueEditor> editors) {
        this.editors = editors;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
