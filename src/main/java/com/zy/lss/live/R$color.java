package com.zy.lss.live;

public final class R$color {
  /**
   * A compile-time constant, so classes using it inline the value and need recompiling if it
   * changes.
   */
  public static final int color_delete_enable = 0x7f0600c2;

  private R$color() {
  }
}
