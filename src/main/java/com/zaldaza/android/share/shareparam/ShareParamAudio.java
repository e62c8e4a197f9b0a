/*
 * Audio share request that adds one ShareAudio to the base fields and writes it to the parcel
 * after them. The getters for the audio's title and image return null when no audio is set.
 */
package com.zaldaza.android.share.shareparam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享音频实体类
 */

public class ShareParamAudio extends BaseShareParam implements Parcelable {

    protected ShareAudio audio;

    public ShareParamAudio(String title, String summary) {
        super(title, summary);
    }

    public ShareParamAudio(String title,String summary,String imageUrl){
        super(title,summary,imageUrl);
    }


    public ShareAudio getAudio() {
        return audio;
    }

    /**
     * Returns null when audio is unset instead of throwing.
     */
    public String getAudioTitle() {
        return audio==null?null:audio.getTitle();
    }

    public ShareImage getAudioImage(){
        return audio==null?null:audio.getImage();
    }

    public void setAudio(ShareAudio audio) {
        this.audio = audio;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first and audio after them; the Parcel constructor below reads
        // them back in that same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.audio, 0);
    }

    protected ShareParamAudio(Parcel in) {
        super(in);
        this.audio = in.readParcelable(ShareAudio.class.getClassLoader());
    }

    /**
     * Used by readParcelable and by Intent extras to rebuild this subclass, including its base
     * fields.
     */
    public static final Parcelable.Creator<ShareParamAudio> CREATOR = new Parcelable.Creator<ShareParamAudio>() {
        @Override
        public ShareParamAudio createFromParcel(Parcel source) {
            return new ShareParamAudio(source);
        }

        @Override
        public ShareParamAudio[] newArray(int size) {
            return new ShareParamAudio[size];
        }
    };
}
