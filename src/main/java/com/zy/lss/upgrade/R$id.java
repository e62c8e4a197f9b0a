package com.zy.lss.upgrade;

/**
 * View ids from this module's layouts; refer to them by name.
 */
public final class R$id {
  public static final int card_view=0x7f0a00a3;

  public static final int top_view=0x7f0a0418;

  public static final int tv_title=0x7f0a0474;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private R$id() {
  }
}
