package com.zy.lss.learn;

/**
 * Layout ids. DataBinderMapperImpl keys both of its lookup tables on these values.
 */
public final class R$layout {
  public static final int learn_dialog_reserve_live_success_layout = 2131558580;

  public static final int learn_fragment = 2131558581;

  public static final int learn_item_layout = 2131558582;

  public static final int learn_report_item_layout = 2131558583;

  public static final int learn_top_desc_item_layout = 2131558584;

  private R$layout() {}
}
