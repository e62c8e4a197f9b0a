/*
 * A media entry for a recorded voice clip. The base media class holds the clip's file path, with
 * an empty string as the first constructor argument, and this class adds a duration. The duration
 * is written to the parcel after the base fields and read back in that same order. deleteFile
 * removes the file at the stored path if it exists.
 */
package com.zaldaza.cloudclass.widget.mediapanel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;

public class VoiceMedia extends BaseMedia {
    /**
     * The clip length as reported by the recorder; ZYVoicePanel shows it followed by a ″ mark.
     */
    private int duration;

    public VoiceMedia(String path, int duration) {
        super("", path);
        this.duration = duration;
    }

    public void deleteFile() {
        File file = new File(getPath());
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public TYPE getType() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must come after the base fields, to match the read order in the Parcel constructor.
        dest.writeInt(this.duration);
    }

    public VoiceMedia() {
    }

    protected VoiceMedia(Parcel in) {
        super(in);
        // Read last, mirroring writeToParcel; any change to the field order must be made in both
        // places.
        this.duration = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor, so the duration is restored along with
     * the base fields.
     */
    public static final Parcelable.Creator<VoiceMedia> CREATOR = new Parcelable.Creator<VoiceMedia>() {
        @Override
        public VoiceMedia createFromParcel(Parcel source) {
            return new VoiceMedia(source);
        }

        @Override
        public VoiceMedia[] newArray(int size) {
            return new VoiceMedia[size];
        }
    };
}
