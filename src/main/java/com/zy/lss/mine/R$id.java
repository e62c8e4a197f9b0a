package com.zy.lss.mine;

/**
 * View ids. Every value here is distinct, so one int maps back to exactly one name. The list forms
 * two ascending runs, and the second starts at itemGroup1, so the class is not sorted by value
 * overall.
 */
public final class R$id {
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

    private R$id() {
    }
}
