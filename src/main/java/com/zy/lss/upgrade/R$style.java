package com.zy.lss.upgrade;

/**
 * Style ids; refer to them by name.
 */
public final class R$style {
  public static final int DialogActivityTheme=0x7f1300f5;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private R$style() {
  }
}
