package com.zy.lss.course;

/**
 * Each index constant names a position inside one of the arrays below.
 * CourseHorizontalProgressBar_progress = 2 selects 2130969435, which is the progress attribute.
 */
public final class R$styleable {
    public static final int CourseHorizontalProgressBar_backgroundColor = 0;
    public static final int CourseHorizontalProgressBar_endColor = 1;
    public static final int CourseHorizontalProgressBar_progress = 2;
    public static final int CourseHorizontalProgressBar_round = 3;
    public static final int CourseHorizontalProgressBar_startColor = 4;
    public static final int CourseReportCircleProgressBar_progress = 0;
    public static final int CourseReportCircleProgressBar_stroke = 1;
    /**
     * Entries ascend and mirror R$attr. Reordering an array would misalign every index constant
     * that points into it.
     */
    public static final int[] CourseHorizontalProgressBar = {2130968649, 2130968976, 2130969435, 2130969471, 2130969616};
    public static final int[] CourseReportCircleProgressBar = {2130969435, 2130969638};

    private R$styleable() {
    }
}
