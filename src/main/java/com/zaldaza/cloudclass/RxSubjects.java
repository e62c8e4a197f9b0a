package com.zaldaza.cloudclass;

/** New hand-fed streams ({@link RxSubject}). */
public class RxSubjects {

    public static <T> RxSubject<T> create() {
        return RxSubject.behavior();
    }
}
