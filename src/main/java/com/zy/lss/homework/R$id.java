package com.zy.lss.homework;

/**
 * View IDs referenced by this module's layouts and code. Each value is distinct within this class,
 * and the values rise in the same order as the sorted names. Look views up through these
 * constants, for example with findViewById, rather than by number. A literal copied into code
 * silently points at the wrong view, or at none, once the set of IDs changes.
 */
public final class R$id {
  public static final int answerLayout=0x7f0a005e;

  public static final int bottomLayout=0x7f0a008d;

  public static final int circle_current=0x7f0a00b8;

  public static final int circle_done=0x7f0a00b9;

  public static final int circle_todo=0x7f0a00ba;

  public static final int divider=0x7f0a0114;

  public static final int iv_back=0x7f0a01bf;

  public static final int iv_icon=0x7f0a01c8;

  public static final int mConstraintLayout=0x7f0a020d;

  public static final int mContentLayout=0x7f0a020e;

  public static final int mIvAnalysis=0x7f0a0224;

  public static final int mIvCover=0x7f0a0229;

  public static final int mNestedScrollView=0x7f0a0246;

  public static final int mProgressView=0x7f0a0248;

  public static final int mRecyclerView=0x7f0a0249;

  public static final int mTvAccuracy=0x7f0a0256;

  public static final int mTvAnalysis=0x7f0a025b;

  public static final int mTvCourseOwner=0x7f0a0266;

  public static final int mTvDoHomeWork=0x7f0a026b;

  public static final int mTvLabel=0x7f0a027c;

  public static final int mTvLabelAllNum=0x7f0a027d;

  public static final int mTvLabelErrorNum=0x7f0a027e;

  public static final int mTvNum=0x7f0a0288;

  public static final int mTvProgress=0x7f0a028e;

  public static final int mTvRightAnswer=0x7f0a0294;

  public static final int mTvSeeAllAnalysis=0x7f0a0297;

  public static final int mTvSubmit=0x7f0a029f;

  public static final int mTvTitle=0x7f0a02a4;

  public static final int mTvType=0x7f0a02a7;

  public static final int mTvYouAnswer=0x7f0a02af;

  public static final int mViewBg=0x7f0a02b3;

  public static final int mViewPager2=0x7f0a02b5;

  public static final int mViewTag=0x7f0a02b7;

  public static final int mtv1=0x7f0a0305;

  public static final int mtv2=0x7f0a0306;

  public static final int product_delete=0x7f0a0349;

  public static final int smartRefreshLayout=0x7f0a03a7;

  public static final int swipe_layout=0x7f0a03d5;

  public static final int switch_button=0x7f0a03d6;

  public static final int toolbar=0x7f0a040b;

  public static final int tv_auto_clear_title=0x7f0a042e;

  public static final int tv_current=0x7f0a043b;

  public static final int tv_done=0x7f0a0440;

  public static final int tv_start=0x7f0a0471;

  public static final int tv_title=0x7f0a0474;

  public static final int tv_todo=0x7f0a0475;

  public static final int tv_topic=0x7f0a0476;

  public static final int tv_topic_title=0x7f0a0477;

  public static final int tv_total=0x7f0a0478;

  public static final int tv_total_mistake=0x7f0a047a;

  public static final int tv_type=0x7f0a047b;

  public static final int v_line=0x7f0a048c;

  private R$id() {
  }
}
