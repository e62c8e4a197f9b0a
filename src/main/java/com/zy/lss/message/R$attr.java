package com.zy.lss.message;

/**
 * Attribute ids, read through the MessageTypeItemView styleable indices.
 */
public final class R$attr {
    public static final int mt_count = 2130969359;
    public static final int mt_icon = 2130969360;
    public static final int mt_label = 2130969361;

    private R$attr() {
    }
}
