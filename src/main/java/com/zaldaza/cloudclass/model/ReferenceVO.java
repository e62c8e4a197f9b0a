package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ReferenceVO extends BaseVO {

    private String activityName;
    private String audio;
    private String classesId;
    private String desc;
    private String mailUrl;
    private int page;
    private String resId;
    private String resName;
    private String title;
    private int type;
    private String url;
    private boolean caseRefe;
    private boolean doc;
    private boolean eBook;
    private boolean image;
    private boolean sand;
    private boolean topic;
    private boolean video;

    public String getActivityName() {
        return activityName;
    }

    public boolean isAudio() {
        return "1".equals(audio);
    }
    public String getAudio() {
        return audio;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getDesc() {
        return desc;
    }

    public String getMailUrl() {
        return mailUrl;
    }

    public int getPage() {
        return page;
    }

    public String getResId() {
        return resId;
    }

    public String getResName() {
        return resName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCase() {
        return caseRefe;
    }

    public boolean isDoc() {
        return doc;
    }

    public boolean isEBook() {
        return eBook;
    }

    public boolean isImage() {
        return image;
    }

    public boolean isSand() {
        return sand;
    }

    public boolean isTopic() {
        return topic;
    }

    public boolean isVideo() {
        return video;
    }
}
