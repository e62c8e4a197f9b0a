package com.zy.lss.live;

/**
 * The string IDs run without gaps from 0x7f120351 to 0x7f1203cf. That is 0x7e + 1 = 127 values,
 * one for each constant listed. Each value is a lookup key for the resources, not the text itself.
 * Callers inline these ints at compile time, so a renumbered string only reaches code rebuilt
 * against this class. Because the run is contiguous here, adding or removing a name shifts every
 * value after it.
 */
public final class R$string {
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
  private R$string() {
  }
}
