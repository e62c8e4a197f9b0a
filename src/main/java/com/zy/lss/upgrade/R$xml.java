package com.zy.lss.upgrade;

/**
 * XML resource ids; refer to them by name.
 */
public final class R$xml {
  public static final int update_file_paths=0x7f15000c;

  /**
   * Only holds constants, so it is never instantiated.
   */
  private R$xml() {
  }
}
