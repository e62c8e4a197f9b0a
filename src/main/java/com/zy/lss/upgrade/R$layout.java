package com.zy.lss.upgrade;

/**
 * Layout ids; the binding mapper and the inflate methods key on upgrade_activity_layout.
 */
public final class R$layout {
  public static final int upgrade_activity_layout=0x7f0d0151;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private R$layout() {
  }
}
