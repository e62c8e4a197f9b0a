package com.zy.lss.homework;

/**
 * String resource IDs for this module's text. Resolve them through a Context or Resources so the
 * text follows the device locale. Passing one to TextView.setText(int) performs that lookup.
 * Turning the int into a String, for example with String.valueOf, only shows the number. Constant
 * names must keep matching the packaged strings, so refer to the names rather than copying the
 * values.
 */
public final class R$string {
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

  private R$string() {
  }
}
