/*
 * Read-only profile of an organization. It holds name, short name, code, licence code, hotline and
 * linkman, logo and slogan, a banner list, headline and course settings, start and end video ids,
 * and an image with location and alpha. It travels through a Parcel as one Gson JSON string, which
 * CREATOR rebuilds in one matching read.
 */
package com.zaldaza.cloudclass.model;

import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.zaldaza.android.model.BaseVO;

public class OrgInfoVO extends BaseVO implements Parcelable {

    private java.util.List<Banner> bannerList;
    private String code;
    private String headlineName;
    private String hotline;
    private String licenseCode;
    private String linkman;
    private String logo;
    private String name;
    private String offlineTeaching;
    /**
     * A boxed Integer can be null when absent, unlike univOrg, which falls back to false. Callers
     * must check puAlpha for null before unboxing it.
     */
    private Integer puAlpha;
    private String puImgUrl;
    private String puLocation;
    private String recommendCourse;
    private String shortName;
    /**
     * skipVideoBegin, offlineTeaching and recommendCourse are strings, not booleans, and this
     * class leaves their meaning to callers.
     */
    private String skipVideoBegin;
    private String slogan;
    private String videoBeginId;
    private String videoEndId;
    private boolean univOrg;

    public java.util.List<Banner> getBannerList() {
        return bannerList;
    }

    public String getCode() {
        return code;
    }

    public String getHeadlineName() {
        return headlineName;
    }

    public String getHotline() {
        return hotline;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOfflineTeaching() {
        return offlineTeaching;
    }

    public Integer getPuAlpha() {
        return puAlpha;
    }

    public String getPuImgUrl() {
        return puImgUrl;
    }

    public String getPuLocation() {
        return puLocation;
    }

    public String getRecommendCourse() {
        return recommendCourse;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSkipVideoBegin() {
        return skipVideoBegin;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getVideoBeginId() {
        return videoBeginId;
    }

    public String getVideoEndId() {
        return videoEndId;
    }

    public boolean isUnivOrg() {
        return univOrg;
    }

    /** Carried inside UserVO's parcel as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson includes fields inherited from BaseVO as well, and the whole object becomes one
        // string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<OrgInfoVO> CREATOR = new Parcelable.Creator<OrgInfoVO>() {
        @Override
        public OrgInfoVO createFromParcel(Parcel source) {
            // Gson uses the declared List<Banner> type to rebuild the bannerList elements as
            // Banner objects.
            return new Gson().fromJson(source.readString(), OrgInfoVO.class);
        }

        @Override
        public OrgInfoVO[] newArray(int size) {
            return new OrgInfoVO[size];
        }
    };
}
