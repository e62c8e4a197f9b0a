package com.zy.lss.live;

/**
 * The layout IDs share the upper half 0x7f0d and differ only in their low 16 bits. Code that
 * inflates a layout passes one of these ints, and the compiler inlines it, so renumbering needs
 * callers to be recompiled.
 */
public final class R$layout {
  public static final int video_announcement_fragment_layout = 0x7f0d0153;

  public static final int video_answer_fragment_choice_item = 0x7f0d0154;

  public static final int video_answer_fragment_judge_item = 0x7f0d0155;

  public static final int video_answer_fragment_layout = 0x7f0d0156;

  public static final int video_bjy_live_media_item_layout = 0x7f0d0157;

  public static final int video_bjy_live_media_layout = 0x7f0d0158;

  public static final int video_bjy_playback_media_layout = 0x7f0d0159;

  /**
   * The values skip 0x7f0d015a between video_bjy_playback_media_layout and this entry. Layout IDs
   * cannot be derived by counting from a neighbour.
   */
  public static final int video_cache_definition_popup_layout = 0x7f0d015b;

  public static final int video_cache_download_bottom_view_layout = 0x7f0d015c;

  public static final int video_cache_download_item_layout = 0x7f0d015d;

  public static final int video_cache_download_layout = 0x7f0d015e;

  public static final int video_cache_downloaded_course_list_fragment_layout = 0x7f0d015f;

  public static final int video_cache_downloaded_schedule_list_layout = 0x7f0d0160;

  public static final int video_cache_downloading_layout = 0x7f0d0161;

  public static final int video_controller_more_layout = 0x7f0d0162;

  public static final int video_default_layout = 0x7f0d0163;

  public static final int video_gesture_view_layout = 0x7f0d0164;

  /**
   * This entry jumps from 0x7f0d0164 to 0x7f0d016a, a gap of five values with no name listed here.
   */
  public static final int video_live_activity_layout = 0x7f0d016a;

  public static final int video_live_chat_list_item_layout = 0x7f0d016b;

  public static final int video_live_controller_layout = 0x7f0d016c;

  public static final int video_live_controller_more_layout = 0x7f0d016d;

  public static final int video_live_definition_item_layout = 0x7f0d016e;

  public static final int video_live_input_panel_layout = 0x7f0d016f;

  public static final int video_material_details_fragment = 0x7f0d0170;

  public static final int video_material_list_fragment = 0x7f0d0171;

  public static final int video_material_list_item_layout = 0x7f0d0172;

  public static final int video_media_overlay_layout = 0x7f0d0173;

  public static final int video_mic_operation_view_layout = 0x7f0d0174;

  public static final int video_operation_view = 0x7f0d0175;

  public static final int video_playback_activity_layout = 0x7f0d0176;

  public static final int video_playback_cdn_item_layout = 0x7f0d0177;

  public static final int video_playback_cdn_list_layout = 0x7f0d0178;

  public static final int video_playback_chat_list_item_layout = 0x7f0d0179;

  public static final int video_playback_controller_layout = 0x7f0d017a;

  public static final int video_playback_definition_item_layout = 0x7f0d017b;

  public static final int video_playback_rate_item_layout = 0x7f0d017c;

  public static final int video_player_media_audio_progress = 0x7f0d017d;

  public static final int video_player_media_light_progress = 0x7f0d017e;

  public static final int video_player_media_speed_progress = 0x7f0d017f;

  /**
   * The value 0x7f0d0180 is skipped before this entry, the third gap in this list.
   */
  public static final int video_question_fragment = 0x7f0d0181;

  public static final int video_question_image_selector_add_item_layout = 0x7f0d0182;

  public static final int video_question_image_selector_item_layout = 0x7f0d0183;

  public static final int video_rollcall_fragment_layout = 0x7f0d0184;

  public static final int video_router_layout = 0x7f0d0185;

  public static final int video_score_fragment = 0x7f0d0186;

  /**
   * A private constructor, so this holder of constants is never instantiated.
   */
  private R$layout() {
  }
}
