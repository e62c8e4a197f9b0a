package com.zy.lss.live;

/**
 * Every view ID here shares the upper half 0x7f0a. For example, answer_type 0x7f0a005f and webView
 * 0x7f0a04a8 differ only in the low 16 bits. Each value is distinct, so one ID identifies one
 * name. Callers inline these constants at compile time, so renumbering has no effect until
 * dependent classes are rebuilt.
 */
public final class R$id {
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
  private R$id() {
  }
}
