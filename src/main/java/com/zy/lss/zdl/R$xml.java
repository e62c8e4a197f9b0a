package com.zy.lss.zdl;

/**
 * Holds xml resource id constants and is never instantiated.
 */
public final class R$xml {
  public static final int network_security_config=0x7f150004;

  public static final int network_security_config_debug=0x7f150005;

  private R$xml() {}
}
