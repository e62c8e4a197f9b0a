package com.zy.lss.login;

/**
 * View ids for this module's layouts. Each value must be distinct, since a lookup by id returns
 * the first view carrying that value.
 */
public final class R$id {
  public static final int bt_get_code = 0x7f0a0097;

  public static final int card_view = 0x7f0a00a3;

  public static final int cb_login_privacy = 0x7f0a00a5;

  public static final int dot_1 = 0x7f0a0115;

  public static final int dot_2 = 0x7f0a0116;

  public static final int et_input_code = 0x7f0a0133;

  public static final int et_input_password = 0x7f0a0135;

  public static final int et_input_phone = 0x7f0a0136;

  public static final int iv_icon = 0x7f0a01c8;

  public static final int line = 0x7f0a01ee;

  public static final int line_division = 0x7f0a01f2;

  public static final int line_password = 0x7f0a01f3;

  public static final int tv_account_login = 0x7f0a042a;

  public static final int tv_code_login = 0x7f0a0434;

  public static final int tv_forget_password = 0x7f0a0444;

  public static final int tv_get_code = 0x7f0a0445;

  public static final int tv_hint = 0x7f0a0446;

  public static final int tv_hint_1 = 0x7f0a0447;

  public static final int tv_hint_2 = 0x7f0a0448;

  public static final int tv_login_privacy = 0x7f0a045b;

  public static final int tv_phone = 0x7f0a0466;

  public static final int tv_resend_code = 0x7f0a046c;

  public static final int tv_title = 0x7f0a0474;

  public static final int tx_hint = 0x7f0a0483;

  public static final int v_login = 0x7f0a048e;

  public static final int wechat_login = 0x7f0a04a9;

  /**
   * The class holds only constants, and the private constructor stops instances from being made.
   */
  private R$id() {
  }
}
