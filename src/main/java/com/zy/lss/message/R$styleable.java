package com.zy.lss.message;

public final class R$styleable {
    /**
     * The array order must match the index constants below: mt_count at 0, mt_icon at 1, mt_label
     * at 2.
     */
    public static final int[] MessageTypeItemView = {R$attr.mt_count, R$attr.mt_icon, R$attr.mt_label};
    public static final int MessageTypeItemView_mt_count = 0;
    public static final int MessageTypeItemView_mt_icon = 1;
    public static final int MessageTypeItemView_mt_label = 2;

    private R$styleable() {
    }
}
