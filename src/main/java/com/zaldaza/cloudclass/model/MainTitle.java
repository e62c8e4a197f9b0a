/*
 * Holds four menu entries (home, open classes, study and community) and passes them between
 * components as a Parcelable. Each entry is written with writeParcelable, which also records the
 * entry's class. It is read back with readParcelable using that type's class loader.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MainTitle implements Parcelable {

    public static final Creator<MainTitle> CREATOR = new Creator<MainTitle>() {
        @Override
        public MainTitle createFromParcel(Parcel in) {
            return new MainTitle(in);
        }

        @Override
        public MainTitle[] newArray(int size) {
            return new MainTitle[size];
        }
    };
    /**
     * home : {"id":"1","name":"首页","img":"","sortNo":"1","menuType":"1"}
     * openClasses : {"id":"10","name":"公开课","img":"","sortNo":"0","menuType":"3"}
     * community : {"id":"2","name":"社区","img":"","sortNo":"2","menuType":"2"}
     */

    private Home home;
    private OpenClasse openClasses;
    private Study study; //学习
    /**
     * Reuses the Home type, so the constructor reads it with Home's class loader.
     */
    private Home community;

    /**
     * Reads in the order writeToParcel writes: home, openClasses, study, community; a null entry
     * written by writeParcelable comes back as null.
     */
    protected MainTitle(Parcel in) {
        home = in.readParcelable(Home.class.getClassLoader());
        openClasses = in.readParcelable(OpenClasse.class.getClassLoader());
        study = in.readParcelable(Study.class.getClassLoader());
        community = in.readParcelable(Home.class.getClassLoader());
    }

    public MainTitle() {

    }

    public Home getCommunity() {
        return community;
    }

    public Home getHome() {
        return home;
    }

    public OpenClasse getOpenClasses() {
        return openClasses;
    }

    public Study getStudy() {
        return study;
    }


    public void setCommunity(Home community) {
        this.community = community;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    public void setOpenClasses(OpenClasse openClasses) {
        this.openClasses = openClasses;
    }

    public void setStudy(Study study) {
        this.study = study;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor; flags pass through to each entry's own
        // writeToParcel.
        dest.writeParcelable(this.home, flags);
        dest.writeParcelable(this.openClasses, flags);
        dest.writeParcelable(this.study, flags);
        dest.writeParcelable(this.community, flags);
    }


}
