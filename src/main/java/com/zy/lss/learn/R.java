package com.zy.lss.learn;

public final class R {
/**
 * Drawable resource ids. As compile-time constants they are inlined into the classes that use
 * them.
 */
public static final class drawable {
  public static final int learn_icon_bottom_arrow = 2131231124;

  public static final int learn_icon_homework = 2131231125;

  public static final int learn_icon_report = 2131231126;

  public static final int learn_icon_top_arrow = 2131231127;

  public static final int learn_icon_week_current = 2131231128;

  public static final int learn_img_reserve_dialog_top = 2131231129;

  public static final int learn_img_top_bg = 2131231130;

  public static final int shape_learn_item_tag_bg = 2131231293;

  public static final int shape_week_current_day_bg = 2131231332;

  private drawable() {}
}

/**
 * View resource ids used by this module's layouts. As compile-time constants they are inlined
 * where used, so a changed value only reaches classes compiled against it. The private constructor
 * keeps the class from being instantiated.
 */
public static final class id {
  public static final int constraintLayout = 2131362004;

  public static final int end = 2131362091;

  public static final int imageView = 2131362215;

  public static final int mDivider = 2131362325;

  public static final int mExtendLayout = 2131362334;

  public static final int mIvArrow = 2131362341;

  public static final int mIvHomework = 2131362350;

  public static final int mIvIcon = 2131362351;

  public static final int mSmartRefreshLayout = 2131362383;

  public static final int mStatusLayout = 2131362384;

  public static final int mTopLayout = 2131362387;

  public static final int mTvDesc = 2131362409;

  public static final int mTvHomework = 2131362419;

  public static final int mTvHomeworkDesc = 2131362421;

  public static final int mTvLearnPlan = 2131362434;

  public static final int mTvName = 2131362438;

  public static final int mTvOk = 2131362441;

  public static final int mTvStartTime = 2131362459;

  public static final int mTvStatus = 2131362460;

  public static final int mTvTitle = 2131362468;

  public static final int mView = 2131362482;

  public static final int mViewDivider = 2131362484;

  public static final int mWeekCalendar = 2131362489;

  public static final int motionTransition = 2131362540;

  public static final int recyclerView2 = 2131362666;

  public static final int start = 2131362756;

  public static final int title = 2131362816;

  public static final int toolbar = 2131362827;

  public static final int weekLayout = 2131362988;

  private id() {}
}

/**
 * Layout ids. DataBinderMapperImpl keys both of its lookup tables on these values.
 */
public static final class layout {
  public static final int learn_dialog_reserve_live_success_layout = 2131558580;

  public static final int learn_fragment = 2131558581;

  public static final int learn_item_layout = 2131558582;

  public static final int learn_report_item_layout = 2131558583;

  public static final int learn_top_desc_item_layout = 2131558584;

  private layout() {}
}

/**
 * String resource ids for this module. Like the other R classes, it holds only constants and has a
 * private constructor, so it is not instantiated from outside.
 */
public static final class string {
  public static final int learn_current_day_all_course = 2131886547;

  public static final int learn_current_day_course_done = 2131886548;

  public static final int learn_homework_desc = 2131886549;

  public static final int learn_live_time_interval = 2131886550;

  public static final int learn_permission_request_message = 2131886551;

  public static final int learn_permission_request_title = 2131886552;

  public static final int learn_report_time_desc = 2131886553;

  public static final int learn_reserve = 2131886554;

  public static final int learn_reserve_desc = 2131886555;

  public static final int learn_reserve_live = 2131886556;

  public static final int learn_reserve_live_need_permission = 2131886557;

  public static final int learn_reserve_live_need_permission_desc = 2131886558;

  public static final int learn_reserve_success = 2131886559;

  public static final int learn_reserve_success_toast = 2131886560;

  public static final int learn_watch_back = 2131886561;

  public static final int learn_watch_live = 2131886562;

  private string() {}
}

/**
 * XML resource ids. There is one entry, named for the scene file of learn_fragment.
 */
public static final class xml {
  public static final int learn_fragment_xml_constraintlayout_scene = 2132082690;

  private xml() {}
}

private R() {
}
}
