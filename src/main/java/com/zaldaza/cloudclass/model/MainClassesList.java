/*
 * Extends BaseList of PlanClassVO with an order link and a pinned top entry, StickTop. StickTop is
 * Parcelable on its own: it writes its name and then its cover, and its Parcel constructor reads
 * them back in that order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseList;

public class MainClassesList extends BaseList<PlanClassVO> {

    private String orderLink;
    private StickTop stickTop;

    public String getOrderLink() {
        return orderLink;
    }

    public StickTop getStickTop() {
        return stickTop;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    public void setStickTop(StickTop stickTop) {
        this.stickTop = stickTop;
    }

    /**
     * Its only constructor is the protected Parcel one, so the CREATOR builds instances from a
     * parcel.
     */
    public static class StickTop implements Parcelable {
        public static final Creator<StickTop> CREATOR = new Creator<StickTop>() {
            @Override
            public StickTop createFromParcel(Parcel source) {
                return new StickTop(source);
            }

            @Override
            public StickTop[] newArray(int size) {
                return new StickTop[size];
            }
        };
        /**
         * name :  双师课表
         * cover : 置顶图片
         */

        private String name;
        private String cover;

        /**
         * Reads name before cover, the order writeToParcel uses; swapping either side swaps the
         * two values.
         */
        protected StickTop(Parcel in) {
            this.name = in.readString();
            this.cover = in.readString();
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the two strings; describeContents returns 0 because no file descriptors are
         * held.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.cover);
        }
    }


}
