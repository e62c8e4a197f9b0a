/*
 * Bundles the lists of material that belong to one know entry: attachments, ebooks, exams,
 * resources and topics, plus an ebook cover and an ebook count. It is not Parcelable and only
 * stores what its setters are given. getSize gives the combined length of the five lists, treating
 * a missing list as empty.
 */
package com.zaldaza.android.model;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;

import java.util.List;

public class KnowResInfo extends BaseVO {

	private List<Attach> attachUrl;

	private String ebookCover;
	
	/**
	 * Kept apart from ebookUrl, and getSize does not read it, so it can differ from the number of
	 * ebooks in the list.
	 */
	private int ebookNum;
	
	private List<EBook> ebookUrl;

	private List<ExamInfo> examUrl;

	private List<ResUrl> resUrl;

	/**专辑*/
	private List<TopicUrl> topicUrl;
	
	public List<Attach> getAttachUrl() {
		return attachUrl;
	}

	public String getEbookCover() {
		return ebookCover;
	}

	public int getEbookNum() {
		return ebookNum;
	}

	public List<EBook> getEbookUrl() {
		return ebookUrl;
	}

	public List<ExamInfo> getExamUrl() {
		return examUrl;
	}

	public List<ResUrl> getResUrl() {
		return resUrl;
	}

	/**
	 * Adds the five list sizes and skips any list that is null. For example, 2 exams, a null
	 * topicUrl, 3 resources, no ebooks and 1 attachment give 6.
	 */
	public int getSize() {
		int size = 0;
		if (examUrl != null)
			size += examUrl.size();
		if (topicUrl != null)
			size += topicUrl.size();
		if (resUrl != null)
			size += resUrl.size();
		if (ebookUrl != null)
			size += ebookUrl.size();
		if (attachUrl != null)
			size += attachUrl.size();
		return size;
	}

	public List<TopicUrl> getTopicUrl() {
		return topicUrl;
	}

	public void setAttachUrl(List<Attach> attachUrl) {
		this.attachUrl = attachUrl;
	}

	public void setEbookCover(String ebookCover) {
		this.ebookCover = ebookCover;
	}

	public void setEbookNum(int ebookNum) {
		this.ebookNum = ebookNum;
	}

	public void setEbookUrl(List<EBook> ebookUrl) {
		this.ebookUrl = ebookUrl;
	}

	public void setExamUrl(List<ExamInfo> examUrl) {
		this.examUrl = examUrl;
	}

	public void setResUrl(List<ResUrl> resUrl) {
		this.resUrl = resUrl;
	}

	public void setTopicUrl(List<TopicUrl> topicUrl) {
		this.topicUrl = topicUrl;
	}

}
