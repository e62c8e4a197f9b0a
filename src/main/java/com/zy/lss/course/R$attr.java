package com.zy.lss.course;

/**
 * Attribute ids. The two arrays in R$styleable repeat these same values in ascending order.
 */
public final class R$attr {
    public static final int backgroundColor = 2130968649;
    public static final int endColor = 2130968976;
    public static final int progress = 2130969435;
    public static final int round = 2130969471;
    public static final int startColor = 2130969616;
    public static final int stroke = 2130969638;

    private R$attr() {
    }
}
