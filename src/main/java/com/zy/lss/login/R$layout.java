package com.zy.lss.login;

/**
 * Each value is a key in both lookup tables of DataBinderMapperImpl. Two equal ids would overwrite
 * each other's entries, and one layout would lose its binding.
 */
public final class R$layout {
  public static final int account_login_activity = 0x7f0d001c;

  public static final int auth_login_activity = 0x7f0d001e;

  public static final int input_code_activity = 0x7f0d00ad;

  public static final int input_phone_activity = 0x7f0d00ae;

  public static final int register_activity = 0x7f0d0137;

  public static final int register_code_popup_layout = 0x7f0d0138;

  public static final int reset_password_activity = 0x7f0d0139;

  public static final int verification_code_login_activity = 0x7f0d0152;

  private R$layout() {
  }
}
