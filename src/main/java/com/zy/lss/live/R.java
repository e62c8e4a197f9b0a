package com.zy.lss.live;

public final class R {
/**
 * Each value here must equal the entry at the matching index of R$styleable.CircleProgressbar.
 */
public static final class attr {
  public static final int circleColor = 0x7f0400d4;

  public static final int circleDuration = 0x7f0400d5;

  public static final int circleRadio = 0x7f0400d6;

  public static final int circleWidth = 0x7f0400d8;

  private attr() {
  }
}

public static final class color {
  /**
   * A compile-time constant, so classes using it inline the value and need recompiling if it
   * changes.
   */
  public static final int color_delete_enable = 0x7f0600c2;

  private color() {
  }
}

/**
 * Every value shares the upper half 0x7f08, and only the lower 16 bits tell the entries apart.
 * These are compile-time constants that callers inline, so a changed value only reaches code
 * recompiled against it.
 */
public static final class drawable {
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
  private drawable() {
  }
}

/**
 * Every view ID here shares the upper half 0x7f0a. For example, answer_type 0x7f0a005f and webView
 * 0x7f0a04a8 differ only in the low 16 bits. Each value is distinct, so one ID identifies one
 * name. Callers inline these constants at compile time, so renumbering has no effect until
 * dependent classes are rebuilt.
 */
public static final class id {
  public static final int answer_type = 0x7f0a005f;

  public static final int audio_progress_view = 0x7f0a006a;

  public static final int bottomLayout = 0x7f0a008d;

  public static final int camera_close = 0x7f0a009f;

  public static final int camera_close_default = 0x7f0a00a0;

  public static final int cdn_list = 0x7f0a00a7;

  public static final int cl_answer_result = 0x7f0a00bb;

  public static final int cl_count_down = 0x7f0a00bc;

  public static final int cl_requesting = 0x7f0a00bf;

  public static final int cl_speaking = 0x7f0a00c3;

  public static final int cl_top = 0x7f0a00c4;

  public static final int clarity_radio = 0x7f0a00c5;

  public static final int clarity_rate_1 = 0x7f0a00c6;

  public static final int clarity_rate_2 = 0x7f0a00c7;

  public static final int clarity_rate_3 = 0x7f0a00c8;

  public static final int clarity_rate_4 = 0x7f0a00c9;

  public static final int clarity_rate_5 = 0x7f0a00ca;

  public static final int confirm = 0x7f0a00d1;

  public static final int constraintLayout = 0x7f0a00d4;

  public static final int container = 0x7f0a00d5;

  public static final int controlBgView = 0x7f0a00dc;

  public static final int controller_root = 0x7f0a00dd;

  public static final int count_down = 0x7f0a00e0;

  public static final int count_down_icon = 0x7f0a00e1;

  public static final int default_icon = 0x7f0a00f5;

  public static final int default_image = 0x7f0a00f6;

  public static final int default_loading = 0x7f0a00f8;

  public static final int default_retry = 0x7f0a00f9;

  public static final int default_title = 0x7f0a00fa;

  public static final int definition_list = 0x7f0a00fb;

  public static final int definition_title = 0x7f0a00fc;

  public static final int downloadProgressText = 0x7f0a0118;

  /**
   * The short names end, start, parent, line, view and title are plain constants like the rest.
   * Any layout that declares the same name resolves to this one shared value.
   */
  public static final int end = 0x7f0a012b;

  public static final int et_input_question = 0x7f0a0137;

  public static final int et_send_message = 0x7f0a0138;

  public static final int fl_container = 0x7f0a017d;

  public static final int fl_fragment_container = 0x7f0a017e;

  public static final int fl_score_container = 0x7f0a017f;

  public static final int gesture_view = 0x7f0a018b;

  public static final int image_list = 0x7f0a01a8;

  public static final int iv_announcement = 0x7f0a01bb;

  public static final int iv_arrow = 0x7f0a01bc;

  public static final int iv_ask_question = 0x7f0a01bd;

  public static final int iv_back = 0x7f0a01bf;

  public static final int iv_close = 0x7f0a01c0;

  public static final int iv_download = 0x7f0a01c4;

  public static final int iv_hangup = 0x7f0a01c6;

  public static final int iv_left = 0x7f0a01ca;

  public static final int iv_light = 0x7f0a01cb;

  public static final int iv_lock = 0x7f0a01ce;

  public static final int iv_material = 0x7f0a01cf;

  public static final int iv_mic_audio = 0x7f0a01d0;

  public static final int iv_mic_camera = 0x7f0a01d1;

  public static final int iv_pause = 0x7f0a01d2;

  public static final int iv_refresh = 0x7f0a01d6;

  public static final int iv_request_hangup = 0x7f0a01d7;

  public static final int iv_right = 0x7f0a01d8;

  public static final int iv_score = 0x7f0a01da;

  public static final int iv_settings = 0x7f0a01db;

  public static final int iv_show_chat = 0x7f0a01dc;

  public static final int iv_video_init = 0x7f0a01e0;

  public static final int iv_volume = 0x7f0a01e1;

  public static final int light_progress_view = 0x7f0a01ed;

  public static final int line = 0x7f0a01ee;

  public static final int line_definition = 0x7f0a01f1;

  public static final int live_laser_shape = 0x7f0a01f7;

  public static final int live_local_view = 0x7f0a01f8;

  public static final int live_media = 0x7f0a01f9;

  public static final int live_ppt_snapshot = 0x7f0a01fa;

  public static final int live_ppt_view = 0x7f0a01fb;

  public static final int live_remote_view = 0x7f0a01fc;

  public static final int live_video_view = 0x7f0a01fd;

  public static final int ll_other_media_list = 0x7f0a01ff;

  /**
   * This value is larger than the mCheckBox and mTvAll values that follow it. The listing order
   * does not follow numeric order, so code must not assume the IDs rise down the list.
   */
  public static final int magic_indicator = 0x7f0a02ba;

  /**
   * The lookup is case-sensitive, so names differing only in case, such as mTvTitle and tv_title,
   * are separate IDs with different values.
   */
  public static final int mCheckBox = 0x7f0a020b;

  public static final int mConstraintLayout = 0x7f0a020d;

  public static final int mControlDesc = 0x7f0a0210;

  public static final int mControlIcon = 0x7f0a0211;

  public static final int mEditLayout = 0x7f0a0219;

  public static final int mIvCover = 0x7f0a0229;

  public static final int mProgressBar = 0x7f0a0247;

  public static final int mTvAll = 0x7f0a025a;

  public static final int mTvDelete = 0x7f0a0268;

  public static final int mTvDesc = 0x7f0a0269;

  public static final int mTvDoHomeWork = 0x7f0a026b;

  public static final int mTvSize = 0x7f0a0299;

  public static final int mTvTitle = 0x7f0a02a4;

  public static final int mViewPager2 = 0x7f0a02b5;

  public static final int media_controller = 0x7f0a02d7;

  public static final int media_overlay = 0x7f0a02d9;

  public static final int message_list = 0x7f0a02dd;

  public static final int mic_operation_view = 0x7f0a02de;

  public static final int more_option = 0x7f0a02ea;

  public static final int operation_view = 0x7f0a0322;

  public static final int option_list = 0x7f0a0323;

  public static final int parent = 0x7f0a032a;

  public static final int playback_media_controller = 0x7f0a0339;

  public static final int playback_media_layout = 0x7f0a033a;

  public static final int playback_media_overlay = 0x7f0a033b;

  public static final int playback_ppt_snapshot = 0x7f0a033c;

  public static final int playback_ppt_view = 0x7f0a033d;

  public static final int playback_seekbar = 0x7f0a033e;

  public static final int playback_video_view = 0x7f0a033f;

  public static final int player_progress_view = 0x7f0a0340;

  public static final int product_delete = 0x7f0a0349;

  public static final int recyclerView = 0x7f0a0369;

  public static final int rl_center_light = 0x7f0a0373;

  public static final int rl_center_progress = 0x7f0a0374;

  public static final int rl_center_volume = 0x7f0a0375;

  public static final int root_layout = 0x7f0a037a;

  public static final int smartRefreshLayout = 0x7f0a03a7;

  public static final int speed_line = 0x7f0a03b1;

  public static final int speed_list = 0x7f0a03b2;

  public static final int speed_title = 0x7f0a03b3;

  public static final int start = 0x7f0a03c4;

  public static final int sv_other_media_list = 0x7f0a03d4;

  public static final int textView = 0x7f0a03f1;

  public static final int title = 0x7f0a0400;

  public static final int topControlLayout = 0x7f0a040d;

  public static final int tv_answer_title = 0x7f0a042b;

  public static final int tv_ask_question = 0x7f0a042c;

  public static final int tv_cdn = 0x7f0a0432;

  public static final int tv_count_down = 0x7f0a0437;

  public static final int tv_describe = 0x7f0a043f;

  public static final int tv_image = 0x7f0a0451;

  public static final int tv_input = 0x7f0a0453;

  public static final int tv_light = 0x7f0a0457;

  public static final int tv_lock = 0x7f0a045a;

  public static final int tv_material = 0x7f0a045c;

  public static final int tv_progress = 0x7f0a0468;

  public static final int tv_right_title = 0x7f0a046e;

  public static final int tv_send_message = 0x7f0a0470;

  public static final int tv_title = 0x7f0a0474;

  public static final int tv_unit = 0x7f0a047c;

  public static final int tv_user_name = 0x7f0a047e;

  public static final int tv_volume = 0x7f0a0480;

  public static final int v_line = 0x7f0a048c;

  public static final int v_line_1 = 0x7f0a048d;

  public static final int v_mask = 0x7f0a048f;

  /**
   * The capital letter is part of the name. A lookup that uses video_default in lowercase would
   * not match this constant.
   */
  public static final int video_Default = 0x7f0a0491;

  public static final int video_controller = 0x7f0a0492;

  public static final int video_gesture_view = 0x7f0a0494;

  public static final int video_name = 0x7f0a0496;

  public static final int view = 0x7f0a0497;

  public static final int view2 = 0x7f0a0498;

  public static final int water_mark = 0x7f0a04a7;

  public static final int webView = 0x7f0a04a8;

  /**
   * A private constructor, so this class only holds constants and is never instantiated.
   */
  private id() {
  }
}

/**
 * The layout IDs share the upper half 0x7f0d and differ only in their low 16 bits. Code that
 * inflates a layout passes one of these ints, and the compiler inlines it, so renumbering needs
 * callers to be recompiled.
 */
public static final class layout {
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
  private layout() {
  }
}

/**
 * The string IDs run without gaps from 0x7f120351 to 0x7f1203cf. That is 0x7e + 1 = 127 values,
 * one for each constant listed. Each value is a lookup key for the resources, not the text itself.
 * Callers inline these ints at compile time, so a renumbered string only reaches code rebuilt
 * against this class. Because the run is contiguous here, adding or removing a name shifts every
 * value after it.
 */
public static final class string {
  public static final int video_already_open_use_traffic_download = 0x7f120351;

  public static final int video_announcement = 0x7f120352;

  public static final int video_answer = 0x7f120353;

  public static final int video_answer_answer_title = 0x7f120354;

  public static final int video_answer_finish = 0x7f120355;

  public static final int video_answer_result = 0x7f120356;

  public static final int video_answer_revoke = 0x7f120357;

  public static final int video_answer_right_title = 0x7f120358;

  public static final int video_answer_submit_success = 0x7f120359;

  public static final int video_answer_type_judge = 0x7f12035a;

  public static final int video_answer_type_multiple = 0x7f12035b;

  public static final int video_answer_type_single = 0x7f12035c;

  public static final int video_ask_question_input_hint = 0x7f12035d;

  public static final int video_ask_question_publish = 0x7f12035e;

  public static final int video_ask_question_title = 0x7f12035f;

  public static final int video_cache_allow_flow_not = 0x7f120360;

  public static final int video_cache_allow_flow_open = 0x7f120361;

  public static final int video_cache_allow_flow_title = 0x7f120362;

  public static final int video_cache_pause = 0x7f120363;

  public static final int video_cache_pause_title = 0x7f120364;

  public static final int video_cache_resume = 0x7f120365;

  public static final int video_cache_select_definition = 0x7f120366;

  public static final int video_cache_select_definition_confirm = 0x7f120367;

  public static final int video_cache_start = 0x7f120368;

  public static final int video_camera_close = 0x7f120369;

  public static final int video_camera_close_teacher_toast = 0x7f12036a;

  public static final int video_camera_close_toast = 0x7f12036b;

  public static final int video_camera_open_teacher_toast = 0x7f12036c;

  public static final int video_camera_open_toast = 0x7f12036d;

  public static final int video_camera_view_tag_me = 0x7f12036e;

  public static final int video_change_definition_fail = 0x7f12036f;

  public static final int video_chat_hint = 0x7f120370;

  public static final int video_chat_hint_forbid = 0x7f120371;

  public static final int video_close_chat_forbid = 0x7f120372;

  public static final int video_definition_1080 = 0x7f120373;

  /**
   * The _type entries sit next to their matching display entries but have their own IDs. For
   * example, video_definition_1080 is 0x7f120373 and video_definition_1080_type is 0x7f120374.
   */
  public static final int video_definition_1080_type = 0x7f120374;

  public static final int video_definition_720 = 0x7f120375;

  public static final int video_definition_720_type = 0x7f120376;

  public static final int video_definition_high = 0x7f120377;

  public static final int video_definition_high_type = 0x7f120378;

  /**
   * There is a low _type entry but no matching video_definition_low name in this list.
   */
  public static final int video_definition_low_type = 0x7f120379;

  public static final int video_definition_original = 0x7f12037a;

  public static final int video_definition_std = 0x7f12037b;

  public static final int video_definition_super = 0x7f12037c;

  public static final int video_definition_super_type = 0x7f12037d;

  public static final int video_definition_title = 0x7f12037e;

  public static final int video_delete_download_again = 0x7f12037f;

  public static final int video_delete_download_again_confirm = 0x7f120380;

  public static final int video_download_added_list = 0x7f120381;

  public static final int video_download_all_pause = 0x7f120382;

  public static final int video_download_all_start = 0x7f120383;

  public static final int video_download_delete_multi_video = 0x7f120384;

  public static final int video_download_delete_single_course_sure = 0x7f120385;

  public static final int video_download_delete_single_sure = 0x7f120386;

  public static final int video_download_disallow_flow = 0x7f120387;

  public static final int video_download_disk_space_not_enough = 0x7f120388;

  public static final int video_download_error = 0x7f120389;

  public static final int video_download_error_net_error = 0x7f12038a;

  public static final int video_download_has_add_list = 0x7f12038b;

  public static final int video_download_has_done = 0x7f12038c;

  public static final int video_download_no_resource = 0x7f12038d;

  public static final int video_download_pause = 0x7f12038e;

  public static final int video_download_progress = 0x7f12038f;

  public static final int video_download_size_available_size = 0x7f120390;

  public static final int video_download_unknown_size = 0x7f120391;

  public static final int video_download_video_size = 0x7f120392;

  public static final int video_download_waiting = 0x7f120393;

  public static final int video_download_watch_to = 0x7f120394;

  public static final int video_downloaded = 0x7f120395;

  public static final int video_downloading = 0x7f120396;

  public static final int video_duration = 0x7f120397;

  public static final int video_empty_hint = 0x7f120398;

  public static final int video_line_title = 0x7f120399;

  public static final int video_live_error_code = 0x7f12039a;

  public static final int video_live_finished = 0x7f12039b;

  public static final int video_live_not_start = 0x7f12039c;

  public static final int video_live_not_start_toast = 0x7f12039d;

  public static final int video_live_play_error = 0x7f12039e;

  public static final int video_live_preparing_wait = 0x7f12039f;

  public static final int video_mic_cancel_request = 0x7f1203a0;

  public static final int video_mic_close_teacher_toast = 0x7f1203a1;

  public static final int video_mic_close_toast = 0x7f1203a2;

  public static final int video_mic_hangup_request = 0x7f1203a3;

  public static final int video_mic_hangup_request_cancel = 0x7f1203a4;

  public static final int video_mic_hangup_request_confirm = 0x7f1203a5;

  public static final int video_mic_invite = 0x7f1203a6;

  public static final int video_mic_invite_agree = 0x7f1203a7;

  public static final int video_mic_invite_cancel = 0x7f1203a8;

  public static final int video_mic_invite_refuse = 0x7f1203a9;

  public static final int video_mic_me = 0x7f1203aa;

  public static final int video_mic_open_teacher_toast = 0x7f1203ab;

  public static final int video_mic_open_toast = 0x7f1203ac;

  public static final int video_mic_refuse_request = 0x7f1203ad;

  public static final int video_mic_request_permission_dialog = 0x7f1203ae;

  public static final int video_mic_request_permission_dialog_title = 0x7f1203af;

  public static final int video_mic_requesting = 0x7f1203b0;

  public static final int video_modify_answer = 0x7f1203b1;

  public static final int video_my_download = 0x7f1203b2;

  public static final int video_no_announcement = 0x7f1203b3;

  public static final int video_no_answer = 0x7f1203b4;

  public static final int video_open_chat_forbid = 0x7f1203b5;

  public static final int video_operate_ask_question = 0x7f1203b6;

  public static final int video_operate_lock = 0x7f1203b7;

  public static final int video_operate_material = 0x7f1203b8;

  public static final int video_operate_unlock = 0x7f1203b9;

  public static final int video_permission_request_title = 0x7f1203ba;

  public static final int video_play_cdn = 0x7f1203bb;

  public static final int video_play_progress = 0x7f1203bc;

  public static final int video_player_audio_progress = 0x7f1203bd;

  public static final int video_player_speed_progress = 0x7f1203be;

  public static final int video_preparing_wait = 0x7f1203bf;

  /**
   * The names are case-sensitive, so the lookup must use rollCall with a capital C to match these
   * constants.
   */
  public static final int video_rollCall = 0x7f1203c0;

  public static final int video_rollCall_hint = 0x7f1203c1;

  public static final int video_rollCall_success = 0x7f1203c2;

  public static final int video_rollCall_title = 0x7f1203c3;

  public static final int video_rollCall_unit = 0x7f1203c4;

  public static final int video_save_permission_request_message = 0x7f1203c5;

  public static final int video_screenshot_hint = 0x7f1203c6;

  public static final int video_select_all = 0x7f1203c7;

  public static final int video_speak_over_max = 0x7f1203c8;

  public static final int video_speed_title = 0x7f1203c9;

  public static final int video_submit_answer = 0x7f1203ca;

  public static final int video_teacher_hangup = 0x7f1203cb;

  public static final int video_unselect_all = 0x7f1203cc;

  public static final int video_user_assistant_tag = 0x7f1203cd;

  public static final int video_user_student_tag = 0x7f1203ce;

  public static final int video_user_teacher_tag = 0x7f1203cf;

  /**
   * A private constructor, so this constants-only class is never instantiated.
   */
  private string() {
  }
}

public static final class style {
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
  private style() {
  }
}

public static final class styleable {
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

  private styleable() {
  }
}

/**
 * Holds the ID of one XML resource. The value is inlined into callers at compile time.
 */
public static final class xml {
  public static final int video_cache_download_include_bottom_scene = 0x7f15000d;

  private xml() {
  }
}

private R() {
}
}
