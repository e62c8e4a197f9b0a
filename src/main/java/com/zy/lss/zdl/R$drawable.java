package com.zy.lss.zdl;

/**
 * Holds drawable resource id constants and is never instantiated.
 */
public final class R$drawable {
  public static final int ic_tab_home_sl=0x7f08015b;

  public static final int ic_tab_learn_sl=0x7f08015c;

  public static final int ic_tab_me_sl=0x7f08015d;

  private R$drawable() {}
}
