package com.zy.lss.course;

/**
 * String ids with the type prefix 0x7F12: course_add_teacher 2131886278 is 0x7F1200C6. The int is
 * not text. Resolve it through getString, or pass it to a setter that takes a resource id;
 * concatenating it would print the number.
 */
public final class R$string {
    public static final int course_add_teacher = 2131886278;
    public static final int course_all_course = 2131886279;
    public static final int course_already_expired = 2131886280;
    /**
     * Values skip from 2131886280 to 2131886282, so string ids are not contiguous. No string
     * should be looked up by adding an offset to another id.
     */
    public static final int course_asterisk = 2131886282;
    public static final int course_average_accuracy = 2131886283;
    public static final int course_circle_of_friend = 2131886284;
    public static final int course_class_learning_keyword_label = 2131886285;
    public static final int course_classes_details_tab_all = 2131886286;
    public static final int course_classes_details_tab_classes = 2131886287;
    public static final int course_classes_details_tab_question = 2131886288;
    public static final int course_classes_details_tab_training = 2131886289;
    public static final int course_classes_learn_time = 2131886290;
    public static final int course_classes_learning_num = 2131886291;
    public static final int course_classroom_report_answer = 2131886292;
    public static final int course_classroom_report_public = 2131886293;
    /**
     * A drawable uses this same name with the value 2131230874. Ids are scoped by type, so this
     * one only resolves as a string.
     */
    public static final int course_details_ask_question = 2131886294;
    public static final int course_details_class_comment = 2131886295;
    public static final int course_details_class_interview = 2131886296;
    public static final int course_details_class_last_learn = 2131886297;
    public static final int course_details_class_live = 2131886298;
    public static final int course_details_class_live_time = 2131886299;
    /**
     * Values skip again here, from 2131886299 to 2131886301. Neighbouring names do not imply
     * neighbouring values.
     */
    public static final int course_details_class_material_count = 2131886301;
    public static final int course_details_class_question = 2131886303;
    public static final int course_details_class_remark = 2131886304;
    public static final int course_details_class_replay = 2131886305;
    public static final int course_details_class_study = 2131886306;
    public static final int course_details_class_video_duration = 2131886307;
    public static final int course_details_class_work_count = 2131886309;
    public static final int course_details_class_work_status = 2131886310;
    public static final int course_details_learn_schedule = 2131886311;
    public static final int course_details_no_data = 2131886312;
    public static final int course_details_post_like = 2131886313;
    public static final int course_details_question_post_count = 2131886314;
    public static final int course_details_work_schedule = 2131886315;
    public static final int course_first_last = 2131886317;
    public static final int course_floor_placeholder = 2131886318;
    public static final int course_go_to_learn = 2131886319;
    public static final int course_hide_and_expired = 2131886320;
    public static final int course_homework_completed = 2131886321;
    public static final int course_interview_allow_flow_upload = 2131886327;
    public static final int course_interview_allow_flow_upload_confirm = 2131886328;
    public static final int course_interview_confirm_delete = 2131886329;
    public static final int course_interview_error_net_error = 2131886330;
    public static final int course_interview_upload_desc = 2131886331;
    public static final int course_interview_upload_details = 2131886332;
    public static final int course_interview_upload_fail = 2131886333;
    public static final int course_interview_upload_hint = 2131886334;
    public static final int course_interview_upload_pause = 2131886335;
    public static final int course_interview_upload_progress = 2131886336;
    public static final int course_interview_upload_success = 2131886337;
    public static final int course_interview_upload_toast = 2131886338;
    public static final int course_interview_upload_video = 2131886339;
    public static final int course_interview_upload_video_delete = 2131886340;
    public static final int course_interview_upload_video_fail = 2131886341;
    public static final int course_interview_upload_video_title = 2131886342;
    public static final int course_interview_uploading = 2131886343;
    public static final int course_interview_video_detail = 2131886344;
    public static final int course_into_system = 2131886345;
    public static final int course_invoice_hint = 2131886346;
    public static final int course_keep_learn = 2131886347;
    public static final int course_learning_course = 2131886348;
    public static final int course_need_permission = 2131886349;
    public static final int course_need_permission_desc = 2131886350;
    public static final int course_normal_class = 2131886351;
    public static final int course_past_course = 2131886353;
    public static final int course_permission_request_title = 2131886354;
    public static final int course_photo_count = 2131886355;
    public static final int course_pls_input_report_reason = 2131886356;
    public static final int course_post_delete_message = 2131886357;
    public static final int course_post_detail = 2131886358;
    public static final int course_post_first_reply = 2131886359;
    public static final int course_post_say_something = 2131886360;
    public static final int course_practical_classes_tip = 2131886361;
    public static final int course_public_class = 2131886362;
    public static final int course_publish = 2131886363;
    public static final int course_question_bank_select_title = 2131886364;
    public static final int course_read_num = 2131886365;
    public static final int course_report_desc = 2131886367;
    /**
     * course_report_desc_1 through _4 happen to hold consecutive values, 2131886368 to 2131886371.
     * Code that picks one by index should use an explicit array of these ids, not the first id
     * plus n, because the class elsewhere has gaps.
     */
    public static final int course_report_desc_1 = 2131886368;
    public static final int course_report_desc_2 = 2131886369;
    public static final int course_report_desc_3 = 2131886370;
    public static final int course_report_desc_4 = 2131886371;
    public static final int course_report_failed = 2131886372;
    public static final int course_report_first_desc = 2131886373;
    public static final int course_report_hot_keyword_desc = 2131886374;
    public static final int course_report_last_desc = 2131886375;
    public static final int course_report_successful = 2131886376;
    public static final int course_report_type = 2131886377;
    public static final int course_report_week_watch_max_desc = 2131886378;
    public static final int course_report_week_watch_num = 2131886379;
    public static final int course_report_week_watch_tips = 2131886380;
    /**
     * The work_desc and work_label strings are separate entries. A caller that needs both must
     * resolve each id on its own.
     */
    public static final int course_report_work_desc_1 = 2131886381;
    public static final int course_report_work_desc_2 = 2131886382;
    public static final int course_report_work_label_1 = 2131886383;
    public static final int course_report_work_tip = 2131886384;
    public static final int course_resource_tip = 2131886386;
    /**
     * This is a string id like the others. Whatever text it resolves to is read from resources at
     * runtime, not stored in this field.
     */
    public static final int course_resource_tip_url = 2131886387;
    public static final int course_save_permission_request_message = 2131886388;
    public static final int course_save_to_local = 2131886389;
    public static final int course_score_submit = 2131886390;
    public static final int course_score_submit_fail = 2131886391;
    public static final int course_score_submit_success = 2131886392;
    public static final int course_score_title = 2131886393;
    public static final int course_setting_plan_classes = 2131886394;
    public static final int course_setting_plan_classes_desc = 2131886395;
    public static final int course_share_desc = 2131886396;
    public static final int course_share_learning_weekly_report = 2131886397;
    public static final int course_share_to_friend = 2131886398;
    /**
     * A string containing placeholders needs its arguments passed through getString(id, args). The
     * id alone yields the unformatted text.
     */
    public static final int course_study_time_placeholder = 2131886399;
    public static final int course_teacher_answer = 2131886400;
    public static final int course_teacher_reply = 2131886401;
    public static final int course_teacher_review = 2131886402;
    public static final int course_to_report = 2131886404;
    public static final int course_upload_interview_input_hint = 2131886405;
    public static final int course_use_skills = 2131886406;
    public static final int course_watch_course = 2131886407;
    public static final int course_watch_schedule = 2131886408;
    public static final int course_wechat_friend = 2131886409;
    public static final int course_write_down_your_thoughts = 2131886410;

    /**
     * This class only holds constants and is never instantiated.
     */
    private R$string() {
    }
}
