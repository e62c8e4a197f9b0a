package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a question or a like points at (a quiz, case, document page, picture, video, audio or
 * e-book page): shown under a post by ReferenceLayout and sent to the server as JSON (referInfo).
 */
public class ReferenceVO extends BaseVO implements Parcelable {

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
    private String vid;

    public ReferenceVO() {
    }

    protected ReferenceVO(Parcel in) {
        activityName = in.readString();
        audio = in.readString();
        classesId = in.readString();
        desc = in.readString();
        mailUrl = in.readString();
        page = in.readInt();
        resId = in.readString();
        resName = in.readString();
        title = in.readString();
        type = in.readInt();
        url = in.readString();
        boolean[] flags = new boolean[7];
        in.readBooleanArray(flags);
        caseRefe = flags[0];
        doc = flags[1];
        eBook = flags[2];
        image = flags[3];
        sand = flags[4];
        topic = flags[5];
        video = flags[6];
        vid = in.readString();
    }

    public static final Creator<ReferenceVO> CREATOR = new Creator<ReferenceVO>() {
        @Override
        public ReferenceVO createFromParcel(Parcel in) {
            return new ReferenceVO(in);
        }

        @Override
        public ReferenceVO[] newArray(int size) {
            return new ReferenceVO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityName);
        dest.writeString(audio);
        dest.writeString(classesId);
        dest.writeString(desc);
        dest.writeString(mailUrl);
        dest.writeInt(page);
        dest.writeString(resId);
        dest.writeString(resName);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeBooleanArray(new boolean[]{caseRefe, doc, eBook, image, sand, topic, video});
        dest.writeString(vid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A kind of resource by its type and name (a choice of a filter). */
    public ReferenceVO(int type, String resName) {
        this.type = type;
        this.resName = resName;
    }

    /** A question of an exam. */
    public static ReferenceVO createQuizRefe(String queId, String desc) {
        ReferenceVO vo = new ReferenceVO();
        vo.resId = queId;
        vo.desc = desc;
        return vo;
    }

    /** A case-analysis question. */
    public static ReferenceVO createCaseRefe(String queId, String desc) {
        ReferenceVO vo = createQuizRefe(queId, desc);
        vo.caseRefe = true;
        return vo;
    }

    /** A page of a document: url is the page's picture (its name holds the 1-based page number). */
    public static ReferenceVO createDocRefe(String resId, String url, String desc, String mailUrl) {
        ReferenceVO vo = new ReferenceVO();
        vo.doc = true;
        vo.resId = resId;
        vo.url = url;
        vo.desc = desc;
        vo.mailUrl = mailUrl;
        return vo;
    }

    /** A picture, shown large when opened. */
    public static ReferenceVO createImageRefe(String url, String desc) {
        ReferenceVO vo = new ReferenceVO();
        vo.image = true;
        vo.url = url;
        vo.desc = desc;
        return vo;
    }

    /** A moment of a video: url is the uploaded screenshot (may be null), vid the player's video id. */
    public static ReferenceVO createVideoRefe(String url, String resId, String activityName, String title, String vid) {
        ReferenceVO vo = new ReferenceVO();
        vo.video = true;
        vo.url = url;
        vo.resId = resId;
        vo.activityName = activityName;
        vo.title = title;
        vo.desc = title;
        vo.vid = vid;
        return vo;
    }

    /** A video by its activity (class) name and title, with no screenshot, resource or video id. */
    public static ReferenceVO createVideoRefe(String activityName, String title) {
        return createVideoRefe(null, null, activityName, title, null);
    }

    /** A track of a class's audio list. */
    public static ReferenceVO createAudioRefe(String resId, String desc, String classesId) {
        ReferenceVO vo = new ReferenceVO();
        vo.audio = "1";
        vo.resId = resId;
        vo.desc = desc;
        vo.classesId = classesId;
        return vo;
    }

    /** A page of an e-book, with the book's file and audio addresses. */
    public static ReferenceVO createEBookRefe(String resId, String url, String desc, String audio, String classesId, int page) {
        ReferenceVO vo = new ReferenceVO();
        vo.eBook = true;
        vo.resId = resId;
        vo.url = url;
        vo.desc = desc;
        vo.audio = audio;
        vo.classesId = classesId;
        vo.page = page;
        return vo;
    }

    public String getVid() {
        return vid;
    }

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
