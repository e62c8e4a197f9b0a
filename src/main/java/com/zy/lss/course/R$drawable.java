package com.zy.lss.course;

/**
 * Drawable ids. Each value packs package, type and entry: 2131230873 is 0x7F080099, so package
 * 0x7F, type 0x08 and entry 0x99.
 */
public final class R$drawable {
    /**
     * Fields with a constant initializer are inlined into callers at compile time. A changed value
     * only reaches code that is recompiled.
     */
    public static final int course_classes_details_top_bg = 2131230873;
    /**
     * A string id uses this same name with a different value. Ids are scoped by resource type, so
     * the two are not interchangeable.
     */
    public static final int course_details_ask_question = 2131230874;
    /**
     * This field is declared without an initializer, so it is not a compile-time constant. It
     * cannot be a switch case label, and readers get the value assigned in the static block when
     * the class is initialized.
     */
    public static final int course_details_like;
    public static final int course_details_like_checked;
    public static final int course_details_remark = 2131230879;
    public static final int course_icon_black_right_arrow = 2131230880;
    public static final int course_icon_classroom_report = 2131230881;
    public static final int course_icon_classroom_report_icon = 2131230882;
    public static final int course_icon_close = 2131230883;
    public static final int course_icon_delete = 2131230884;
    public static final int course_icon_details_material = 2131230885;
    public static final int course_icon_details_play_back = 2131230886;
    public static final int course_icon_details_questions_list_top = 2131230887;
    public static final int course_icon_details_toolbar_bg = 2131230888;
    public static final int course_icon_details_top = 2131230889;
    public static final int course_icon_details_video = 2131230890;
    public static final int course_icon_details_work = 2131230891;
    /**
     * Values jump here from 2131230891 to 2131230896, so ids in this class are not contiguous.
     * Never derive one drawable id from another by adding an offset.
     */
    public static final int course_icon_floor_owner = 2131230896;
    public static final int course_icon_grey_right_arrow = 2131230897;
    public static final int course_icon_interview = 2131230899;
    public static final int course_icon_interview_video_play_big = 2131230900;
    public static final int course_icon_invoice = 2131230901;
    public static final int course_icon_material = 2131230902;
    public static final int course_icon_player_pause;
    public static final int course_icon_player_play_small;
    public static final int course_icon_questions = 2131230905;
    public static final int course_icon_reply = 2131230906;
    public static final int course_icon_reply_adopt_normal = 2131230907;
    public static final int course_icon_reply_adopt_select_big = 2131230908;
    public static final int course_icon_reply_like_normal;
    public static final int course_icon_reply_like_select;
    public static final int course_icon_reply_unlike_normal = 2131230911;
    public static final int course_icon_reply_unlike_select = 2131230912;
    public static final int course_icon_report_logo = 2131230913;
    public static final int course_icon_service = 2131230914;
    public static final int course_icon_setting = 2131230915;
    public static final int course_icon_settings = 2131230916;
    public static final int course_icon_share_circle_friends = 2131230917;
    public static final int course_icon_share_close = 2131230918;
    public static final int course_icon_share_save_local = 2131230919;
    public static final int course_icon_share_wechat = 2131230920;
    public static final int course_icon_star_empty = 2131230921;
    public static final int course_icon_star_full = 2131230922;
    public static final int course_icon_teacher = 2131230923;
    public static final int course_icon_tip = 2131230924;
    public static final int course_icon_tip_arrow = 2131230925;
    public static final int course_icon_upload = 2131230926;
    public static final int course_icon_video_upload_fail;
    public static final int course_icon_video_upload_pause;
    public static final int course_icon_video_upload_success;
    public static final int course_icon_work = 2131230930;
    public static final int course_img_post_detail_input_shadow = 2131230935;
    public static final int course_img_share_bg = 2131230936;
    public static final int course_learning_report_bg = 2131230937;
    public static final int course_player_bottom_mask = 2131230938;
    public static final int course_player_seekbar_progress = 2131230939;
    public static final int course_report_danmu_icon = 2131230940;
    public static final int course_report_like_icon = 2131230941;
    public static final int course_selector_4b7dfd_dcdee4_round_4 = 2131230942;
    public static final int course_selector_4b7dfd_f4f6fc_round_6 = 2131230943;
    public static final int course_selector_reply_dislike = 2131230944;
    public static final int course_selector_reply_like = 2131230945;
    public static final int course_shape_83b5ff_30 = 2131230950;
    public static final int course_shape_question_bank_select_bg = 2131230953;
    public static final int course_shape_share_card_gradient_bg = 2131230954;
    public static final int course_shape_vertical_progress_bg = 2131230955;
    public static final int course_upload_progress_bg_fail;
    public static final int course_upload_progress_bg_normal;
    public static final int course_upload_progress_bg_pause;
    public static final int course_wechat_service = 2131230959;

    static {
        course_details_like = 2131230877;
        course_details_like_checked = 2131230878;
        course_icon_player_pause = 2131230903;
        course_icon_player_play_small = 2131230904;
        course_icon_reply_like_normal = 2131230909;
        course_icon_reply_like_select = 2131230910;
        course_icon_video_upload_fail = 2131230927;
        course_icon_video_upload_pause = 2131230928;
        course_icon_video_upload_success = 2131230929;
        course_upload_progress_bg_fail = 2131230956;
        course_upload_progress_bg_normal = 2131230957;
        course_upload_progress_bg_pause = 2131230958;
    }

    /**
     * This class only holds constants and is never instantiated.
     */
    private R$drawable() {
    }
}
