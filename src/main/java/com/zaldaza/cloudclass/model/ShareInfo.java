/*
 * Carries four share strings and a list of InvitingCardVO templates, both as a BaseVO and as a
 * Parcelable, and can produce a copy without the templates. The Parcel constructor reads title,
 * description, icon, URL and then the template list, the same order writeToParcel writes them.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

import java.util.List;

public class ShareInfo extends BaseVO implements Parcelable,IShareInfo {

    public ShareInfo() {
    }

    protected ShareInfo(Parcel in) {
        shareTitle = in.readString();
        shareDesc = in.readString();
        shareIcon = in.readString();
        shareUrl = in.readString();
        shareTemplates = in.createTypedArrayList(InvitingCardVO.CREATOR);
    }

    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    /**
     * Builds a new ShareInfo with the same title, description, icon and URL strings.
     * shareTemplates is not copied, so getShareTemplates on the result returns null.
     */
    public ShareInfo getShareInfo() {
        ShareInfo info = new ShareInfo();
        info.setShareTitle(shareTitle);
        info.setShareDesc(shareDesc);
        info.setShareIcon(shareIcon);
        info.setShareUrl(shareUrl);
        return info;
    }

    public List<InvitingCardVO> getShareTemplates() {
        return shareTemplates;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * These are package-private rather than private, so classes in this package can read and write
     * them directly as well as through the setters.
     */
    String shareTitle;

    String shareDesc;
    String shareIcon;
    String shareUrl;

    public void setShareTemplates(List<InvitingCardVO> shareTemplates) {
        this.shareTemplates = shareTemplates;
    }

    private List<InvitingCardVO> shareTemplates;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareTitle);
        dest.writeString(shareDesc);
        dest.writeString(shareIcon);
        dest.writeString(shareUrl);
        // A null template list is written as -1 and reads back as null in the Parcel constructor.
        dest.writeTypedList(shareTemplates);
    }
}
