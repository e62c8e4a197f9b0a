package com.zy.lss.zdl;

/**
 * Holds the layout ids that layoutKeys and LayoutIds refer to.
 */
public final class R$layout {
  public static final int main_activity=0x7f0d00be;

  public static final int welcome_activity=0x7f0d0188;

  private R$layout() {}
}
