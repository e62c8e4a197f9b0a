package com.zy.lss.zdl;

/**
 * Holds menu resource id constants and is never instantiated.
 */
public final class R$menu {
  public static final int main_navigation=0x7f0e0000;

  private R$menu() {}
}
