package com.zy.lss.mine;

public final class R$styleable {
    /**
     * Entries equal the R$attr values, and each index constant below points into this array. For
     * example, MineSettingItemView_ms_icon = 2 selects 2130969356, which is R$attr.ms_icon.
     */
    public static final int[] MineSettingItemView = {2130969354, 2130969355, 2130969356, 2130969357, 2130969358};
    public static final int MineSettingItemView_ms_bold = 0;
    public static final int MineSettingItemView_ms_hint = 1;
    public static final int MineSettingItemView_ms_icon = 2;
    public static final int MineSettingItemView_ms_label = 3;
    public static final int MineSettingItemView_ms_red = 4;
    /**
     * Holds only the ms_label value, so ms_label sits at index 0 here but at index 3 in
     * MineSettingItemView. The two index sets are not interchangeable.
     */
    public static final int[] MineSettingSwitchItemView = {2130969357};
    public static final int MineSettingSwitchItemView_ms_label = 0;

    private R$styleable() {
    }
}
