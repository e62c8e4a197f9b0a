package com.zy.lss.login;

/**
 * This is a compile-time constant, so other classes may hold inlined copies. Changing it means
 * recompiling its users.
 */
public final class R$drawable {
  public static final int icon_register_code = 0x7f080189;

  private R$drawable() {
  }
}
