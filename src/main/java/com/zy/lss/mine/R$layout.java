package com.zy.lss.mine;

/**
 * Layout ids: 23 of them, consecutive from 2131558618 to 2131558640 in name order. Being constant
 * expressions, they are copied into each class that reads them. Changing a value here reaches
 * those classes only once they are rebuilt too.
 */
public final class R$layout {
    public static final int mine_about_us_layout = 2131558618;
    public static final int mine_course_activate_dialog_left_item_layout = 2131558619;
    public static final int mine_course_activate_dialog_right_item_layout = 2131558620;
    public static final int mine_course_code_activate_layout = 2131558621;
    public static final int mine_dialog_contact_teacher_layout = 2131558622;
    public static final int mine_dialog_course_activate_layout = 2131558623;
    public static final int mine_edit_nick_name_activity_layout = 2131558624;
    public static final int mine_edit_profile_activity_layout = 2131558625;
    public static final int mine_edit_profile_address_pikcer_layout = 2131558626;
    public static final int mine_edit_profile_birthday_pikcer_layout = 2131558627;
    public static final int mine_edit_profile_gender_pikcer_layout = 2131558628;
    public static final int mine_faqs_activity_layout = 2131558629;
    public static final int mine_fragment = 2131558630;
    public static final int mine_network_traffic_setting_layout = 2131558631;
    public static final int mine_privacy_agreement_dialog_layout = 2131558632;
    public static final int mine_setting_item_view_layout = 2131558633;
    public static final int mine_settings_account_activity_layout = 2131558634;
    public static final int mine_settings_activity_layout = 2131558635;
    public static final int mine_settings_cancellation_activity_layout = 2131558636;
    public static final int mine_settings_cancellation_success_activity_layout = 2131558637;
    public static final int mine_switch_org_item_layout = 2131558638;
    public static final int mine_switch_org_layout = 2131558639;
    public static final int mine_widget_switch_item_view_layout = 2131558640;

    /**
     * Not instantiable; only the constants are read.
     */
    private R$layout() {
    }
}
