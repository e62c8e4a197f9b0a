package com.zy.lss.mine;

/**
 * Fifteen drawable ids, consecutive from 2131231159 to 2131231173 in name order. As static final
 * ints set from literals they are constant expressions, so every class that reads one holds its
 * own copy of the number.
 */
public final class R$drawable {
    public static final int mine_course_activate_left_bg = 2131231159;
    public static final int mine_icon_cache_download = 2131231160;
    public static final int mine_icon_cancellation_hint = 2131231161;
    public static final int mine_icon_cancellation_success = 2131231162;
    public static final int mine_icon_circle_close = 2131231163;
    public static final int mine_icon_contact_teacher = 2131231164;
    public static final int mine_icon_course_code = 2131231165;
    public static final int mine_icon_feedback = 2131231166;
    public static final int mine_icon_mistakes = 2131231167;
    public static final int mine_icon_question_and_answer = 2131231168;
    public static final int mine_icon_setting = 2131231169;
    public static final int mine_icon_shipping_address = 2131231170;
    public static final int mine_img_contact_teacher_dialog_bg = 2131231171;
    public static final int mine_img_privacy_agreement_dialog_bg = 2131231172;
    public static final int mine_img_top_bg = 2131231173;

    /**
     * Only the constants are used; the private constructor keeps the class from being
     * instantiated.
     */
    private R$drawable() {
    }
}
