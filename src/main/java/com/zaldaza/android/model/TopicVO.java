/*
 * Holds one topic as shown to the user, and passes it between Android components as a Parcelable:
 * ids, text, publication data, counts, grouping and evaluation settings, image URLs and flag
 * strings. Several getters derive values instead of returning the raw field: getId falls back to
 * topicId, two getters turn null into an empty string, and the is-methods compare flag strings to
 * "1" or "Y". setId keeps id and topicId in step, and equals identifies a topic by its effective
 * id together with planclassesId. writeToParcel and the Parcel constructor share one field order
 * that covers every field, including the isNeedLoad flag.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class TopicVO extends BaseVO implements Parcelable {
    /**
     * Starts as true for objects built with the no-arg constructor. After a Parcel round trip it
     * takes whatever byte was written, so a false value survives.
     */
    private boolean isNeedLoad = true;
    private String id;
    private String classesId;
    private String planclassesId;
    private String title;
    private String publishDate;
    private String content;
    private String zaned;
    private String type;
    private String link;
    private int commentNum;
    private int zanNum;
    private String url;
    private String backUpUrl;
    /**
     * publishTime is a long parceled with writeLong, while publishDate is kept as separate text.
     */
    private long publishTime;
    private String tag;
    private String topicId;
    private String timeInterval;
    /**
     * endTime is a string here, while KnowledgePoint stores its endTime as a long.
     */
    private String endTime;
    private int finishNum;
    private int allNum;
    private String groupType;
    private String evaluationType;
    private String knowName;
    private String knowId;
    private String chapterId;
    private int exp;
    private String isPublic;
    /**
     * May be null; writeStringList and createStringArrayList carry null through a Parcel as null
     * rather than as an empty list.
     */
    private List<String> imageUrls;
    private int groupNum;
    private String attach;
    private String groupId;
    /**
     * enableEvaluate and isNeedLoad are the only boolean fields; both are parceled as one byte
     * each.
     */
    private boolean enableEvaluate;

    private String evaluateTip;
    private String status;
    private String quesId;
    private String isCase;
    private String isPreview;
    private String orinTopicId;
    /**
     * itemType is an int that is only stored and parceled here; nothing in this class reads it to
     * pick behaviour.
     */
    private int itemType;
    private String stuAnswerUrl;

    public TopicVO() {
    }

    public int getAllNum() {
        return allNum;
    }

    public String getAttach() {
        return attach;
    }

    public String getBackUpUrl() {
        return backUpUrl;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getClassesId() {
        return classesId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEvaluateTip() {
        return evaluateTip;
    }

    public String getEvaluationType() {
        return evaluationType;
    }

    public int getExp() {
        return exp;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getId() {
        // TextUtils.isEmpty treats both null and "" as empty, so for id = "" and topicId = "t7"
        // the result is "t7". If both are empty, topicId is returned as it stands, which may be
        // null.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        return topicId;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getIsCase() {
        return isCase;
    }

    public String getIsPreview() {
        return isPreview;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public int getItemType() {
        return itemType;
    }

    public String getKnowId() {
        return knowId;
    }

    public String getKnowName() {
        return knowName;
    }

    public String getLink() {
        return link;
    }

    public String getOrinTopicId() {
        return orinTopicId;
    }

    public String getPlanclassesId() {
        // Returns "" instead of null, so callers can use the value without a null check; equals
        // reads the field directly and does not see this substitution.
        return planclassesId == null ? "" : planclassesId;
    }

    public String getPublishDate() {
        // Same null-to-empty substitution as getPlanclassesId; the field itself stays null.
        return publishDate == null ? "" : publishDate;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getQuesId() {
        return quesId;
    }

    public String getStatus() {
        return status;
    }

    public String getStuAnswerUrl() {
        return stuAnswerUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getZanNum() {
        return zanNum;
    }

    public String getZaned() {
        return zaned;
    }

    public boolean isCase() {
        // Only the exact string "1" counts as a case; null, "0" or any other text gives false.
        return "1".equals(isCase);
    }

    public boolean isEnableEvaluate() {
        return enableEvaluate;
    }

    public boolean isFinish() {
        // True only when status is exactly "1".
        return "1".equals(status);
    }

    public boolean isNeedLoad() {
        return isNeedLoad;
    }

    public boolean isPreview() {
        // Unlike isCase, the flag here is "Y", compared case-sensitively, so "y" or null gives
        // false.
        return "Y".equals(isPreview);
    }

    public boolean isZan() {
        // Reads zaned with the same exact "Y" test as isPreview.
        return "Y".equals(zaned);
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setBackUpUrl(String backUpUrl) {
        this.backUpUrl = backUpUrl;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnableEvaluate(boolean enableEvaluate) {
        this.enableEvaluate = enableEvaluate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEvaluateTip(String evaluateTip) {
        this.evaluateTip = evaluateTip;
    }

    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(String id) {
        // Setting id also overwrites topicId, so afterwards getId and getTopicId return the same
        // value. setTopicId, by contrast, changes topicId alone and leaves id untouched.
        this.id = id;
        this.topicId = id;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIsCase(String isCase) {
        this.isCase = isCase;
    }

    public void setIsPreview(String isPreview) {
        this.isPreview = isPreview;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setKnowName(String knowName) {
        this.knowName = knowName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNeedLoad(boolean needLoad) {
        isNeedLoad = needLoad;
    }

    public void setOrinTopicId(String orinTopicId) {
        this.orinTopicId = orinTopicId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStuAnswerUrl(String stuAnswerUrl) {
        this.stuAnswerUrl = stuAnswerUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZanNum(int zanNum) {
        // Negative counts are clamped to zero, e.g. -3 is stored as 0 and 5 as 5; the Parcel
        // constructor assigns the field directly and skips this check.
        this.zanNum = zanNum < 0 ? 0 : zanNum;
    }

    public void setZaned(String zaned) {
        this.zaned = zaned;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.classesId);
        dest.writeString(this.planclassesId);
        dest.writeString(this.title);
        dest.writeString(this.publishDate);
        dest.writeString(this.content);
        dest.writeString(this.zaned);
        dest.writeString(this.type);
        dest.writeString(this.link);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.zanNum);
        dest.writeString(this.url);
        dest.writeString(this.backUpUrl);
        dest.writeLong(this.publishTime);
        dest.writeString(this.tag);
        dest.writeString(this.topicId);
        dest.writeString(this.timeInterval);
        dest.writeString(this.endTime);
        dest.writeInt(this.finishNum);
        dest.writeInt(this.allNum);
        dest.writeString(this.groupType);
        dest.writeString(this.evaluationType);
        dest.writeString(this.knowName);
        dest.writeString(this.knowId);
        dest.writeString(this.chapterId);
        dest.writeInt(this.exp);
        dest.writeString(this.isPublic);
        dest.writeStringList(this.imageUrls);
        dest.writeInt(this.groupNum);
        dest.writeString(this.attach);
        dest.writeString(this.groupId);
        dest.writeByte(this.enableEvaluate ? (byte) 1 : (byte) 0);
        dest.writeString(this.evaluateTip);
        // isNeedLoad sits between evaluateTip and status in the stream, not at the position where
        // it is declared; the reader follows this stream order, not declaration order.
        dest.writeByte(this.isNeedLoad ? (byte) 1 : (byte) 0);

        dest.writeString(this.status);
        dest.writeString(this.quesId);
        dest.writeString(this.isCase);
        dest.writeString(this.isPreview);
        dest.writeString(this.orinTopicId);
        dest.writeInt(this.itemType);
        dest.writeString(this.stuAnswerUrl);
    }

    /**
     * Reads every field in the exact order writeToParcel wrote it. Any change to one method needs
     * the same change in the other, or later fields get the value of the wrong field or type.
     */
    protected TopicVO(Parcel in) {
        this.id = in.readString();
        this.classesId = in.readString();
        this.planclassesId = in.readString();
        this.title = in.readString();
        this.publishDate = in.readString();
        this.content = in.readString();
        this.zaned = in.readString();
        this.type = in.readString();
        this.link = in.readString();
        this.commentNum = in.readInt();
        this.zanNum = in.readInt();
        this.url = in.readString();
        this.backUpUrl = in.readString();
        this.publishTime = in.readLong();
        this.tag = in.readString();
        this.topicId = in.readString();
        this.timeInterval = in.readString();
        this.endTime = in.readString();
        this.finishNum = in.readInt();
        this.allNum = in.readInt();
        this.groupType = in.readString();
        this.evaluationType = in.readString();
        this.knowName = in.readString();
        this.knowId = in.readString();
        this.chapterId = in.readString();
        this.exp = in.readInt();
        this.isPublic = in.readString();
        this.imageUrls = in.createStringArrayList();
        this.groupNum = in.readInt();
        this.attach = in.readString();
        this.groupId = in.readString();
        // Any non-zero byte reads as true, matching the 1/0 encoding used when writing.
        this.enableEvaluate = in.readByte() != 0;
        this.evaluateTip = in.readString();
        this.isNeedLoad = in.readByte() != 0;

        this.status = in.readString();
        this.quesId = in.readString();
        this.isCase = in.readString();
        this.isPreview = in.readString();
        this.orinTopicId = in.readString();
        this.itemType = in.readInt();
        this.stuAnswerUrl = in.readString();
    }

    /**
     * Android reads this static field to recreate TopicVO objects from a Parcel; newArray only
     * allocates empty slots.
     */
    public static final Creator<TopicVO> CREATOR = new Creator<TopicVO>() {
        @Override
        public TopicVO createFromParcel(Parcel source) {
            return new TopicVO(source);
        }

        @Override
        public TopicVO[] newArray(int size) {
            return new TopicVO[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * This check can change the receiver. When its id is null or empty, id is overwritten with
     * topicId before the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopicVO topicVO = (TopicVO) o;

        // A null or empty id is replaced here, matching the fallback in getId. The other
        // object is read through getId(), so its empty id still yields its topicId.
        if (TextUtils.isEmpty(this.id)) {
            this.id = topicId;
        }
        //noinspection SimplifiableIfStatement
        if (id != null ? !id.equals(topicVO.getId()) : topicVO.getId() != null) return false;
        // Compares the raw planclassesId fields null-safely, so null and "" count as different
        // here even though getPlanclassesId returns "" for both.
        return planclassesId != null ? planclassesId.equals(topicVO.planclassesId) : topicVO.planclassesId == null;

    }
}
