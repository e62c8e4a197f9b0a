package com.zy.lss.zdl;

/**
 * Holds view id constants and is never instantiated.
 */
public final class R$id {
  public static final int frameLayout=0x7f0a0187;

  public static final int mIvMsg=0x7f0a0234;

  public static final int pager_bottom_tab=0x7f0a0328;

  private R$id() {}
}
