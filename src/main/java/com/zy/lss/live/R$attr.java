package com.zy.lss.live;

/**
 * Each value here must equal the entry at the matching index of R$styleable.CircleProgressbar.
 */
public final class R$attr {
  public static final int circleColor = 0x7f0400d4;

  public static final int circleDuration = 0x7f0400d5;

  public static final int circleRadio = 0x7f0400d6;

  public static final int circleWidth = 0x7f0400d8;

  private R$attr() {
  }
}
