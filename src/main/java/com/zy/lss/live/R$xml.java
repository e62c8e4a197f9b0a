package com.zy.lss.live;

/**
 * Holds the ID of one XML resource. The value is inlined into callers at compile time.
 */
public final class R$xml {
  public static final int video_cache_download_include_bottom_scene = 0x7f15000d;

  private R$xml() {
  }
}
