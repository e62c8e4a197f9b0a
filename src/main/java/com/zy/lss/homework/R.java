package com.zy.lss.homework;

public final class R {
/**
 * Drawable resource IDs for this module's images. Code should refer to these names rather than the
 * literal values, because the values must match the packaged resources.
 */
public static final class drawable {
  public static final int homework_answer_question_child_bg=0x7f080148;

  public static final int homework_answer_question_correct_item_bg=0x7f080149;

  public static final int homework_answer_question_error_item_bg=0x7f08014a;

  public static final int homework_icon_answer_correct=0x7f08014b;

  public static final int homework_icon_answer_error=0x7f08014c;

  public static final int homework_icon_homework_index=0x7f08014d;

  public static final int homework_icon_my_mistakes=0x7f08014e;

  public static final int homework_icon_swipe_left=0x7f08014f;

  public static final int homework_icon_wrong_topic_set=0x7f080150;

  public static final int homework_question_mark=0x7f080151;

  public static final int homework_shape_homework_transcript_card_bg=0x7f080152;

  private drawable() {
  }
}

/**
 * View IDs referenced by this module's layouts and code. Each value is distinct within this class,
 * and the values rise in the same order as the sorted names. Look views up through these
 * constants, for example with findViewById, rather than by number. A literal copied into code
 * silently points at the wrong view, or at none, once the set of IDs changes.
 */
public static final class id {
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

  private id() {
  }
}

/**
 * These IDs are the keys of DataBinderMapperImpl.layoutCodes and the values of
 * InnerLayoutIdLookup.sKeys. Adding or renaming a layout here means updating both tables and the
 * tag checks in getDataBinder.
 */
public static final class layout {
  public static final int homework_answer_analysis_layout=0x7f0d009d;

  public static final int homework_answer_question_child_item_layout=0x7f0d009e;

  public static final int homework_answer_question_item_layout=0x7f0d009f;

  public static final int homework_answer_questions_layout=0x7f0d00a0;

  public static final int homework_answer_sheet_activity=0x7f0d00a1;

  public static final int homework_answer_sheet_title_item=0x7f0d00a2;

  public static final int homework_answer_sheet_topic_item=0x7f0d00a3;

  public static final int homework_detail_first_layout=0x7f0d00a4;

  public static final int homework_item_layout=0x7f0d00a5;

  public static final int homework_list_layout=0x7f0d00a6;

  public static final int homework_mistakes_item_layout=0x7f0d00a7;

  public static final int homework_mistakes_list_activity_layout=0x7f0d00a8;

  public static final int homework_mistakes_list_guide_layout=0x7f0d00a9;

  public static final int homework_my_mistakes_item_layout=0x7f0d00aa;

  public static final int homework_single_question_detail_layout=0x7f0d00ab;

  public static final int homework_transcript_layout=0x7f0d00ac;

  private layout() {
  }
}

/**
 * String resource IDs for this module's text. Resolve them through a Context or Resources so the
 * text follows the device locale. Passing one to TextView.setText(int) performs that lookup.
 * Turning the int into a String, for example with String.valueOf, only shows the number. Constant
 * names must keep matching the packaged strings, so refer to the names rather than copying the
 * values.
 */
public static final class string {
  public static final int homework_accuracy=0x7f12019b;

  public static final int homework_answer_analysis=0x7f12019c;

  public static final int homework_answer_question_back_sure_desc=0x7f12019d;

  public static final int homework_answer_question_submit_sure_desc=0x7f12019e;

  public static final int homework_answer_reference_version=0x7f12019f;

  public static final int homework_delete_mistakes=0x7f1201a0;

  public static final int homework_delete_mistakes_hint=0x7f1201a1;

  public static final int homework_delete_mistakes_left_confirm=0x7f1201a2;

  public static final int homework_delete_mistakes_left_hint=0x7f1201a3;

  public static final int homework_delete_mistakes_success=0x7f1201a4;

  public static final int homework_details_ask_question=0x7f1201a5;

  public static final int homework_details_topic_answer_correct=0x7f1201a6;

  public static final int homework_details_topic_answer_error=0x7f1201a7;

  public static final int homework_details_topic_answer_sheet=0x7f1201a8;

  public static final int homework_details_topic_current=0x7f1201a9;

  public static final int homework_details_topic_directory=0x7f1201aa;

  public static final int homework_details_topic_done=0x7f1201ab;

  public static final int homework_details_topic_judge=0x7f1201ac;

  public static final int homework_details_topic_multi_select=0x7f1201ad;

  public static final int homework_details_topic_num=0x7f1201ae;

  public static final int homework_details_topic_single_select=0x7f1201af;

  public static final int homework_details_topic_todo=0x7f1201b0;

  public static final int homework_details_type_topic_nul=0x7f1201b1;

  public static final int homework_do_again=0x7f1201b2;

  public static final int homework_mistakes=0x7f1201b3;

  public static final int homework_mistakes_auto_remove=0x7f1201b4;

  public static final int homework_mistakes_count=0x7f1201b5;

  public static final int homework_mistakes_default_no_data=0x7f1201b6;

  public static final int homework_mistakes_explain=0x7f1201b7;

  public static final int homework_mistakes_num=0x7f1201b8;

  public static final int homework_my_mistakes=0x7f1201b9;

  public static final int homework_next_question=0x7f1201ba;

  public static final int homework_no_exam_url=0x7f1201bb;

  public static final int homework_no_limit=0x7f1201bc;

  public static final int homework_no_support=0x7f1201bd;

  public static final int homework_num=0x7f1201be;

  public static final int homework_percent_symbol=0x7f1201bf;

  public static final int homework_previous_question=0x7f1201c0;

  public static final int homework_question_all_num=0x7f1201c1;

  public static final int homework_question_error_num=0x7f1201c2;

  public static final int homework_redo=0x7f1201c3;

  public static final int homework_right_answer=0x7f1201c4;

  public static final int homework_see_all_analysis=0x7f1201c5;

  public static final int homework_see_error_analysis=0x7f1201c6;

  public static final int homework_single_question_title=0x7f1201c7;

  public static final int homework_start_do_work=0x7f1201c8;

  public static final int homework_submit_answer=0x7f1201c9;

  public static final int homework_total_num=0x7f1201ca;

  public static final int homework_transcript=0x7f1201cb;

  public static final int homework_wrong_topic_set=0x7f1201cc;

  public static final int homework_you_answer=0x7f1201cd;

  private string() {
  }
}

private R() {
}
}
