/*
 * Holds an inviting card's image URL, title, frame and card info. It is Parcelable: it writes two
 * strings and two nested Parcelable objects in a fixed order, which the Parcel constructor reads
 * back in the same order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class InvitingCardVO extends BaseVO implements Parcelable {
    private String imageUrl;
    private CardFrame frame;
    private String title;
    private CardInfo cardInfo;

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public CardFrame getFrame() {
        return frame;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns an empty string instead of null, so callers can use the title without a null check.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setFrame(CardFrame frame) {
        this.frame = frame;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        // writeParcelable records the object's class name before its data, or a null marker, so
        // readParcelable can rebuild it later, null included.
        dest.writeParcelable(this.frame, flags);
        dest.writeString(this.title);
        dest.writeParcelable(this.cardInfo, flags);
    }

    public InvitingCardVO() {
    }

    protected InvitingCardVO(Parcel in) {
        this.imageUrl = in.readString();
        // CardFrame's class loader is passed so that the class name recorded in the parcel can be
        // resolved when reading.
        this.frame = in.readParcelable(CardFrame.class.getClassLoader());
        this.title = in.readString();
        this.cardInfo = in.readParcelable(CardInfo.class.getClassLoader());
    }

    public static final Creator<InvitingCardVO> CREATOR = new Creator<InvitingCardVO>() {
        @Override
        public InvitingCardVO createFromParcel(Parcel source) {
            return new InvitingCardVO(source);
        }

        @Override
        public InvitingCardVO[] newArray(int size) {
            return new InvitingCardVO[size];
        }
    };
}
