package com.zy.lss.message;

/**
 * Drawable resource ids. Compare them or pass them to resource calls, and never treat them as
 * indices.
 */
public final class R$drawable {
    public static final int message_icon_assistant = 2131231153;
    public static final int message_icon_interactive = 2131231154;
    public static final int message_icon_learn_report = 2131231155;
    public static final int message_icon_notification = 2131231156;
    public static final int message_solid_fc665c_round_25 = 2131231157;

    private R$drawable() {
    }
}
