package com.zy.lss.mine;

public final class R {
/**
 * These five values reappear, in the same order, in R$styleable.MineSettingItemView.
 */
public static final class attr {
    public static final int ms_bold = 2130969354;
    public static final int ms_hint = 2130969355;
    public static final int ms_icon = 2130969356;
    public static final int ms_label = 2130969357;
    public static final int ms_red = 2130969358;

    private attr() {
    }
}

/**
 * Fifteen drawable ids, consecutive from 2131231159 to 2131231173 in name order. As static final
 * ints set from literals they are constant expressions, so every class that reads one holds its
 * own copy of the number.
 */
public static final class drawable {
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
    private drawable() {
    }
}

/**
 * View ids. Every value here is distinct, so one int maps back to exactly one name. The list forms
 * two ascending runs, and the second starts at itemGroup1, so the class is not sorted by value
 * overall.
 */
public static final class id {
    public static final int cb_login_privacy = 2131361957;
    public static final int et_input = 2131362098;
    public static final int iv_back = 2131362239;
    public static final int mClassRecyclerView = 2131362316;
    public static final int mCourseRecyclerView = 2131362323;
    public static final int mDownloadItem = 2131362328;
    public static final int mEtCode = 2131362332;
    public static final int mIconArrow = 2131362336;
    public static final int mIvCheck = 2131362343;
    public static final int mIvEditProfile = 2131362346;
    public static final int mIvQRCode = 2131362359;
    public static final int mIvRed = 2131362361;
    public static final int mRecyclerView = 2131362377;
    public static final int mTvActivate = 2131362391;
    public static final int mTvAppVersion = 2131362397;
    public static final int mTvMessage = 2131362436;
    public static final int mTvProfilePhoto = 2131362445;
    public static final int mTvSwitch = 2131362464;
    public static final int mTvUserName = 2131362473;
    public static final int mUploadItem = 2131362481;
    public static final int magic_indicator = 2131362490;
    public static final int rightTitle = 2131362670;
    public static final int tv_cancel = 2131362865;
    public static final int tv_pc_url = 2131362916;
    public static final int wl_address_picker = 2131363009;
    public static final int wl_birthday_picker = 2131363010;
    public static final int wl_gender_picker = 2131363011;
    /**
     * The second run rises from 2131362225 to 2131362970 and interleaves with the first. For
     * example, 2131362225 falls between et_input (2131362098) and iv_back (2131362239).
     */
    public static final int itemGroup1 = 2131362225;
    public static final int itemGroup2 = 2131362226;
    public static final int iv_hint_icon = 2131362247;
    public static final int line = 2131362286;
    public static final int mDivider1 = 2131362326;
    public static final int mDivider2 = 2131362327;
    public static final int mIvBg = 2131362342;
    public static final int mIvIcon = 2131362351;
    public static final int mIvLogo = 2131362355;
    public static final int mSwitchButton = 2131362385;
    public static final int mTopView = 2131362389;
    public static final int mTvAgree = 2131362393;
    public static final int mTvAppName = 2131362396;
    public static final int mTvHint = 2131362418;
    public static final int mTvLabel = 2131362428;
    public static final int mTvReject = 2131362447;
    public static final int mTvTitle = 2131362468;
    public static final int menu_layout = 2131362522;
    public static final int switch_layout = 2131362775;
    /**
     * The tv_hint_* ids are eight consecutive values, 2131362889 to 2131362896.
     */
    public static final int tv_hint_one_message = 2131362889;
    public static final int tv_hint_one_title = 2131362890;
    public static final int tv_hint_prompt = 2131362891;
    public static final int tv_hint_thank = 2131362892;
    public static final int tv_hint_title = 2131362893;
    public static final int tv_hint_two_message = 2131362894;
    public static final int tv_hint_two_title = 2131362895;
    public static final int tv_hint_warning = 2131362896;
    public static final int tv_login_privacy = 2131362907;
    public static final int viewPager2 = 2131362970;

    private id() {
    }
}

/**
 * Layout ids: 23 of them, consecutive from 2131558618 to 2131558640 in name order. Being constant
 * expressions, they are copied into each class that reads them. Changing a value here reaches
 * those classes only once they are rebuilt too.
 */
public static final class layout {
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
    private layout() {
    }
}

/**
 * String ids. The mine_ entries are 88 consecutive values, 2131886663 to 2131886750, in name
 * order. The ranges of these classes never overlap: attr 2130969354–2130969358, drawable
 * 2131231159–2131231173, id 2131361957–2131363009, layout 2131558618–2131558640, string
 * 2131886663–2131886874, style 2131951901. So ints from different classes can share one map or
 * switch without colliding.
 */
public static final class string {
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
    private string() {
    }
}

/**
 * Single style constant; the private constructor keeps the class uninstantiable.
 */
public static final class style {
    public static final int LoginAgreementDialogStyle = 2131951901;

    private style() {
    }
}

public static final class styleable {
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

    private styleable() {
    }
}

private R() {
}
}
