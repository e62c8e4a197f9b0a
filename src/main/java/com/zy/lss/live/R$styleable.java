package com.zy.lss.live;

public final class R$styleable {
  /**
   * The array is in ascending order, and each element equals an R$attr constant. A TypedArray from
   * obtainStyledAttributes with this array is read at the indices below. For example, index 2
   * holds 0x7f0400d6, which is R$attr.circleRadio.
   */
  public static final int[] CircleProgressbar = { 0x7f0400d4, 0x7f0400d5, 0x7f0400d6, 0x7f0400d8 };

  /**
   * These indices are positions within CircleProgressbar. Reordering the array without updating
   * them reads the wrong attribute.
   */
  public static final int CircleProgressbar_circleColor = 0;

  public static final int CircleProgressbar_circleDuration = 1;

  public static final int CircleProgressbar_circleRadio = 2;

  public static final int CircleProgressbar_circleWidth = 3;

  private R$styleable() {
  }
}
