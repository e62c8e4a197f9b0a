package com.zy.lss.login;

/**
 * Ids of string resources, resolved through Resources at run time. The text itself lives in the
 * resources and may vary by locale, so code should pass these ids rather than compare strings. As
 * static final ints they can be inlined into callers, so a changed value only takes effect once
 * those callers are recompiled.
 */
public final class R$string {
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

  private R$string() {
  }
}
