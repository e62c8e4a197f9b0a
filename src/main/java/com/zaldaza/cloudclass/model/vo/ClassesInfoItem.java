/*
 * Holds a class's chapter list and live-session list in final fields; the lists are stored as
 * passed in, so either may be null.
 */
package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.cloudclass.model.LiveVo;

import java.util.List;

public class ClassesInfoItem {
    public final List<ChapterVo> chapterVoList;
    public final List<LiveVo> liveVoList;

    public ClassesInfoItem(List<ChapterVo> chapterVoList, List<LiveVo> liveVoList) {
        this.chapterVoList = chapterVoList;
        this.liveVoList = liveVoList;
    }
}
