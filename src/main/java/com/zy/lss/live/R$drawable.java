package com.zy.lss.live;

/**
 * Every value shares the upper half 0x7f08, and only the lower 16 bits tell the entries apart.
 * These are compile-time constants that callers inline, so a changed value only reaches code
 * recompiled against it.
 */
public final class R$drawable {
  public static final int video_cache_download_progress_bg = 0x7f08027f;

  public static final int video_cache_radio_selector = 0x7f080280;

  public static final int video_cdn_bg_6 = 0x7f080281;

  /**
   * The values skip from 0x7f080281 to 0x7f08028b, so the numbers in this range are not all listed
   * here. Never compute a drawable ID by adding an offset to a neighbour.
   */
  public static final int video_icon_announcement = 0x7f08028b;

  public static final int video_icon_back_white = 0x7f08028c;

  public static final int video_icon_blue_circle = 0x7f08028d;

  public static final int video_icon_cache_video_cover = 0x7f08028e;

  public static final int video_icon_camera_close = 0x7f08028f;

  public static final int video_icon_count_down = 0x7f080290;

  public static final int video_icon_download = 0x7f080291;

  public static final int video_icon_download_arrow = 0x7f080292;

  public static final int video_icon_hide_chat = 0x7f080293;

  public static final int video_icon_left = 0x7f080294;

  public static final int video_icon_left_arrow_grey = 0x7f080295;

  public static final int video_icon_light = 0x7f080296;

  public static final int video_icon_lock = 0x7f080297;

  public static final int video_icon_material = 0x7f080298;

  public static final int video_icon_mic_audio_close = 0x7f080299;

  public static final int video_icon_mic_audio_open = 0x7f08029a;

  public static final int video_icon_mic_camera_close = 0x7f08029b;

  public static final int video_icon_mic_camera_open = 0x7f08029c;

  public static final int video_icon_mic_hangup = 0x7f08029d;

  public static final int video_icon_mic_init = 0x7f08029e;

  public static final int video_icon_more = 0x7f08029f;

  public static final int video_icon_pause = 0x7f0802a0;

  public static final int video_icon_pause_download = 0x7f0802a1;

  public static final int video_icon_play_error_default = 0x7f0802a2;

  public static final int video_icon_question = 0x7f0802a3;

  public static final int video_icon_refresh = 0x7f0802a4;

  public static final int video_icon_right = 0x7f0802a5;

  public static final int video_icon_right_arrow_grey = 0x7f0802a6;

  public static final int video_icon_score = 0x7f0802a7;

  public static final int video_icon_show_chat = 0x7f0802a8;

  public static final int video_icon_start = 0x7f0802a9;

  public static final int video_icon_start_download = 0x7f0802aa;

  public static final int video_icon_unlock = 0x7f0802ab;

  public static final int video_icon_volume = 0x7f0802ac;

  /**
   * Another gap follows, from 0x7f0802ac to 0x7f0802b0, so neighbouring names do not mean
   * neighbouring values.
   */
  public static final int video_more_selector_item = 0x7f0802b0;

  public static final int video_playback_seekbar_pg_drawable = 0x7f0802b5;

  public static final int video_selector_chat_icon = 0x7f0802bb;

  public static final int video_selector_play_icon = 0x7f0802bc;

  /**
   * A private constructor, so this class of constants is never instantiated.
   */
  private R$drawable() {
  }
}
