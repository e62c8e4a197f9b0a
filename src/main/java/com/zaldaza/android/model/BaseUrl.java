/*
 * Wraps a single url string as a Parcelable. Only url is written to and read from a Parcel, so
 * nothing from BaseVO crosses a Parcel.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseUrl extends BaseVO implements Parcelable{

	public BaseUrl(String url) {
		super();
		this.url = url;
	}
	private String url;
	public String getUrl() {
		return url;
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
		dest.writeString(this.url);
	}

	public BaseUrl() {
		super();
	}

	/**
	 * Reads back the one string written by writeToParcel and leaves everything else at its
	 * default.
	 */
	protected BaseUrl(Parcel in) {
		this.url = in.readString();
	}

	public static final Creator<BaseUrl> CREATOR = new Creator<BaseUrl>() {
		@Override
		public BaseUrl createFromParcel(Parcel source) {
			return new BaseUrl(source);
		}

		@Override
		public BaseUrl[] newArray(int size) {
			return new BaseUrl[size];
		}
	};
}
