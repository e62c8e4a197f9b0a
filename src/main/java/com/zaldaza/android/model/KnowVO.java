/*
 * Carries one know entry within a class and chapter as a Parcelable. It holds ids and names,
 * status, a free flag, a question count, two boolean flags and five typed lists of exams, docs,
 * videos, topics and attachments. equals and hashCode look only at knowId and knowName, so
 * instances that differ elsewhere still count as equal in collections. writeToParcel and the
 * Parcel constructor, reached through CREATOR, handle the scalars first, then the two flags, then
 * the lists, all in one shared order.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.resource.model.ResData;

import java.util.List;

public class KnowVO implements Parcelable {
	
	private String planclassesId;
	
	private  String classesId;
	
	private String knowId;
	
	private String knowName;
	
	private String classesName;
	
	private String status;
	
	private String chapterId;
	
	private String collectId;

	/**
	 * Kept as a string; no method here interprets it.
	 */
	private String isFree;
	
	private int quesNum;
	
	/**
	 * isSelected and showMenu are parcelled but ignored by equals and hashCode. Changing them does
	 * not move an instance within a HashSet.
	 */
	private boolean isSelected;

	private boolean showMenu;
	
	private List<ExamInfo> exam;
	
	private List<ResData> docUrl;
	
	private List<ResData> videoUrl;
	
	private List<TopicVO> topicUrl;
	
	private List<Attach> attachUrl;

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a KnowVO. After
	 * that it compares knowId and then knowName, treating two nulls as a match.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		KnowVO knowVO = (KnowVO) o;

		// A null knowId matches only another null knowId. Any difference here returns false before
		// knowName is checked.
		if (knowId != null ? !knowId.equals(knowVO.knowId) : knowVO.knowId != null)
			return false;
		return knowName != null ? knowName.equals(knowVO.knowName) : knowVO.knowName == null;

	}

	public List<Attach> getAttachUrl() {
		return attachUrl;
	}
	public String getChapterId() {
		return chapterId;
	}
	
	public String getClassesId() {
		return classesId;
	}
	
	public String getClassesName() {
		return classesName;
	}
	
	public String getCollectId() {
		return collectId;
	}
	
	public List<ResData> getDocUrl() {
		return docUrl;
	}
	
	public List<ExamInfo> getExam() {
		return exam;
	}

	public String getIsFree() {
		return isFree;
	}

	public String getKnowId() {
		return knowId;
	}
	
	public String getKnowName() {
		return knowName;
	}

	public String getPlanclassesId() {
		return planclassesId;
	}

	public int getQuesNum() {
		return quesNum;
	}
	
	public String getStatus() {
		return status;
	}
	
	public List<TopicVO> getTopicUrl() {
		return topicUrl;
	}
	
	public List<ResData> getVideoUrl() {
		return videoUrl;
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, which keeps equal objects hashing alike. A
		// null field counts as 0, so with both null the result is 0.
		int result = knowId != null ? knowId.hashCode() : 0;
		result = 31 * result + (knowName != null ? knowName.hashCode() : 0);
		return result;
	}

	public boolean isSelected() {
		return isSelected;
	}
	
	public boolean isShowMenu() {
		return showMenu;
	}

	public void setAttachUrl(List<Attach> attachUrl) {
		this.attachUrl = attachUrl;
	}
	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}
	public void setClassesId(String classesId) {
		this.classesId = classesId;
	}
	public void setClassesName(String classesName) {
		this.classesName = classesName;
	}
	public void setCollectId(String collectId) {
		this.collectId = collectId;
	}
	public void setDocUrl(List<ResData> docUrl) {
		this.docUrl = docUrl;
	}
	public void setExam(List<ExamInfo> exam) {
		this.exam = exam;
	}
	public void setIsFree(String isFree) {
		this.isFree = isFree;
	}
	public void setKnowId(String knowId) {
		this.knowId = knowId;
	}
	public void setKnowName(String knowName) {
		this.knowName = knowName;
	}

	public void setPlanclassesId(String planclassesId) {
		this.planclassesId = planclassesId;
	}

	public void setQuesNum(int quesNum) {
		this.quesNum = quesNum;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public void setShowMenu(boolean showMenu) {
		this.showMenu = showMenu;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTopicUrl(List<TopicVO> topicUrl) {
		this.topicUrl = topicUrl;
	}
	public void setVideoUrl(List<ResData> videoUrl) {
		this.videoUrl = videoUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.planclassesId);
		dest.writeString(this.classesId);
		dest.writeString(this.knowId);
		dest.writeString(this.knowName);
		dest.writeString(this.classesName);
		dest.writeString(this.status);
		dest.writeString(this.chapterId);
		dest.writeString(this.collectId);
		dest.writeString(this.isFree);
		dest.writeInt(this.quesNum);
		// Booleans travel as one byte each, 1 or 0, with showMenu before isSelected. The reads
		// below keep that order, and swapping either side would swap the two flags.
		dest.writeByte(this.showMenu ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
		// writeTypedList writes an element count, or -1 for a null list, followed by each element.
		// The lists appear in the order exam, docUrl, videoUrl, topicUrl, attachUrl.
		dest.writeTypedList(this.exam);
		dest.writeTypedList(this.docUrl);
		dest.writeTypedList(this.videoUrl);
		dest.writeTypedList(this.topicUrl);
		dest.writeTypedList(this.attachUrl);
	}

	public KnowVO() {
	}

	protected KnowVO(Parcel in) {
		this.planclassesId = in.readString();
		this.classesId = in.readString();
		this.knowId = in.readString();
		this.knowName = in.readString();
		this.classesName = in.readString();
		this.status = in.readString();
		this.chapterId = in.readString();
		this.collectId = in.readString();
		this.isFree = in.readString();
		this.quesNum = in.readInt();
		this.showMenu = in.readByte() != 0;
		this.isSelected = in.readByte() != 0;
		// Each list is rebuilt with its element type's CREATOR, and a list written as null comes
		// back null. docUrl and videoUrl both use ResData.CREATOR, so their order alone tells them
		// apart.
		this.exam = in.createTypedArrayList(ExamInfo.CREATOR);
		this.docUrl = in.createTypedArrayList(ResData.CREATOR);
		this.videoUrl = in.createTypedArrayList(ResData.CREATOR);
		this.topicUrl = in.createTypedArrayList(TopicVO.CREATOR);
		this.attachUrl = in.createTypedArrayList(Attach.CREATOR);
	}

	public static final Parcelable.Creator<KnowVO> CREATOR = new Parcelable.Creator<KnowVO>() {
		@Override
		public KnowVO createFromParcel(Parcel source) {
			return new KnowVO(source);
		}

		@Override
		public KnowVO[] newArray(int size) {
			return new KnowVO[size];
		}
	};
}
