package com.zy.lss.upgrade;

/**
 * String resource ids for the upgrade screens and toasts. The values are assigned at build time,
 * so always refer to them by name.
 */
public final class R$string {
  public static final int upgrade_apk_corruption_toast=0x7f120344;

  public static final int upgrade_dialog_title=0x7f120345;

  public static final int upgrade_dialog_version=0x7f120346;

  public static final int upgrade_download_fail=0x7f120347;

  public static final int upgrade_download_fail_toast=0x7f120348;

  public static final int upgrade_install=0x7f120349;

  public static final int upgrade_is_latest_version=0x7f12034a;

  public static final int upgrade_need_permission=0x7f12034b;

  public static final int upgrade_need_permission_desc=0x7f12034c;

  public static final int upgrade_now=0x7f12034d;

  public static final int upgrade_progress=0x7f12034e;

  public static final int upgrade_reload=0x7f12034f;

  public static final int upgrade_settings=0x7f120350;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private R$string() {
  }
}
