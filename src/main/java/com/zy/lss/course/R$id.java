package com.zy.lss.course;

/**
 * View ids, all with the type prefix 0x7F0A: ask_question 2131361896 is 0x7F0A0068. findViewById
 * returns null when the inflated layout has no view with the id, so callers must handle that case.
 */
public final class R$id {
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
    private R$id() {
    }
}
