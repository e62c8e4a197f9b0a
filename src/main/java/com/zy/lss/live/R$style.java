package com.zy.lss.live;

public final class R$style {
  /**
   * Style IDs share the upper half 0x7f13. Their values are inlined into referencing code at
   * compile time.
   */
  public static final int videoTheme = 0x7f130328;

  public static final int video_cache_clarity_radio = 0x7f130329;

  public static final int video_definition_radio = 0x7f13032a;

  /**
   * A private constructor, so this class is never instantiated.
   */
  private R$style() {
  }
}
