package com.zy.lss.learn;

/**
 * String resource ids for this module. Like the other R classes, it holds only constants and has a
 * private constructor, so it is not instantiated from outside.
 */
public final class R$string {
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

  private R$string() {}
}
