/*
 * A chapter with its id, name and list of KnowVO entries; id and name are fixed once built, while
 * the list is set separately and is null until then.
 */
package com.zaldaza.android.model;

import java.util.List;
public class ChapterVo extends BaseVO {

    private String chapterId;
    private String chapterName;
    private List<KnowVO> list;

    public ChapterVo() {
    }

    public ChapterVo(String chapterId, String chapterName) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public List<KnowVO> getList() {
        return list;
    }

    public void setList(List<KnowVO> list) {
        this.list = list;
    }
}
