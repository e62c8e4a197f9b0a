package com.zy.lss.course;

/**
 * Layout ids with the type prefix 0x7F0D: course_ask_question_layout 2131558446 is 0x7F0D002E.
 * Pass these to an inflater or setContentView, not to findViewById. All of them take an int, so a
 * mix-up compiles.
 */
public final class R$layout {
    /**
     * Every value here is a compile-time constant and is inlined into referring classes. Callers
     * see a changed value only after they are recompiled.
     */
    public static final int course_ask_question_layout = 2131558446;
    public static final int course_classes_details_activity_layout = 2131558447;
    public static final int course_classes_details_tab_fragment_layout = 2131558448;
    public static final int course_classes_item_layout = 2131558449;
    public static final int course_classroom_report_active_item_layout = 2131558450;
    public static final int course_classroom_report_activity_layout = 2131558451;
    public static final int course_classroom_report_answer_item_layout = 2131558452;
    public static final int course_classroom_report_answer_topic_item_layout = 2131558453;
    public static final int course_classroom_report_footprint_item_layout = 2131558454;
    public static final int course_classroom_report_performance_item_layout = 2131558455;
    public static final int course_classroom_report_publish_item_layout = 2131558456;
    public static final int course_classroom_report_share_item_layout = 2131558457;
    public static final int course_classroom_report_title_item_layout = 2131558458;
    public static final int course_details_activity_layout = 2131558459;
    public static final int course_details_item_layout = 2131558460;
    public static final int course_details_question_list_activity = 2131558461;
    public static final int course_details_question_list_image_item = 2131558462;
    public static final int course_details_question_list_item = 2131558463;
    public static final int course_faqs_post_fragment_layout = 2131558464;
    public static final int course_faqs_reply_fragment_layout = 2131558465;
    public static final int course_faqs_reply_item_layout = 2131558466;
    /**
     * The values skip from 2131558466 to 2131558468, so layout ids are not contiguous either. Do
     * not index into layouts by arithmetic on these numbers.
     */
    public static final int course_home_fragment = 2131558468;
    public static final int course_home_tab_fragment_layout = 2131558469;
    public static final int course_image_selector_add_item_layout = 2131558470;
    public static final int course_image_selector_item_layout = 2131558471;
    public static final int course_include_home_bottom_last_learn = 2131558473;
    public static final int course_include_home_bottom_notice = 2131558474;
    public static final int course_interview_info_item_layout = 2131558475;
    public static final int course_interview_item_layout = 2131558476;
    public static final int course_interview_list_activity_layout = 2131558477;
    public static final int course_interview_teacher_reply_group_item_layout = 2131558478;
    /**
     * The field name matches the layout file name exactly, including its spelling. Renaming the
     * file renames this field and breaks every reference to it.
     */
    public static final int course_interview_teahcer_reply_child_item_layout = 2131558479;
    public static final int course_interview_upload_activity_layout = 2131558480;
    public static final int course_interview_video_content_item_layout = 2131558481;
    public static final int course_interview_video_detail_layout = 2131558482;
    public static final int course_interview_video_layout = 2131558483;
    public static final int course_learning_report_day_progress_item_layout = 2131558484;
    public static final int course_learning_report_first_last_item_layout = 2131558485;
    public static final int course_learning_report_homework_item_layout = 2131558486;
    /**
     * Despite the view_model suffix, this is a layout id like the rest and is inflated the same
     * way.
     */
    public static final int course_learning_report_keywords_item_view_model = 2131558487;
    public static final int course_learning_report_layout = 2131558488;
    public static final int course_learning_report_share_item_layout = 2131558489;
    public static final int course_learning_report_share_layout = 2131558490;
    public static final int course_learning_report_study_time_item_view_model = 2131558491;
    public static final int course_learning_report_watch_course_item_layout = 2131558492;
    public static final int course_learning_report_watch_day_item_layout = 2131558493;
    /**
     * Like the other names here, this one must stay identical to its layout file name for
     * references to resolve.
     */
    public static final int course_parctical_class_web_layout = 2131558495;
    public static final int course_plan_classes_group_item_layout = 2131558496;
    public static final int course_plan_classes_setting_item_layout = 2131558497;
    public static final int course_plan_classes_setting_layout = 2131558498;
    public static final int course_post_detail_all_reply_group_item_layout = 2131558499;
    public static final int course_post_detail_content_image_item_layout = 2131558500;
    public static final int course_post_detail_content_item_layout = 2131558501;
    public static final int course_post_detail_layout = 2131558502;
    public static final int course_post_detail_reply_children_item_layout = 2131558503;
    public static final int course_post_detail_reply_input_panel_layout = 2131558504;
    public static final int course_post_detail_teacher_reply_group_item_layout = 2131558505;
    public static final int course_post_detail_user_info_item_layout = 2131558506;
    public static final int course_ps_fragment_selector = 2131558507;
    public static final int course_question_bank_select_item_layout = 2131558508;
    public static final int course_question_bank_select_layout = 2131558509;
    public static final int course_report_post_layout = 2131558510;
    public static final int course_report_post_type_item_layout = 2131558511;
    public static final int course_resource_detail_image_list_item_layout = 2131558512;
    public static final int course_resource_detail_image_list_layout = 2131558513;
    public static final int course_resource_details_right_fragment_layout = 2131558514;
    public static final int course_resource_document_detail_layout = 2131558515;
    public static final int course_resource_homework_list_layout = 2131558516;
    public static final int course_resource_list_item_layout = 2131558517;
    public static final int course_resource_list_layout = 2131558518;
    public static final int course_resource_office_detail_layout = 2131558519;
    public static final int course_score_activity_layout = 2131558520;
    public static final int course_score_fragment_layout = 2131558521;
    public static final int course_score_item_layout = 2131558522;
    public static final int course_score_tag_layout = 2131558523;
    public static final int course_watch_course_item_layout = 2131558524;

    /**
     * This class only holds constants and is never instantiated.
     */
    private R$layout() {
    }
}
