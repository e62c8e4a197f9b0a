package com.zy.lss.upgrade;

public final class R {
/**
 * Drawable ids for this module, assigned at build time; refer to them by name.
 */
public static final class drawable {
  public static final int icon_cancel=0x7f080163;

  public static final int icon_logo=0x7f08017c;

  public static final int icon_upgrade=0x7f080190;

  public static final int shape_color_4b7dfd_corner_25=0x7f080234;

  public static final int shape_ffffff_bottom_10=0x7f08023c;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private drawable() {
  }
}

/**
 * View ids from this module's layouts; refer to them by name.
 */
public static final class id {
  public static final int card_view=0x7f0a00a3;

  public static final int top_view=0x7f0a0418;

  public static final int tv_title=0x7f0a0474;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private id() {
  }
}

/**
 * Layout ids; the binding mapper and the inflate methods key on upgrade_activity_layout.
 */
public static final class layout {
  public static final int upgrade_activity_layout=0x7f0d0151;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private layout() {
  }
}

/**
 * String resource ids for the upgrade screens and toasts. The values are assigned at build time,
 * so always refer to them by name.
 */
public static final class string {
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
  private string() {
  }
}

/**
 * Style ids; refer to them by name.
 */
public static final class style {
  public static final int DialogActivityTheme=0x7f1300f5;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private style() {
  }
}

/**
 * XML resource ids; refer to them by name.
 */
public static final class xml {
  public static final int update_file_paths=0x7f15000c;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private xml() {
  }
}

private R() {
}
}
