package com.zy.lss.mine;

/**
 * These five values reappear, in the same order, in R$styleable.MineSettingItemView.
 */
public final class R$attr {
    public static final int ms_bold = 2130969354;
    public static final int ms_hint = 2130969355;
    public static final int ms_icon = 2130969356;
    public static final int ms_label = 2130969357;
    public static final int ms_red = 2130969358;

    private R$attr() {
    }
}
