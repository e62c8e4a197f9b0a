package com.zy.lss.learn;

/**
 * View resource ids used by this module's layouts. As compile-time constants they are inlined
 * where used, so a changed value only reaches classes compiled against it. The private constructor
 * keeps the class from being instantiated.
 */
public final class R$id {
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

  private R$id() {}
}
