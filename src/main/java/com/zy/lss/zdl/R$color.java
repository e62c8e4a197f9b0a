package com.zy.lss.zdl;

/**
 * Holds color resource id constants and is never instantiated.
 */
public final class R$color {
  public static final int color_FFFFFF=0x7f0600b7;

  private R$color() {}
}
