package com.zy.lss.homework;

/**
 * These IDs are the keys of DataBinderMapperImpl.layoutCodes and the values of
 * InnerLayoutIdLookup.sKeys. Adding or renaming a layout here means updating both tables and the
 * tag checks in getDataBinder.
 */
public final class R$layout {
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

  private R$layout() {
  }
}
