/*
 * Holds one IconImage for each of twelve content kinds, such as ebook, video, exam and material,
 * and makes them Parcelable so they can pass between Android components. writeToParcel writes the
 * twelve images in a fixed order. The protected Parcel constructor reads them back in that same
 * order, and CREATOR calls that constructor. Any image may be null: writeParcelable records a null
 * marker and readParcelable returns null for it. writeToParcel writes only these twelve fields, so
 * no state held by BaseVO travels through a parcel.
 */
package com.zaldaza.cloudclass.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.model.IconImage;

public class IconVO extends BaseVO implements Parcelable {
    /**
     * Every icon field stays null until a setter or the Parcel constructor fills it, and the
     * getters return the stored reference unchanged.
     */
    private IconImage ebook;
    private IconImage video;
    private IconImage audio;
    private IconImage exam;
    private IconImage topic;
    private IconImage handout;
    private IconImage attach;
    private IconImage interview;
    private IconImage sand;
    private IconImage caseImg;
    private IconImage mandarin;
    private IconImage material;

    /**
     * Leaves all twelve icons null, ready to be filled through the setters.
     */
    public IconVO() {
    }

    public IconImage getAttach() {
        return attach;
    }

    public IconImage getAudio() {
        return audio;
    }

    public IconImage getCaseImg() {
        return caseImg;
    }

    public IconImage getEbook() {
        return ebook;
    }

    public IconImage getExam() {
        return exam;
    }

    public IconImage getHandout() {
        return handout;
    }

    public IconImage getInterview() {
        return interview;
    }

    public IconImage getMandarin() {
        return mandarin;
    }

    public IconImage getMaterial() {
        return material;
    }

    public IconImage getSand() {
        return sand;
    }

    public IconImage getTopic() {
        return topic;
    }

    public IconImage getVideo() {
        return video;
    }

    public void setAttach(IconImage attach) {
        this.attach = attach;
    }

    public void setAudio(IconImage audio) {
        this.audio = audio;
    }

    public void setCaseImg(IconImage caseImg) {
        this.caseImg = caseImg;
    }

    public void setEbook(IconImage ebook) {
        this.ebook = ebook;
    }

    public void setExam(IconImage exam) {
        this.exam = exam;
    }

    public void setHandout(IconImage handout) {
        this.handout = handout;
    }

    public void setInterview(IconImage interview) {
        this.interview = interview;
    }

    public void setMandarin(IconImage mandarin) {
        this.mandarin = mandarin;
    }

    public void setMaterial(IconImage material) {
        this.material = material;
    }

    public void setSand(IconImage sand) {
        this.sand = sand;
    }

    public void setTopic(IconImage topic) {
        this.topic = topic;
    }

    public void setVideo(IconImage video) {
        this.video = video;
    }

    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly: adding, removing or moving a
     * field on one side only shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name followed by the object, or a null marker, so null
        // icons come back as null.
        dest.writeParcelable(this.ebook, flags);
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.audio, flags);
        dest.writeParcelable(this.exam, flags);
        dest.writeParcelable(this.topic, flags);
        dest.writeParcelable(this.handout, flags);
        dest.writeParcelable(this.attach, flags);
        dest.writeParcelable(this.interview, flags);
        dest.writeParcelable(this.sand, flags);
        dest.writeParcelable(this.caseImg, flags);
        dest.writeParcelable(this.mandarin, flags);
        dest.writeParcelable(this.material, flags);
    }

    /**
     * Each read uses IconImage's class loader so the class can be resolved while unmarshalling,
     * and the sequence mirrors writeToParcel field for field.
     */
    protected IconVO(Parcel in) {
        this.ebook = in.readParcelable(IconImage.class.getClassLoader());
        this.video = in.readParcelable(IconImage.class.getClassLoader());
        this.audio = in.readParcelable(IconImage.class.getClassLoader());
        this.exam = in.readParcelable(IconImage.class.getClassLoader());
        this.topic = in.readParcelable(IconImage.class.getClassLoader());
        this.handout = in.readParcelable(IconImage.class.getClassLoader());
        this.attach = in.readParcelable(IconImage.class.getClassLoader());
        this.interview = in.readParcelable(IconImage.class.getClassLoader());
        this.sand = in.readParcelable(IconImage.class.getClassLoader());
        this.caseImg = in.readParcelable(IconImage.class.getClassLoader());
        this.mandarin = in.readParcelable(IconImage.class.getClassLoader());
        this.material = in.readParcelable(IconImage.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this public static field, which Android looks up by name to
     * rebuild IconVO instances.
     */
    public static final Parcelable.Creator<IconVO> CREATOR = new Parcelable.Creator<IconVO>() {
        @Override
        public IconVO createFromParcel(Parcel source) {
            return new IconVO(source);
        }

        @Override
        public IconVO[] newArray(int size) {
            return new IconVO[size];
        }
    };
}
