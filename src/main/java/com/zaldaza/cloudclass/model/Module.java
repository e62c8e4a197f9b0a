/*
 * Entry of a module list with an id, name, icon resource id and an add flag, Parcelable through
 * its Gson JSON. Identity rests on id alone, so equals and hashCode agree and list or set lookups
 * match by id.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class Module extends BaseVO implements Parcelable {

    private int iconResId;
    private String id;
    private String name;
    private boolean add;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAdd() {
        return add;
    }
    /**
     * Returns the same field as isAdd, so either can be used.
     */
    public boolean getAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    /** The same module when the ids match: favourites are looked up with contains and remove. */
    @Override
    public boolean equals(Object o) {
        // name, iconResId and add are ignored. Two modules with id "a" but different add flags are
        // equal, and two modules with null ids are equal too.
        return o instanceof Module && java.util.Objects.equals(id, ((Module) o).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals treating two null ids as
        // equal.
        return java.util.Objects.hashCode(id);
    }

    /** Handed between screens as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel reads this single string back, so writes and reads must stay
        // one-for-one.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<Module> CREATOR = new Parcelable.Creator<Module>() {
        @Override
        public Module createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Module.class);
        }

        @Override
        public Module[] newArray(int size) {
            return new Module[size];
        }
    };
}
