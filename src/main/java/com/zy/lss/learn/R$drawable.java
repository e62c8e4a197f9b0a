package com.zy.lss.learn;

/**
 * Drawable resource ids. As compile-time constants they are inlined into the classes that use
 * them.
 */
public final class R$drawable {
  public static final int learn_icon_bottom_arrow = 2131231124;

  public static final int learn_icon_homework = 2131231125;

  public static final int learn_icon_report = 2131231126;

  public static final int learn_icon_top_arrow = 2131231127;

  public static final int learn_icon_week_current = 2131231128;

  public static final int learn_img_reserve_dialog_top = 2131231129;

  public static final int learn_img_top_bg = 2131231130;

  public static final int shape_learn_item_tag_bg = 2131231293;

  public static final int shape_week_current_day_bg = 2131231332;

  private R$drawable() {}
}
