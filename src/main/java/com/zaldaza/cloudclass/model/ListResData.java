/*
 * Holds a resource listing: the resources as an unparsed fastjson JSONArray, audio and ebook
 * counts, an ebook cover and a comment flag kept as a string. It has no Parcelable support and
 * consists only of plain fields with getters and setters.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;
import com.alibaba.fastjson.JSONArray;

/**
 * 其它资源
 */
public class ListResData extends BaseVO {
    /**
     * 资源列表
     */
    private JSONArray allRes;
    private int audioNum;
    private String ebookCover;
    private int ebookNum;
    /**
     * 是否有评论
     */
    private String isComment;

    /**
     * Returns the stored array itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public JSONArray getAllRes() {
        return allRes;
    }

    public int getAudioNum() {
        return audioNum;
    }

    public String getEbookCover() {
        return ebookCover;
    }

    public int getEbookNum() {
        return ebookNum;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setAllRes(JSONArray allRes) {
        this.allRes = allRes;
    }

    public void setAudioNum(int audioNum) {
        this.audioNum = audioNum;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public void setEbookNum(int ebookNum) {
        this.ebookNum = ebookNum;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }
}
