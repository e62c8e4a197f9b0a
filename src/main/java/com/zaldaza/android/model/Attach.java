/*
 * Holds one attachment record as a Parcelable: string identifiers, name, seq and tag, url, type, a
 * publish time, an item type and an optional nested Parcelable in ext. Callers fill it through
 * setters. writeToParcel flattens it, and the protected Parcel constructor, reached through
 * CREATOR, rebuilds it. Those two must handle the same fields in the same order. getTagSeq joins
 * tag and seq into one label.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Attach implements Parcelable {

	private String id;
	
	private String name;
	
	private String seq;
	
	private String tag;
	
	private String url;
	
	private String type;
	
	private String planclassesId;
	
	private String classesId;
	
	private String knowId;
	
	private long publishTime;

	private int itemType;
	
	/**
	 * Any Parcelable can be stored here. It is parcelled with its class name, so the reading side
	 * must be able to load that class.
	 */
	private Parcelable ext;
	
	public Attach() {
		super();
	}

	public String getClassesId() {
		return classesId;
	}

	public Parcelable getExt() {
		return ext;
	}

	public String getId() {
		return id;
	}

	public int getItemType() {
		return itemType;
	}

	public String getKnowId() {
		return knowId;
	}

	public String getName() {
		return name;
	}

	public String getPlanclassesId() {
		return planclassesId;
	}

	public long getPublishTime() {
		return publishTime;
	}

	public String getSeq() {
		return seq;
	}

	public String getTag() {
		return tag;
	}

	/**
	 * Falls back to whichever part is present. If tag is null or empty, seq is returned as is,
	 * even when seq is itself null or empty. If only seq is empty, tag is returned. Otherwise the
	 * two are joined with a dot, so tag "2" and seq "3" give "2.3".
	 */
	public String getTagSeq(){
		if(TextUtils.isEmpty(tag)){
			return seq;
		}
		if(TextUtils.isEmpty(seq)){
			return tag;
		}
		return tag + "." + seq;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setClassesId(String classesId) {
		this.classesId = classesId;
	}

	public void setExt(Parcelable ext) {
		this.ext = ext;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setKnowId(String knowId) {
		this.knowId = knowId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlanclassesId(String planclassesId) {
		this.planclassesId = planclassesId;
	}

	public void setPublishTime(long publishTime) {
		this.publishTime = publishTime;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Nine strings are written first, then itemType before publishTime, then ext. The
		// constructor below reads in exactly this order, so swapping or adding a field on one side
		// only would shift every later value.
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.seq);
		dest.writeString(this.tag);
		dest.writeString(this.url);
		dest.writeString(this.type);
		dest.writeString(this.planclassesId);
		dest.writeString(this.classesId);
		dest.writeString(this.knowId);
		dest.writeInt(this.itemType);
		dest.writeLong(this.publishTime);
		// Writes the class name of ext ahead of its data, and a null ext is allowed. That is why
		// the reading side needs a class loader.
		dest.writeParcelable(this.ext, flags);
	}

	protected Attach(Parcel in) {
		this.id = in.readString();
		this.name = in.readString();
		this.seq = in.readString();
		this.tag = in.readString();
		this.url = in.readString();
		this.type = in.readString();
		this.planclassesId = in.readString();
		this.classesId = in.readString();
		this.knowId = in.readString();
		this.itemType = in.readInt();
		this.publishTime = in.readLong();
		// Resolves the class of ext through the class loader of Attach, so that class must be
		// visible to it.
		this.ext = in.readParcelable(Attach.class.getClassLoader());
	}

	public static final Parcelable.Creator<Attach> CREATOR = new Parcelable.Creator<Attach>() {
		@Override
		public Attach createFromParcel(Parcel source) {
			return new Attach(source);
		}

		@Override
		public Attach[] newArray(int size) {
			return new Attach[size];
		}
	};
}
