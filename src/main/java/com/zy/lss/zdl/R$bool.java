package com.zy.lss.zdl;

/**
 * Holds boolean resource id constants and is never instantiated.
 */
public final class R$bool {
  public static final int leak_canary_watcher_auto_install=0x7f050009;

  private R$bool() {}
}
