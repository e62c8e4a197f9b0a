package com.zaldaza.cloudclass;

/** New hand-fed streams ({@link Subject2}). */
public class RxSubjects {

    public static <T> Subject2<T> create() {
        return Subject2.behavior();
    }
}
