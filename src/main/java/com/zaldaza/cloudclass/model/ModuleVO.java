/*
 * Holds one module's display data (title, subheading, icon URL and two type keys) and lets Android
 * pass it between components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same five strings in the same fixed order. CREATOR is what the platform calls to rebuild
 * instances from a Parcel.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class ModuleVO extends  BaseVO implements Parcelable{
    private String title;//模块标题
    private String subheading;//模块副标题
    private String photo;//模块图标url
    private String courseType2;//模块标识
    private String courseType;//课程模块标识
    public ModuleVO() {
    }


    public String getCourseType() {
        return courseType;
    }

    public String getCourseType2() {
        return courseType2;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getTitle() {
        return title;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCourseType2(String courseType2) {
        this.courseType2 = courseType2;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No file descriptors are written, so the content mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in declaration order. Any of them may be null, since
     * Parcel.writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subheading);
        dest.writeString(this.photo);
        dest.writeString(this.courseType2);
        dest.writeString(this.courseType);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Swapping two reads
     * would silently put, for example, the subheading into title.
     */
    protected ModuleVO(Parcel in) {
        this.title = in.readString();
        this.subheading = in.readString();
        this.photo = in.readString();
        this.courseType2 = in.readString();
        this.courseType = in.readString();
    }

    /**
     * Platform hook used when reading Parcels and Bundle extras to rebuild ModuleVO objects.
     * newArray only allocates an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<ModuleVO> CREATOR = new Parcelable.Creator<ModuleVO>() {
        @Override
        public ModuleVO createFromParcel(Parcel source) {
            return new ModuleVO(source);
        }

        @Override
        public ModuleVO[] newArray(int size) {
            return new ModuleVO[size];
        }
    };
}
