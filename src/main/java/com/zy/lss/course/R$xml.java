package com.zy.lss.course;

/**
 * XML resource id: 2132082688 is 0x7F150000, entry 0 of its type.
 */
public final class R$xml {
    public static final int course_classes_details_top_scene = 2132082688;

    private R$xml() {
    }
}
