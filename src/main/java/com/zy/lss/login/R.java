package com.zy.lss.login;

public final class R {
/**
 * This is a compile-time constant, so other classes may hold inlined copies. Changing it means
 * recompiling its users.
 */
public static final class drawable {
  public static final int icon_register_code = 0x7f080189;

  private drawable() {
  }
}

/**
 * View ids for this module's layouts. Each value must be distinct, since a lookup by id returns
 * the first view carrying that value.
 */
public static final class id {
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
  private id() {
  }
}

/**
 * Each value is a key in both lookup tables of DataBinderMapperImpl. Two equal ids would overwrite
 * each other's entries, and one layout would lose its binding.
 */
public static final class layout {
  public static final int account_login_activity = 0x7f0d001c;

  public static final int auth_login_activity = 0x7f0d001e;

  public static final int input_code_activity = 0x7f0d00ad;

  public static final int input_phone_activity = 0x7f0d00ae;

  public static final int register_activity = 0x7f0d0137;

  public static final int register_code_popup_layout = 0x7f0d0138;

  public static final int reset_password_activity = 0x7f0d0139;

  public static final int verification_code_login_activity = 0x7f0d0152;

  private layout() {
  }
}

/**
 * Ids of string resources, resolved through Resources at run time. The text itself lives in the
 * resources and may vary by locale, so code should pass these ids rather than compare strings. As
 * static final ints they can be inlined into callers, so a changed value only takes effect once
 * those callers are recompiled.
 */
public static final class string {
  public static final int auto_login_privacy_hint_and = 0x7f120057;

  public static final int auto_login_privacy_hint_center = 0x7f120058;

  public static final int auto_login_privacy_hint_head = 0x7f120059;

  public static final int auto_login_uncheck_privacy_toast = 0x7f12005c;

  public static final int bind_new_phone_hint = 0x7f120094;

  public static final int login_account_login = 0x7f1201f3;

  public static final int login_binding_hint = 0x7f1201f4;

  public static final int login_binding_next_step = 0x7f1201f5;

  public static final int login_binding_title = 0x7f1201f6;

  public static final int login_btn = 0x7f1201f7;

  public static final int login_code_count_down = 0x7f1201f8;

  public static final int login_code_error = 0x7f1201f9;

  public static final int login_code_login = 0x7f1201fa;

  public static final int login_find_password_hint = 0x7f1201fb;

  public static final int login_find_password_title = 0x7f1201fc;

  public static final int login_forget_password = 0x7f1201fd;

  public static final int login_get_code = 0x7f1201fe;

  public static final int login_hint = 0x7f1201ff;

  public static final int login_input_code = 0x7f120200;

  public static final int login_input_code_hint = 0x7f120201;

  public static final int login_input_password = 0x7f120202;

  public static final int login_input_phone = 0x7f120203;

  public static final int login_other_phone = 0x7f120204;

  public static final int login_phone_format_error = 0x7f120206;

  public static final int login_privacy = 0x7f120207;

  public static final int login_rebind_phone_new_title = 0x7f120208;

  public static final int login_rebind_phone_old_title = 0x7f120209;

  public static final int login_register = 0x7f12020a;

  public static final int login_register_get_code = 0x7f12020b;

  public static final int login_register_get_code_pop_title = 0x7f12020c;

  public static final int login_register_get_code_pop_way_1 = 0x7f12020d;

  public static final int login_register_get_code_pop_way_2 = 0x7f12020e;

  public static final int login_register_hint = 0x7f12020f;

  public static final int login_register_input_code = 0x7f120210;

  public static final int login_register_title = 0x7f120211;

  public static final int login_resend_code = 0x7f120212;

  public static final int login_reset_password = 0x7f120213;

  public static final int login_reset_password_hint = 0x7f120214;

  public static final int login_reset_password_title = 0x7f120215;

  public static final int login_send_code_hint = 0x7f120216;

  public static final int login_third_party = 0x7f120217;

  public static final int login_unregister_hint = 0x7f120218;

  public static final int login_welcome_title = 0x7f120219;

  public static final int rebind_phone_success = 0x7f120319;

  public static final int reset_password_success = 0x7f12031c;

  public static final int reset_password_success_unqualified = 0x7f12031d;

  public static final int toast_auth_beyond_limit = 0x7f120341;

  public static final int toast_auth_login_retry = 0x7f120342;

  public static final int toast_network_error = 0x7f120343;

  private string() {
  }
}

private R() {
}
}
