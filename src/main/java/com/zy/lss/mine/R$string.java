package com.zy.lss.mine;

/**
 * String ids. The mine_ entries are 88 consecutive values, 2131886663 to 2131886750, in name
 * order. The ranges of these classes never overlap: attr 2130969354–2130969358, drawable
 * 2131231159–2131231173, id 2131361957–2131363009, layout 2131558618–2131558640, string
 * 2131886663–2131886874, style 2131951901. So ints from different classes can share one map or
 * switch without colliding.
 */
public final class R$string {
    public static final int mine_about_app = 2131886663;
    public static final int mine_about_us = 2131886664;
    public static final int mine_activate = 2131886665;
    public static final int mine_activate_fail = 2131886666;
    public static final int mine_activate_success = 2131886667;
    public static final int mine_agree_and_proceed = 2131886668;
    public static final int mine_agreement_content = 2131886669;
    public static final int mine_app_version = 2131886670;
    public static final int mine_cache_clear_success = 2131886671;
    public static final int mine_cache_download = 2131886672;
    public static final int mine_cache_mistakes = 2131886673;
    public static final int mine_can_not_switch = 2131886674;
    public static final int mine_cancellation = 2131886675;
    public static final int mine_cancellation_account = 2131886676;
    public static final int mine_cancellation_back = 2131886677;
    public static final int mine_cancellation_can_not_use_message = 2131886678;
    public static final int mine_cancellation_can_not_use_title = 2131886679;
    public static final int mine_cancellation_clear_message = 2131886680;
    public static final int mine_cancellation_dialog_message = 2131886681;
    public static final int mine_cancellation_dialog_title = 2131886682;
    public static final int mine_cancellation_hint = 2131886683;
    public static final int mine_cancellation_remind = 2131886684;
    public static final int mine_cancellation_success = 2131886685;
    public static final int mine_cancellation_success_prompt = 2131886686;
    public static final int mine_cancellation_success_thank = 2131886687;
    public static final int mine_cancellation_title = 2131886688;
    public static final int mine_choose_course_activate = 2131886689;
    public static final int mine_common_faq = 2131886690;
    public static final int mine_company_copyright = 2131886691;
    public static final int mine_contact_teacher = 2131886692;
    public static final int mine_contact_teacher_desc_1 = 2131886693;
    public static final int mine_contact_teacher_desc_2 = 2131886694;
    public static final int mine_course_activate_code = 2131886695;
    public static final int mine_course_code_activate = 2131886696;
    public static final int mine_disagree = 2131886697;
    public static final int mine_edit_address_fail_toast = 2131886698;
    public static final int mine_edit_album_need_permission = 2131886699;
    public static final int mine_edit_avatar_need_permission_desc = 2131886700;
    public static final int mine_edit_camera_need_permission = 2131886701;
    public static final int mine_edit_camera_permission_request_message = 2131886702;
    public static final int mine_edit_city_details = 2131886703;
    public static final int mine_edit_gallery_permission_request_message = 2131886704;
    public static final int mine_edit_init_word = 2131886705;
    public static final int mine_edit_nickname = 2131886706;
    public static final int mine_edit_permission_request_title = 2131886707;
    public static final int mine_edit_profile_avatar = 2131886708;
    public static final int mine_edit_profile_birthday = 2131886709;
    public static final int mine_edit_profile_city = 2131886710;
    public static final int mine_edit_profile_fail = 2131886711;
    public static final int mine_edit_profile_gender = 2131886712;
    public static final int mine_edit_profile_major = 2131886713;
    public static final int mine_edit_profile_nickname = 2131886714;
    public static final int mine_edit_profile_school = 2131886715;
    public static final int mine_edit_select_avatar_album = 2131886716;
    public static final int mine_edit_select_avatar_take_phone = 2131886717;
    public static final int mine_faq_post = 2131886718;
    public static final int mine_faq_reply = 2131886719;
    public static final int mine_faq_title = 2131886720;
    public static final int mine_feedback = 2131886721;
    public static final int mine_hotfix_enter = 2131886722;
    public static final int mine_hotfix_exit = 2131886723;
    public static final int mine_learn_time_placeholder = 2131886724;
    public static final int mine_legal_notices = 2131886725;
    public static final int mine_my_question_and_answer = 2131886726;
    public static final int mine_network_traffic_setting = 2131886727;
    public static final int mine_pc_address_desc = 2131886728;
    public static final int mine_pls_input_code = 2131886729;
    public static final int mine_privacy_agreement_title = 2131886730;
    public static final int mine_setting = 2131886731;
    public static final int mine_settings_about_us = 2131886732;
    public static final int mine_settings_account = 2131886733;
    public static final int mine_settings_bind = 2131886734;
    public static final int mine_settings_cancellation = 2131886735;
    public static final int mine_settings_clear_cache = 2131886736;
    public static final int mine_settings_clear_cache_title = 2131886737;
    public static final int mine_settings_edit_profile = 2131886738;
    public static final int mine_settings_exit = 2131886739;
    public static final int mine_settings_phone_number = 2131886740;
    public static final int mine_settings_reset = 2131886741;
    public static final int mine_settings_reset_password = 2131886742;
    public static final int mine_settings_reset_phone_title = 2131886743;
    public static final int mine_settings_reset_wechat_hint = 2131886744;
    public static final int mine_settings_reset_wechat_title = 2131886745;
    public static final int mine_settings_switch_organization = 2131886746;
    public static final int mine_settings_version = 2131886747;
    public static final int mine_settings_wechat = 2131886748;
    public static final int mine_shipping_address = 2131886749;
    public static final int mine_switch = 2131886750;
    /**
     * This entry breaks both the mine_ prefix and the run. Its value 2131886874 is 124 past
     * mine_switch (2131886750), so a range check over 2131886663–2131886750 leaves it out.
     */
    public static final int rebind_wechat_success = 2131886874;

    /**
     * Only the constants are used; the class is never instantiated.
     */
    private R$string() {
    }
}
