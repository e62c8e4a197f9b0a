/*
 * Describes where a watermark sits: a corner location plus position and size ratios relative to
 * its parent, serialised through Parcelable. WaterMakerLayout reads the location and the width and
 * height ratios to build RelativeLayout parameters. Subclasses add image or text content and
 * extend both writeToParcel and the Parcel constructor. The x and y ratios are stored and
 * parcelled, but neither layout here reads them.
 */
package com.zaldaza.android.watermaker;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.FloatRange;

public class WaterInfo implements Parcelable {

    /**
     * Each constant's code differs from its ordinal; for example, RIGHT_TOP has code 1 but ordinal
     * 2. Parcelling uses the ordinal, not the code, so reordering the constants changes what
     * previously written parcels decode to.
     */
    public enum WaterLocation {
        LEFT_TOP(0),
        LEFT_BOTTOM(2),
        RIGHT_TOP(1),
        RIGHT_BOTTOM(3);

        private int code;

        private WaterLocation(int value) {
            this.code = value;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Parcelling allows null, but both layouts switch on this value, which throws on null. So
     * every entry given to WaterMakerLayout needs a location.
     */
    private WaterLocation location;
    private float xRatio;
    private float yRatio;
    /**
     * A ratio of 0, the default, makes WaterMakerLayout use WRAP_CONTENT for that dimension
     * instead of a fraction of the parent.
     */
    private float widthRatio;
    private float heightRatio;

    public WaterInfo() {

    }


    public float getHeightRatio() {
        return heightRatio;
    }

    public float getYRatio() {
        return yRatio;
    }

    public WaterLocation getLocation() {
        return location;
    }

    public float getXRatio() {
        return xRatio;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public void setHeightRatio(@FloatRange(from = 0.0, to = 1.0) float heightRatio) {
        this.heightRatio = heightRatio;
    }

    public void setYRatio(@FloatRange(from = 0.0, to = 1.0) float yRatio) {
        this.yRatio = yRatio;
    }

    public void setLocation(WaterLocation location) {
        this.location = location;
    }

    public void setXRatio(@FloatRange(from = 0.0, to = 1.0) float xRatio) {
        this.xRatio = xRatio;
    }

    public void setWidthRatio(@FloatRange(from = 0.0, to = 1.0) float widthRatio) {
        this.widthRatio = widthRatio;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The four ratios and then the location are written, in this order. Subclasses append their fields after
     * calling this, and each Parcel constructor reads back in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.xRatio);
        dest.writeFloat(this.yRatio);
        dest.writeFloat(this.widthRatio);
        dest.writeFloat(this.heightRatio);
        // -1 marks a null location. Otherwise the ordinal is written, and the constructor uses it
        // as an index into values().
        dest.writeInt(this.location == null ? -1 : this.location.ordinal());
    }

    protected WaterInfo(Parcel in) {
        this.xRatio = in.readFloat();
        this.yRatio = in.readFloat();
        this.widthRatio = in.readFloat();
        this.heightRatio = in.readFloat();
        int tmpLocation = in.readInt();
        this.location = tmpLocation == -1 ? null : WaterLocation.values()[tmpLocation];
    }

    public static final Creator<WaterInfo> CREATOR = new Creator<WaterInfo>() {
        @Override
        public WaterInfo createFromParcel(Parcel source) {
            return new WaterInfo(source);
        }

        @Override
        public WaterInfo[] newArray(int size) {
            return new WaterInfo[size];
        }
    };
}
