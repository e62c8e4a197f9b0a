/*
 * Carries one plan class as six nullable strings, moved between Android components by Parcel and
 * read by Gson. Identity in equals and hashCode rests only on classesName and id, the same two
 * fields marked @Expose. Two records with equal name and id but a different fee or year therefore
 * compare equal. Most getters turn null into an empty string, while getId and getIsPaid return the
 * raw value.
 */
package com.zaldaza.univ.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class PlanClasses implements Parcelable {
    @Expose
    private String classesName;
    private String year;
    @Expose
    private String id;
    private String isPaid;
    private String classesType;
    private String trainingFee;

    public PlanClasses() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlanClasses planClasses = (PlanClasses) o;

        // Compares raw fields, not getters, so a null name and an empty name are unequal here even
        // though getClassesName returns "" for both.
        if (classesName != null ? !classesName.equals(planClasses.classesName) : planClasses.classesName != null)
            return false;
        return id != null ? id.equals(planClasses.id) : planClasses.id == null;
    }

    @Override
    public int hashCode() {
        int result = classesName != null ? classesName.hashCode() : 0;
        // Mixes the two hashes as 31 * hash(classesName) + hash(id), which gives 0 when both are
        // null and uses the same fields as equals.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    public String getClassesName() {
        return classesName == null ? "" : classesName;
    }

    public String getClassesType() {
        return classesType == null ? "" : classesType;
    }

    public String getId() {
        return id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public boolean isPaid() {
        // Only the exact text "Y" counts as paid; null, "y" and "N" all give false.
        return "Y".equals(isPaid);
    }

    public String getTrainingFee() {
        return trainingFee == null ? "" : trainingFee;
    }

    public String getYear() {
        return year == null ? "" : year;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setClassesType(String classesType) {
        this.classesType = classesType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setTrainingFee(String trainingFee) {
        this.trainingFee = trainingFee;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field, and
        // null strings survive the round trip.
        dest.writeString(this.classesName);
        dest.writeString(this.year);
        dest.writeString(this.id);
        dest.writeString(this.isPaid);
        dest.writeString(this.classesType);
        dest.writeString(this.trainingFee);
    }

    protected PlanClasses(Parcel in) {
        this.classesName = in.readString();
        this.year = in.readString();
        this.id = in.readString();
        this.isPaid = in.readString();
        this.classesType = in.readString();
        this.trainingFee = in.readString();
    }

    public static final Creator<PlanClasses> CREATOR = new Creator<PlanClasses>() {
        @Override
        public PlanClasses createFromParcel(Parcel source) {
            return new PlanClasses(source);
        }

        @Override
        public PlanClasses[] newArray(int size) {
            return new PlanClasses[size];
        }
    };
}
