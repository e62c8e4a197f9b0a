package com.zy.lss.homework;

/**
 * Drawable resource IDs for this module's images. Code should refer to these names rather than the
 * literal values, because the values must match the packaged resources.
 */
public final class R$drawable {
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

  private R$drawable() {
  }
}
