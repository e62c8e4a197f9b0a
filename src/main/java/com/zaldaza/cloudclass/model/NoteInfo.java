/*
 * Read-only note record with text content, an audio value with an int duration, a list of photo
 * strings, a creation time ctime held as a long, and noteId and resName strings.
 */
package com.zaldaza.cloudclass.model;

import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class NoteInfo extends BaseVO {

    private String audio;
    private String content;
    private long ctime;
    private int duration;
    private String noteId;
    /**
     * getPhotoList returns this stored reference, which stays null unless the field was filled.
     */
    private java.util.List<String> photoList;
    private String resName;

    public String getAudio() {
        return audio;
    }

    public String getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }

    public int getDuration() {
        return duration;
    }

    public String getNoteId() {
        return noteId;
    }

    public java.util.List<String> getPhotoList() {
        return photoList;
    }

    public String getResName() {
        return resName;
    }
}
