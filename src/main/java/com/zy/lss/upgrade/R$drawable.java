package com.zy.lss.upgrade;

/**
 * Drawable ids for this module, assigned at build time; refer to them by name.
 */
public final class R$drawable {
  public static final int icon_cancel=0x7f080163;

  public static final int icon_logo=0x7f08017c;

  public static final int icon_upgrade=0x7f080190;

  public static final int shape_color_4b7dfd_corner_25=0x7f080234;

  public static final int shape_ffffff_bottom_10=0x7f08023c;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private R$drawable() {
  }
}
