package com.zy.lss.course;

public final class R {
/**
 * Attribute ids. The two arrays in R$styleable repeat these same values in ascending order.
 */
public static final class attr {
    public static final int backgroundColor = 2130968649;
    public static final int endColor = 2130968976;
    public static final int progress = 2130969435;
    public static final int round = 2130969471;
    public static final int startColor = 2130969616;
    public static final int stroke = 2130969638;

    private attr() {
    }
}

/**
 * Drawable ids. Each value packs package, type and entry: 2131230873 is 0x7F080099, so package
 * 0x7F, type 0x08 and entry 0x99.
 */
public static final class drawable {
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
    private drawable() {
    }
}

/**
 * View ids, all with the type prefix 0x7F0A: ask_question 2131361896 is 0x7F0A0068. findViewById
 * returns null when the inflated layout has no view with the id, so callers must handle that case.
 */
public static final class id {
    /**
     * This is a blank final assigned in the static block below. It is not a constant expression,
     * so it cannot serve as a switch case label. Only the fields initialized inline can.
     */
    public static final int appbar_mask;
    /**
     * Values ascend in the alphabetical order of the names: appbar_mask 2131361893 comes before
     * ask_question 2131361896, which comes before barrier 2131361905.
     */
    public static final int ask_question = 2131361896;
    public static final int barrier;
    public static final int bottom_nar_bar = 2131361936;
    public static final int cl_default;
    public static final int cl_evaluation;
    public static final int cl_service = 2131361984;
    public static final int cl_service_bg;
    public static final int cl_service_name;
    public static final int courseInfoLayout = 2131362019;
    public static final int course_details_appbar;
    public static final int course_details_collapsing = 2131362021;
    public static final int course_details_title = 2131362022;
    public static final int course_homework = 2131362023;
    /**
     * course_list and course_work are plain view ids. They share nothing with the layout or string
     * ids whose names start the same way.
     */
    public static final int course_list = 2131362024;
    public static final int course_work = 2131362025;
    /**
     * current, end, start and total are generic names. The id namespace is flat, so every layout
     * that declares one of these names resolves to this single value.
     */
    public static final int current = 2131362026;
    public static final int default_layout;
    public static final int end = 2131362091;
    public static final int et_input_describe = 2131362100;
    public static final int et_input_question = 2131362103;
    public static final int fl_score_container;
    public static final int iv_avatar = 2131362238;
    public static final int iv_back = 2131362239;
    public static final int iv_close;
    public static final int iv_collapsed_top_bg;
    public static final int iv_course_video;
    public static final int iv_danmu;
    public static final int iv_expanded = 2131362245;
    public static final int iv_invoice = 2131362249;
    public static final int iv_like;
    public static final int iv_live_gif = 2131362253;
    public static final int iv_time;
    public static final int iv_title;
    public static final int iv_video_cover = 2131362271;
    public static final int layout_bottom = 2131362280;
    public static final int layout_top = 2131362281;
    public static final int ll_chapter;
    public static final int ll_topic_list = 2131362305;
    public static final int loading = 2131362307;
    /**
     * The m-prefixed names here are resource ids, not fields. Two layouts that both use a name
     * such as mTvTitle share one id, so a lookup on the wrong root view can find the wrong widget.
     */
    public static final int mBottomViewBg;
    public static final int mConstraintLayout;
    public static final int mContentLayout;
    public static final int mContentView;
    /**
     * Values are not contiguous; mDayRecyclerView 2131362324 is followed by mDivider1 2131362326.
     * No id should be computed by offset from a neighbour.
     */
    public static final int mDayRecyclerView = 2131362324;
    public static final int mDivider1;
    public static final int mDivider2;
    public static final int mEditReason = 2131362330;
    public static final int mEditText = 2131362331;
    public static final int mEtQuestion = 2131362333;
    public static final int mGroup = 2131362335;
    public static final int mImage;
    public static final int mImageRecyclerView;
    public static final int mInputPanel = 2131362339;
    public static final int mIvClose = 2131362344;
    public static final int mIvCover = 2131362345;
    public static final int mIvEmpty;
    public static final int mIvFirstCover = 2131362348;
    public static final int mIvFloorOwner = 2131362349;
    public static final int mIvInfoIcon = 2131362352;
    public static final int mIvLastCover = 2131362353;
    public static final int mIvLike;
    public static final int mIvPlay;
    public static final int mIvProfilePhoto;
    public static final int mIvQrCode;
    public static final int mIvReply;
    public static final int mIvResourceIcon = 2131362363;
    public static final int mIvSetting = 2131362364;
    public static final int mIvShadow;
    public static final int mIvSmallPlay;
    public static final int mIvTipArrow;
    public static final int mIvUnlike = 2131362368;
    public static final int mIvWorkCover;
    public static final int mLikeLayout = 2131362372;
    /**
     * mMagicIndicator and magic_indicator are separate ids with different values. A layout must
     * declare the same one its code looks up.
     */
    public static final int mMagicIndicator = 2131362373;
    public static final int mNestedScrollView;
    /**
     * recycler, recyclerView and mRecyclerView are three distinct ids: 2131362664, 2131362665 and
     * 2131362377. Mixing them up compiles and returns null at runtime.
     */
    public static final int mRecyclerView = 2131362377;
    public static final int mReplyImageRecyclerView;
    public static final int mReplyLayout = 2131362379;
    public static final int mReplyList;
    public static final int mShareBaseLayout = 2131362381;
    public static final int mShareLayout;
    public static final int mSwitchButton = 2131362385;
    public static final int mThumbView;
    public static final int mTopMask = 2131362388;
    public static final int mTvAccuracy;
    public static final int mTvAdopt = 2131362392;
    public static final int mTvCircleOfFriends = 2131362400;
    public static final int mTvContent = 2131362402;
    public static final int mTvCopy = 2131362403;
    public static final int mTvCourseName = 2131362405;
    public static final int mTvCourseOwner = 2131362406;
    public static final int mTvDate = 2131362407;
    public static final int mTvDesc;
    public static final int mTvDivider;
    public static final int mTvDoHomeWork;
    public static final int mTvEmpty;
    public static final int mTvFeedbackType;
    public static final int mTvFirstLabel = 2131362414;
    public static final int mTvFirstTitle = 2131362415;
    public static final int mTvFloor = 2131362416;
    public static final int mTvHomeworkComplete;
    public static final int mTvHomeworkLabel1 = 2131362422;
    public static final int mTvHomeworkLabel2 = 2131362423;
    public static final int mTvInfo = 2131362424;
    public static final int mTvKeepLearn;
    public static final int mTvKeyword = 2131362426;
    public static final int mTvKeywordLabel;
    public static final int mTvLabel;
    public static final int mTvLastLabel = 2131362431;
    public static final int mTvLastTitle = 2131362432;
    public static final int mTvLearnNum = 2131362433;
    public static final int mTvLike;
    public static final int mTvName = 2131362438;
    public static final int mTvPlanClassesName = 2131362443;
    public static final int mTvPostTime = 2131362444;
    public static final int mTvReply;
    public static final int mTvReplyReference = 2131362449;
    public static final int mTvReport = 2131362450;
    public static final int mTvResourceName = 2131362451;
    public static final int mTvSaveLocal = 2131362453;
    public static final int mTvScheduleName = 2131362454;
    public static final int mTvSend = 2131362456;
    public static final int mTvStartLearn = 2131362458;
    public static final int mTvStudyDesc = 2131362461;
    public static final int mTvStudyTime = 2131362462;
    public static final int mTvTipLabel;
    public static final int mTvTitle;
    public static final int mTvTopLabel = 2131362469;
    public static final int mTvTopThreeLabel = 2131362470;
    public static final int mTvUseSkills = 2131362472;
    public static final int mTvWatchNumLabel = 2131362474;
    public static final int mTvWatchSchedule;
    public static final int mTvWeChatFriends = 2131362476;
    public static final int mTvWeekDesc = 2131362477;
    public static final int mTvWorkName = 2131362478;
    public static final int mTvminute = 2131362480;
    public static final int mViewPager2;
    public static final int mViewResourceLayout;
    public static final int mViewTipBg;
    public static final int magic_indicator = 2131362490;
    public static final int pb_progress = 2131362609;
    /**
     * This is a view id, distinct from the attribute named progress (2130969435). Both are plain
     * ints, so passing one where the other is expected compiles but resolves a different resource.
     */
    public static final int progress = 2131362634;
    public static final int progressText = 2131362636;
    public static final int progress_accuracy = 2131362637;
    public static final int progress_accuracy_number = 2131362638;
    public static final int progress_consuming = 2131362640;
    public static final int progress_consuming_num = 2131362641;
    public static final int ps_complete_select = 2131362643;
    public static final int rb_star = 2131362662;
    public static final int recycler = 2131362664;
    /**
     * recyclerView directly follows recycler (2131362664 and 2131362665). That adjacency is
     * alphabetical, not a link between the two views.
     */
    public static final int recyclerView = 2131362665;
    public static final int rv_question_image = 2131362687;
    public static final int rv_score_list = 2131362688;
    public static final int smartRefreshLayout = 2131362727;
    public static final int space_1 = 2131362733;
    public static final int start = 2131362756;
    public static final int surface_container = 2131362770;
    public static final int thumb = 2131362813;
    public static final int title_bar = 2131362819;
    public static final int tl_title_layout;
    public static final int toolbar;
    public static final int topDivider;
    public static final int top_back = 2131362832;
    public static final int top_background;
    public static final int top_classes_bottom;
    public static final int top_classes_name = 2131362835;
    public static final int total = 2131362841;
    public static final int tv_average_accuracy;
    public static final int tv_average_consuming;
    public static final int tv_class_name = 2131362867;
    public static final int tv_consuming_beat = 2131362869;
    public static final int tv_course_live = 2131362872;
    public static final int tv_course_study = 2131362873;
    public static final int tv_course_title = 2131362874;
    public static final int tv_current_data_time = 2131362876;
    public static final int tv_data_empty = 2131362878;
    public static final int tv_evaluation = 2131362882;
    public static final int tv_hint = 2131362886;
    public static final int tv_indicator_material = 2131362898;
    public static final int tv_invitation = 2131362900;
    public static final int tv_lastStudy = 2131362901;
    public static final int tv_live = 2131362904;
    public static final int tv_live_time = 2131362905;
    public static final int tv_material = 2131362908;
    public static final int tv_material_count = 2131362909;
    public static final int tv_name = 2131362913;
    public static final int tv_organization_name = 2131362914;
    public static final int tv_performance;
    public static final int tv_playback = 2131362919;
    public static final int tv_publish = 2131362921;
    public static final int tv_question_content = 2131362922;
    public static final int tv_remark = 2131362923;
    public static final int tv_teacher;
    public static final int tv_teacher_remark = 2131362931;
    public static final int tv_title;
    public static final int tv_upload_status = 2131362941;
    public static final int tv_video_duration = 2131362943;
    public static final int tv_work = 2131362945;
    public static final int tv_work_state = 2131362946;
    public static final int v_bg;
    public static final int v_cover;
    public static final int view_line_1 = 2131362971;
    public static final int view_line_2 = 2131362972;
    public static final int view_pager;
    /**
     * webView and wechat_service are the highest ids in the class. The last one, 2131362986, is
     * 0x7F0A03AA.
     */
    public static final int webView = 2131362984;
    public static final int wechat_service = 2131362986;

    static {
        appbar_mask = 2131361893;
        barrier = 2131361905;
        cl_default = 2131361981;
        cl_evaluation = 2131361982;
        cl_service_bg = 2131361985;
        cl_service_name = 2131361986;
        course_details_appbar = 2131362020;
        default_layout = 2131362039;
        fl_score_container = 2131362175;
        iv_close = 2131362240;
        iv_collapsed_top_bg = 2131362241;
        iv_course_video = 2131362242;
        iv_danmu = 2131362243;
        iv_like = 2131362252;
        iv_time = 2131362269;
        iv_title = 2131362270;
        ll_chapter = 2131362302;
        mBottomViewBg = 2131362314;
        mConstraintLayout = 2131362317;
        mContentLayout = 2131362318;
        mContentView = 2131362319;
        mDivider1 = 2131362326;
        mDivider2 = 2131362327;
        mImage = 2131362337;
        mImageRecyclerView = 2131362338;
        mIvEmpty = 2131362347;
        mIvLike = 2131362354;
        mIvPlay = 2131362357;
        mIvProfilePhoto = 2131362358;
        mIvQrCode = 2131362360;
        mIvReply = 2131362362;
        mIvShadow = 2131362365;
        mIvSmallPlay = 2131362366;
        mIvTipArrow = 2131362367;
        mIvWorkCover = 2131362369;
        mNestedScrollView = 2131362374;
        mReplyImageRecyclerView = 2131362378;
        mReplyList = 2131362380;
        mShareLayout = 2131362382;
        mThumbView = 2131362386;
        mTvAccuracy = 2131362390;
        mTvDesc = 2131362409;
        mTvDivider = 2131362410;
        mTvDoHomeWork = 2131362411;
        mTvEmpty = 2131362412;
        mTvFeedbackType = 2131362413;
        mTvHomeworkComplete = 2131362420;
        mTvKeepLearn = 2131362425;
        mTvKeywordLabel = 2131362427;
        mTvLabel = 2131362428;
        mTvLike = 2131362435;
        mTvReply = 2131362448;
        mTvTipLabel = 2131362467;
        mTvTitle = 2131362468;
        mTvWatchSchedule = 2131362475;
        mViewPager2 = 2131362485;
        mViewResourceLayout = 2131362486;
        mViewTipBg = 2131362488;
        tl_title_layout = 2131362824;
        toolbar = 2131362827;
        topDivider = 2131362830;
        top_background = 2131362833;
        top_classes_bottom = 2131362834;
        tv_average_accuracy = 2131362863;
        tv_average_consuming = 2131362864;
        tv_performance = 2131362917;
        tv_teacher = 2131362930;
        tv_title = 2131362932;
        v_bg = 2131362954;
        v_cover = 2131362955;
        view_pager = 2131362974;
    }

    /**
     * This class only holds constants and is never instantiated.
     */
    private id() {
    }
}

/**
 * Layout ids with the type prefix 0x7F0D: course_ask_question_layout 2131558446 is 0x7F0D002E.
 * Pass these to an inflater or setContentView, not to findViewById. All of them take an int, so a
 * mix-up compiles.
 */
public static final class layout {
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
    private layout() {
    }
}

/**
 * String ids with the type prefix 0x7F12: course_add_teacher 2131886278 is 0x7F1200C6. The int is
 * not text. Resolve it through getString, or pass it to a setter that takes a resource id;
 * concatenating it would print the number.
 */
public static final class string {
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
    private string() {
    }
}

/**
 * Each index constant names a position inside one of the arrays below.
 * CourseHorizontalProgressBar_progress = 2 selects 2130969435, which is the progress attribute.
 */
public static final class styleable {
    public static final int CourseHorizontalProgressBar_backgroundColor = 0;
    public static final int CourseHorizontalProgressBar_endColor = 1;
    public static final int CourseHorizontalProgressBar_progress = 2;
    public static final int CourseHorizontalProgressBar_round = 3;
    public static final int CourseHorizontalProgressBar_startColor = 4;
    public static final int CourseReportCircleProgressBar_progress = 0;
    public static final int CourseReportCircleProgressBar_stroke = 1;
    /**
     * Entries ascend and mirror R$attr. Reordering an array would misalign every index constant
     * that points into it.
     */
    public static final int[] CourseHorizontalProgressBar = {2130968649, 2130968976, 2130969435, 2130969471, 2130969616};
    public static final int[] CourseReportCircleProgressBar = {2130969435, 2130969638};

    private styleable() {
    }
}

/**
 * XML resource id: 2132082688 is 0x7F150000, entry 0 of its type.
 */
public static final class xml {
    public static final int course_classes_details_top_scene = 2132082688;

    private xml() {
    }
}

private R() {
}
}
