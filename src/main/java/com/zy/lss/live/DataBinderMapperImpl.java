/*
 * Resolves data binding objects for the 45 layouts listed here. A layout resource id is first
 * turned into a local number from 1 to 45. The root view's tag is then checked against the one
 * string expected for that layout, and only on a match is that layout's binding class built. Two
 * nested tables serve the reverse lookups: one maps a tag string back to its layout resource id,
 * the other maps numeric binding variable ids to names. All tables are static and are filled by
 * static initializers when their class loads, so they are complete before any method reads them.
 */
package com.zy.lss.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.databinding.VideoAnnouncementFragmentLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoAnswerFragmentChoiceItemBindingImpl;
import com.zy.lss.live.databinding.VideoAnswerFragmentJudgeItemBindingImpl;
import com.zy.lss.live.databinding.VideoAnswerFragmentLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoBjyPlaybackMediaLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoCacheDefinitionPopupLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoCacheDownloadBottomViewLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoCacheDownloadItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoCacheDownloadLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoCacheDownloadedCourseListFragmentLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoCacheDownloadedScheduleListLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoCacheDownloadingLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoControllerMoreLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoDefaultLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoGestureViewLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoLiveActivityLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoLiveChatListItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoLiveControllerLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoLiveControllerMoreLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoLiveDefinitionItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoLiveInputPanelLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoMaterialDetailsFragmentBindingImpl;
import com.zy.lss.live.databinding.VideoMaterialListFragmentBindingImpl;
import com.zy.lss.live.databinding.VideoMaterialListItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoMediaOverlayLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoMicOperationViewLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoOperationViewBindingImpl;
import com.zy.lss.live.databinding.VideoPlaybackActivityLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoPlaybackCdnItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoPlaybackCdnListLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoPlaybackChatListItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoPlaybackControllerLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoPlaybackDefinitionItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoPlaybackRateItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoPlayerMediaAudioProgressBindingImpl;
import com.zy.lss.live.databinding.VideoPlayerMediaLightProgressBindingImpl;
import com.zy.lss.live.databinding.VideoPlayerMediaSpeedProgressBindingImpl;
import com.zy.lss.live.databinding.VideoQuestionFragmentBindingImpl;
import com.zy.lss.live.databinding.VideoQuestionImageSelectorAddItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoQuestionImageSelectorItemLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoRollcallFragmentLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoRouterLayoutBindingImpl;
import com.zy.lss.live.databinding.VideoScoreFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer this mapper gives for a layout or id outside its own tables is null or 0 rather
 * than an exception. Exceptions are thrown only for layouts it does hold whose views carry a
 * missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 through 45 without gaps, one per layout. 0 is never used,
   * which matters because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_VIDEOANNOUNCEMENTFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_VIDEOANSWERFRAGMENTCHOICEITEM = 2;

  private static final int LAYOUT_VIDEOANSWERFRAGMENTJUDGEITEM = 3;

  private static final int LAYOUT_VIDEOANSWERFRAGMENTLAYOUT = 4;

  private static final int LAYOUT_VIDEOBJYLIVEMEDIAITEMLAYOUT = 5;

  private static final int LAYOUT_VIDEOBJYLIVEMEDIALAYOUT = 6;

  private static final int LAYOUT_VIDEOBJYPLAYBACKMEDIALAYOUT = 7;

  private static final int LAYOUT_VIDEOCACHEDEFINITIONPOPUPLAYOUT = 8;

  private static final int LAYOUT_VIDEOCACHEDOWNLOADBOTTOMVIEWLAYOUT = 9;

  private static final int LAYOUT_VIDEOCACHEDOWNLOADITEMLAYOUT = 10;

  private static final int LAYOUT_VIDEOCACHEDOWNLOADLAYOUT = 11;

  private static final int LAYOUT_VIDEOCACHEDOWNLOADEDCOURSELISTFRAGMENTLAYOUT = 12;

  private static final int LAYOUT_VIDEOCACHEDOWNLOADEDSCHEDULELISTLAYOUT = 13;

  private static final int LAYOUT_VIDEOCACHEDOWNLOADINGLAYOUT = 14;

  private static final int LAYOUT_VIDEOCONTROLLERMORELAYOUT = 15;

  private static final int LAYOUT_VIDEODEFAULTLAYOUT = 16;

  private static final int LAYOUT_VIDEOGESTUREVIEWLAYOUT = 17;

  private static final int LAYOUT_VIDEOLIVEACTIVITYLAYOUT = 18;

  private static final int LAYOUT_VIDEOLIVECHATLISTITEMLAYOUT = 19;

  private static final int LAYOUT_VIDEOLIVECONTROLLERLAYOUT = 20;

  private static final int LAYOUT_VIDEOLIVECONTROLLERMORELAYOUT = 21;

  private static final int LAYOUT_VIDEOLIVEDEFINITIONITEMLAYOUT = 22;

  private static final int LAYOUT_VIDEOLIVEINPUTPANELLAYOUT = 23;

  private static final int LAYOUT_VIDEOMATERIALDETAILSFRAGMENT = 24;

  private static final int LAYOUT_VIDEOMATERIALLISTFRAGMENT = 25;

  private static final int LAYOUT_VIDEOMATERIALLISTITEMLAYOUT = 26;

  private static final int LAYOUT_VIDEOMEDIAOVERLAYLAYOUT = 27;

  private static final int LAYOUT_VIDEOMICOPERATIONVIEWLAYOUT = 28;

  /**
   * Each constant's name is its resource name upper-cased with underscores removed; this one maps
   * to video_operation_view, which has no _layout suffix.
   */
  private static final int LAYOUT_VIDEOOPERATIONVIEW = 29;

  private static final int LAYOUT_VIDEOPLAYBACKACTIVITYLAYOUT = 30;

  private static final int LAYOUT_VIDEOPLAYBACKCDNITEMLAYOUT = 31;

  private static final int LAYOUT_VIDEOPLAYBACKCDNLISTLAYOUT = 32;

  private static final int LAYOUT_VIDEOPLAYBACKCHATLISTITEMLAYOUT = 33;

  private static final int LAYOUT_VIDEOPLAYBACKCONTROLLERLAYOUT = 34;

  private static final int LAYOUT_VIDEOPLAYBACKDEFINITIONITEMLAYOUT = 35;

  private static final int LAYOUT_VIDEOPLAYBACKRATEITEMLAYOUT = 36;

  private static final int LAYOUT_VIDEOPLAYERMEDIAAUDIOPROGRESS = 37;

  private static final int LAYOUT_VIDEOPLAYERMEDIALIGHTPROGRESS = 38;

  private static final int LAYOUT_VIDEOPLAYERMEDIASPEEDPROGRESS = 39;

  private static final int LAYOUT_VIDEOQUESTIONFRAGMENT = 40;

  private static final int LAYOUT_VIDEOQUESTIONIMAGESELECTORADDITEMLAYOUT = 41;

  private static final int LAYOUT_VIDEOQUESTIONIMAGESELECTORITEMLAYOUT = 42;

  private static final int LAYOUT_VIDEOROLLCALLFRAGMENTLAYOUT = 43;

  private static final int LAYOUT_VIDEOROUTERLAYOUT = 44;

  /**
   * 45 is the highest number and equals the table size. A further layout would take 46 and needs a
   * put in the static block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup,
   * all kept consistent.
   */
  private static final int LAYOUT_VIDEOSCOREFRAGMENT = 45;

  /**
   * Maps an R.layout resource id to the compact local number that the switch in getDataBinder
   * branches on. The initial capacity of 45 gives room for exactly the entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is loaded, before any method can read the table. The puts need not
    // be in resource-id order, since SparseIntArray keeps its keys sorted and finds them by binary
    // search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_announcement_fragment_layout, LAYOUT_VIDEOANNOUNCEMENTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_answer_fragment_choice_item, LAYOUT_VIDEOANSWERFRAGMENTCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_answer_fragment_judge_item, LAYOUT_VIDEOANSWERFRAGMENTJUDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_answer_fragment_layout, LAYOUT_VIDEOANSWERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_bjy_live_media_item_layout, LAYOUT_VIDEOBJYLIVEMEDIAITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_bjy_live_media_layout, LAYOUT_VIDEOBJYLIVEMEDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_bjy_playback_media_layout, LAYOUT_VIDEOBJYPLAYBACKMEDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_cache_definition_popup_layout, LAYOUT_VIDEOCACHEDEFINITIONPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_cache_download_bottom_view_layout, LAYOUT_VIDEOCACHEDOWNLOADBOTTOMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_cache_download_item_layout, LAYOUT_VIDEOCACHEDOWNLOADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_cache_download_layout, LAYOUT_VIDEOCACHEDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_cache_downloaded_course_list_fragment_layout, LAYOUT_VIDEOCACHEDOWNLOADEDCOURSELISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_cache_downloaded_schedule_list_layout, LAYOUT_VIDEOCACHEDOWNLOADEDSCHEDULELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_cache_downloading_layout, LAYOUT_VIDEOCACHEDOWNLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_controller_more_layout, LAYOUT_VIDEOCONTROLLERMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_default_layout, LAYOUT_VIDEODEFAULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_gesture_view_layout, LAYOUT_VIDEOGESTUREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_live_activity_layout, LAYOUT_VIDEOLIVEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_live_chat_list_item_layout, LAYOUT_VIDEOLIVECHATLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_live_controller_layout, LAYOUT_VIDEOLIVECONTROLLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_live_controller_more_layout, LAYOUT_VIDEOLIVECONTROLLERMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_live_definition_item_layout, LAYOUT_VIDEOLIVEDEFINITIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_live_input_panel_layout, LAYOUT_VIDEOLIVEINPUTPANELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_material_details_fragment, LAYOUT_VIDEOMATERIALDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_material_list_fragment, LAYOUT_VIDEOMATERIALLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_material_list_item_layout, LAYOUT_VIDEOMATERIALLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_media_overlay_layout, LAYOUT_VIDEOMEDIAOVERLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_mic_operation_view_layout, LAYOUT_VIDEOMICOPERATIONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_operation_view, LAYOUT_VIDEOOPERATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_activity_layout, LAYOUT_VIDEOPLAYBACKACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_cdn_item_layout, LAYOUT_VIDEOPLAYBACKCDNITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_cdn_list_layout, LAYOUT_VIDEOPLAYBACKCDNLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_chat_list_item_layout, LAYOUT_VIDEOPLAYBACKCHATLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_controller_layout, LAYOUT_VIDEOPLAYBACKCONTROLLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_definition_item_layout, LAYOUT_VIDEOPLAYBACKDEFINITIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_rate_item_layout, LAYOUT_VIDEOPLAYBACKRATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_media_audio_progress, LAYOUT_VIDEOPLAYERMEDIAAUDIOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_media_light_progress, LAYOUT_VIDEOPLAYERMEDIALIGHTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_media_speed_progress, LAYOUT_VIDEOPLAYERMEDIASPEEDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_question_fragment, LAYOUT_VIDEOQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_question_image_selector_add_item_layout, LAYOUT_VIDEOQUESTIONIMAGESELECTORADDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_question_image_selector_item_layout, LAYOUT_VIDEOQUESTIONIMAGESELECTORITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_rollcall_fragment_layout, LAYOUT_VIDEOROLLCALLFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_router_layout, LAYOUT_VIDEOROUTERLAYOUT);
    // After this last put the table holds 45 entries, one for each local number from 1 to 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_score_fragment, LAYOUT_VIDEOSCOREFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not in
   * the table. Otherwise it returns a newly constructed binding built from component and view, or
   * throws when the tag is missing or wrong. Nothing is cached, so each successful call yields a
   * fresh object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.video_router_layout yields 44, while any resource id absent from the
    // table yields 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check entirely and falls through to return null. An untagged
    // view is therefore an error only for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      // view must be non-null here, since getTag is called on it directly.
      final Object tag = view.getTag();
      // A missing tag is reported as RuntimeException. This is distinct from the
      // IllegalArgumentException thrown inside the switch when a tag is present but does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 45 has a case, and each case either returns or throws.
      // Control therefore never leaves the switch for a positive number, and no default branch is
      // needed.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with the single string expected for
        // that layout, construct that layout's binding class on a match, otherwise throw. For
        // example, number 1 accepts only "layout/video_announcement_fragment_layout_0".
        case  LAYOUT_VIDEOANNOUNCEMENTFRAGMENTLAYOUT: {
          // equals is called on the string literal, so a tag that is not a String, or any other
          // string, simply compares false. That leads to the exception below rather than a
          // ClassCastException or NullPointerException.
          if ("layout/video_announcement_fragment_layout_0".equals(tag)) {
            return new VideoAnnouncementFragmentLayoutBindingImpl(component, view);
          }
          // The message carries the tag that actually arrived, which helps tell which view was
          // passed when it disagrees with layoutId.
          throw new IllegalArgumentException("The tag for video_announcement_fragment_layout is invalid. Received: " + tag);
        }
        // Choice items and judge items, numbers 2 and 3, have separate tags and binding classes,
        // so a tag from one is rejected by the other's case.
        case  LAYOUT_VIDEOANSWERFRAGMENTCHOICEITEM: {
          if ("layout/video_answer_fragment_choice_item_0".equals(tag)) {
            return new VideoAnswerFragmentChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_answer_fragment_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOANSWERFRAGMENTJUDGEITEM: {
          if ("layout/video_answer_fragment_judge_item_0".equals(tag)) {
            return new VideoAnswerFragmentJudgeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_answer_fragment_judge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOANSWERFRAGMENTLAYOUT: {
          if ("layout/video_answer_fragment_layout_0".equals(tag)) {
            return new VideoAnswerFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_answer_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOBJYLIVEMEDIAITEMLAYOUT: {
          if ("layout/video_bjy_live_media_item_layout_0".equals(tag)) {
            return new VideoBjyLiveMediaItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_bjy_live_media_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOBJYLIVEMEDIALAYOUT: {
          if ("layout/video_bjy_live_media_layout_0".equals(tag)) {
            return new VideoBjyLiveMediaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_bjy_live_media_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOBJYPLAYBACKMEDIALAYOUT: {
          if ("layout/video_bjy_playback_media_layout_0".equals(tag)) {
            return new VideoBjyPlaybackMediaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_bjy_playback_media_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCACHEDEFINITIONPOPUPLAYOUT: {
          if ("layout/video_cache_definition_popup_layout_0".equals(tag)) {
            return new VideoCacheDefinitionPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_cache_definition_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCACHEDOWNLOADBOTTOMVIEWLAYOUT: {
          if ("layout/video_cache_download_bottom_view_layout_0".equals(tag)) {
            return new VideoCacheDownloadBottomViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_cache_download_bottom_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCACHEDOWNLOADITEMLAYOUT: {
          if ("layout/video_cache_download_item_layout_0".equals(tag)) {
            return new VideoCacheDownloadItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_cache_download_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCACHEDOWNLOADLAYOUT: {
          if ("layout/video_cache_download_layout_0".equals(tag)) {
            return new VideoCacheDownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_cache_download_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCACHEDOWNLOADEDCOURSELISTFRAGMENTLAYOUT: {
          if ("layout/video_cache_downloaded_course_list_fragment_layout_0".equals(tag)) {
            return new VideoCacheDownloadedCourseListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_cache_downloaded_course_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCACHEDOWNLOADEDSCHEDULELISTLAYOUT: {
          if ("layout/video_cache_downloaded_schedule_list_layout_0".equals(tag)) {
            return new VideoCacheDownloadedScheduleListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_cache_downloaded_schedule_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCACHEDOWNLOADINGLAYOUT: {
          if ("layout/video_cache_downloading_layout_0".equals(tag)) {
            return new VideoCacheDownloadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_cache_downloading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCONTROLLERMORELAYOUT: {
          if ("layout/video_controller_more_layout_0".equals(tag)) {
            return new VideoControllerMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_controller_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODEFAULTLAYOUT: {
          if ("layout/video_default_layout_0".equals(tag)) {
            return new VideoDefaultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_default_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOGESTUREVIEWLAYOUT: {
          if ("layout/video_gesture_view_layout_0".equals(tag)) {
            return new VideoGestureViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_gesture_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIVEACTIVITYLAYOUT: {
          if ("layout/video_live_activity_layout_0".equals(tag)) {
            return new VideoLiveActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_live_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIVECHATLISTITEMLAYOUT: {
          if ("layout/video_live_chat_list_item_layout_0".equals(tag)) {
            return new VideoLiveChatListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_live_chat_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIVECONTROLLERLAYOUT: {
          if ("layout/video_live_controller_layout_0".equals(tag)) {
            return new VideoLiveControllerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_live_controller_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIVECONTROLLERMORELAYOUT: {
          if ("layout/video_live_controller_more_layout_0".equals(tag)) {
            return new VideoLiveControllerMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_live_controller_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIVEDEFINITIONITEMLAYOUT: {
          if ("layout/video_live_definition_item_layout_0".equals(tag)) {
            return new VideoLiveDefinitionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_live_definition_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIVEINPUTPANELLAYOUT: {
          if ("layout/video_live_input_panel_layout_0".equals(tag)) {
            return new VideoLiveInputPanelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_live_input_panel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMATERIALDETAILSFRAGMENT: {
          if ("layout/video_material_details_fragment_0".equals(tag)) {
            return new VideoMaterialDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_material_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMATERIALLISTFRAGMENT: {
          if ("layout/video_material_list_fragment_0".equals(tag)) {
            return new VideoMaterialListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_material_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMATERIALLISTITEMLAYOUT: {
          if ("layout/video_material_list_item_layout_0".equals(tag)) {
            return new VideoMaterialListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_material_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMEDIAOVERLAYLAYOUT: {
          if ("layout/video_media_overlay_layout_0".equals(tag)) {
            return new VideoMediaOverlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_media_overlay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMICOPERATIONVIEWLAYOUT: {
          if ("layout/video_mic_operation_view_layout_0".equals(tag)) {
            return new VideoMicOperationViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_mic_operation_view_layout is invalid. Received: " + tag);
        }
        // The expected tag here is built the same way as the others, from "layout/" plus the full
        // resource name plus "_0".
        case  LAYOUT_VIDEOOPERATIONVIEW: {
          if ("layout/video_operation_view_0".equals(tag)) {
            return new VideoOperationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_operation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKACTIVITYLAYOUT: {
          if ("layout/video_playback_activity_layout_0".equals(tag)) {
            return new VideoPlaybackActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKCDNITEMLAYOUT: {
          if ("layout/video_playback_cdn_item_layout_0".equals(tag)) {
            return new VideoPlaybackCdnItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_cdn_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKCDNLISTLAYOUT: {
          if ("layout/video_playback_cdn_list_layout_0".equals(tag)) {
            return new VideoPlaybackCdnListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_cdn_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKCHATLISTITEMLAYOUT: {
          if ("layout/video_playback_chat_list_item_layout_0".equals(tag)) {
            return new VideoPlaybackChatListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_chat_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKCONTROLLERLAYOUT: {
          if ("layout/video_playback_controller_layout_0".equals(tag)) {
            return new VideoPlaybackControllerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_controller_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKDEFINITIONITEMLAYOUT: {
          if ("layout/video_playback_definition_item_layout_0".equals(tag)) {
            return new VideoPlaybackDefinitionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_definition_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKRATEITEMLAYOUT: {
          if ("layout/video_playback_rate_item_layout_0".equals(tag)) {
            return new VideoPlaybackRateItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_rate_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERMEDIAAUDIOPROGRESS: {
          if ("layout/video_player_media_audio_progress_0".equals(tag)) {
            return new VideoPlayerMediaAudioProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_media_audio_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERMEDIALIGHTPROGRESS: {
          if ("layout/video_player_media_light_progress_0".equals(tag)) {
            return new VideoPlayerMediaLightProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_media_light_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERMEDIASPEEDPROGRESS: {
          if ("layout/video_player_media_speed_progress_0".equals(tag)) {
            return new VideoPlayerMediaSpeedProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_media_speed_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOQUESTIONFRAGMENT: {
          if ("layout/video_question_fragment_0".equals(tag)) {
            return new VideoQuestionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_question_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOQUESTIONIMAGESELECTORADDITEMLAYOUT: {
          if ("layout/video_question_image_selector_add_item_layout_0".equals(tag)) {
            return new VideoQuestionImageSelectorAddItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_question_image_selector_add_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOQUESTIONIMAGESELECTORITEMLAYOUT: {
          if ("layout/video_question_image_selector_item_layout_0".equals(tag)) {
            return new VideoQuestionImageSelectorItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_question_image_selector_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOROLLCALLFRAGMENTLAYOUT: {
          if ("layout/video_rollcall_fragment_layout_0".equals(tag)) {
            return new VideoRollcallFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_rollcall_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOROUTERLAYOUT: {
          if ("layout/video_router_layout_0".equals(tag)) {
            return new VideoRouterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_router_layout is invalid. Received: " + tag);
        }
        // Last case. Its number, 45, is the largest in the table and matches the SparseIntArray
        // capacity.
        case  LAYOUT_VIDEOSCOREFRAGMENT: {
          if ("layout/video_score_fragment_0".equals(tag)) {
            return new VideoScoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_score_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layoutId this mapper does not hold.
    // Known layouts always return or throw inside the switch.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. For a known layout whose first view has
   * no tag it throws RuntimeException. In every case that does not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come first so that views[0] below is always in range. Null and empty input
    // return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-number lookup as the single-view overload; 0 again means
    // the layout is not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected and the other views are never read. views[0] must be non-null,
      // since getTag is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No merged layouts in this module, so no binding is created from several root views.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id, using
   * InnerLayoutIdLookup. For example, "layout/video_score_fragment_0" gives
   * R.layout.video_score_fragment. The bare name "video_score_fragment", or any unknown string,
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gets 0 before the HashMap is touched, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, including the "layout/" prefix and the "_0" suffix. HashMap.get
    // returns null on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test happens before unboxing, so a miss returns 0 instead of throwing
    // NullPointerException. A hit is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name via InnerBrLookup. For example, 54 gives
   * "viewModel" and 0 gives "_all". Any id outside 0 to 56, such as 57 or -1, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback name is substituted, so callers receive null for unknown ids and must be ready
    // for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one lists, in a fixed order. A new ArrayList and new mapper
   * instances are created on every call, so a caller may keep or modify the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 equals the number of add calls below, so the list never resizes while it
    // is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx base adapters mapper comes first; the order of the adds is the order of the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Five mappers from sibling com.zy.lss packages follow, each built with its no-argument
    // constructor.
    result.add(new com.zy.lss.base.DataBinderMapperImpl());
    result.add(new com.zy.lss.basehabit.DataBinderMapperImpl());
    result.add(new com.zy.lss.upgrade.DataBinderMapperImpl());
    result.add(new com.zy.lss.upload.DataBinderMapperImpl());
    result.add(new com.zy.lss.widget.DataBinderMapperImpl());
    // The last three come from the bindingcollectionadapter2 library: its core package and its
    // recyclerview and viewpager2 packages.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for binding variable names keyed by numeric id. It has only static members and a
   * private constructor, so it is never instantiated and its table is filled when the class first
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 57 matches ids 0 through 56. The ids follow the alphabetical order of the names, so
     * each name's position in that order equals its id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // "_all" takes id 0 because the underscore sorts before every lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "askQuestionClick");
      sKeys.put(2, "cdnItemBinding");
      sKeys.put(3, "cdnItems");
      sKeys.put(4, "chatItems");
      sKeys.put(5, "definitionBinding");
      sKeys.put(6, "definitionItems");
      sKeys.put(7, "dismissClick");
      sKeys.put(8, "doubleClickBinding");
      sKeys.put(9, "errorMessage");
      sKeys.put(10, "hideScoreBindingCommand");
      sKeys.put(11, "itemBindings");
      sKeys.put(12, "items");
      sKeys.put(13, "lockBindingCommand");
      sKeys.put(14, "lockClick");
      sKeys.put(15, "lockScreen");
      sKeys.put(16, "maskClick");
      sKeys.put(17, "onAnnouncementClick");
      sKeys.put(18, "onBackClick");
      sKeys.put(19, "onBannedClick");
      sKeys.put(20, "onCdnClick");
      sKeys.put(21, "onClarityCheckedChange");
      sKeys.put(22, "onConfirmClickCommand");
      sKeys.put(23, "onDismissClickCommand");
      sKeys.put(24, "onDownloadClick");
      sKeys.put(25, "onInputClick");
      sKeys.put(26, "onMoreClick");
      sKeys.put(27, "onPauseClick");
      sKeys.put(28, "onRefreshClick");
      sKeys.put(29, "onScoreClick");
      sKeys.put(30, "onSendMessageClickCommand");
      sKeys.put(31, "onTextChange");
      sKeys.put(32, "playDuration");
      sKeys.put(33, "rateItemBinding");
      sKeys.put(34, "rateItems");
      sKeys.put(35, "reloadClick");
      sKeys.put(36, "reloadClickBinding");
      sKeys.put(37, "setCdnBinding");
      sKeys.put(38, "setDefinitionBinding");
      sKeys.put(39, "setLiveDefinitionBinding");
      sKeys.put(40, "setRateBinding");
      sKeys.put(41, "showDefault");
      sKeys.put(42, "showError");
      sKeys.put(43, "showLoading");
      sKeys.put(44, "showLock");
      sKeys.put(45, "showLockObservable");
      sKeys.put(46, "showMask");
      sKeys.put(47, "showMaterialClick");
      sKeys.put(48, "showMoreObservable");
      sKeys.put(49, "showReload");
      sKeys.put(50, "showScore");
      sKeys.put(51, "singleClickBinding");
      sKeys.put(52, "stateModel");
      sKeys.put(53, "toolbarViewModel");
      sKeys.put(54, "viewModel");
      sKeys.put(55, "waterMarkAlpha");
      // Last entry, id 56. convertBrIdToString returns null for any id above it.
      sKeys.put(56, "waterMarkMarginStart");
    }

    /**
     * The private constructor prevents instances; the static sKeys table is the only way in.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads. Each key is exactly the tag string
   * that getDataBinder accepts for the same layout, so a change to a tag must be made in both
   * places.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 45 rounds its table up to 64 slots. With the default 0.75
     * load factor that allows 48 entries before resizing, enough for the 45 put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each value is the R.layout resource id, not the local switch number. A result from
      // getLayoutId can therefore be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/video_announcement_fragment_layout_0", R.layout.video_announcement_fragment_layout);
      sKeys.put("layout/video_answer_fragment_choice_item_0", R.layout.video_answer_fragment_choice_item);
      sKeys.put("layout/video_answer_fragment_judge_item_0", R.layout.video_answer_fragment_judge_item);
      sKeys.put("layout/video_answer_fragment_layout_0", R.layout.video_answer_fragment_layout);
      sKeys.put("layout/video_bjy_live_media_item_layout_0", R.layout.video_bjy_live_media_item_layout);
      sKeys.put("layout/video_bjy_live_media_layout_0", R.layout.video_bjy_live_media_layout);
      sKeys.put("layout/video_bjy_playback_media_layout_0", R.layout.video_bjy_playback_media_layout);
      sKeys.put("layout/video_cache_definition_popup_layout_0", R.layout.video_cache_definition_popup_layout);
      sKeys.put("layout/video_cache_download_bottom_view_layout_0", R.layout.video_cache_download_bottom_view_layout);
      sKeys.put("layout/video_cache_download_item_layout_0", R.layout.video_cache_download_item_layout);
      sKeys.put("layout/video_cache_download_layout_0", R.layout.video_cache_download_layout);
      sKeys.put("layout/video_cache_downloaded_course_list_fragment_layout_0", R.layout.video_cache_downloaded_course_list_fragment_layout);
      sKeys.put("layout/video_cache_downloaded_schedule_list_layout_0", R.layout.video_cache_downloaded_schedule_list_layout);
      sKeys.put("layout/video_cache_downloading_layout_0", R.layout.video_cache_downloading_layout);
      sKeys.put("layout/video_controller_more_layout_0", R.layout.video_controller_more_layout);
      sKeys.put("layout/video_default_layout_0", R.layout.video_default_layout);
      sKeys.put("layout/video_gesture_view_layout_0", R.layout.video_gesture_view_layout);
      sKeys.put("layout/video_live_activity_layout_0", R.layout.video_live_activity_layout);
      sKeys.put("layout/video_live_chat_list_item_layout_0", R.layout.video_live_chat_list_item_layout);
      sKeys.put("layout/video_live_controller_layout_0", R.layout.video_live_controller_layout);
      sKeys.put("layout/video_live_controller_more_layout_0", R.layout.video_live_controller_more_layout);
      sKeys.put("layout/video_live_definition_item_layout_0", R.layout.video_live_definition_item_layout);
      sKeys.put("layout/video_live_input_panel_layout_0", R.layout.video_live_input_panel_layout);
      sKeys.put("layout/video_material_details_fragment_0", R.layout.video_material_details_fragment);
      sKeys.put("layout/video_material_list_fragment_0", R.layout.video_material_list_fragment);
      sKeys.put("layout/video_material_list_item_layout_0", R.layout.video_material_list_item_layout);
      sKeys.put("layout/video_media_overlay_layout_0", R.layout.video_media_overlay_layout);
      sKeys.put("layout/video_mic_operation_view_layout_0", R.layout.video_mic_operation_view_layout);
      sKeys.put("layout/video_operation_view_0", R.layout.video_operation_view);
      sKeys.put("layout/video_playback_activity_layout_0", R.layout.video_playback_activity_layout);
      sKeys.put("layout/video_playback_cdn_item_layout_0", R.layout.video_playback_cdn_item_layout);
      sKeys.put("layout/video_playback_cdn_list_layout_0", R.layout.video_playback_cdn_list_layout);
      sKeys.put("layout/video_playback_chat_list_item_layout_0", R.layout.video_playback_chat_list_item_layout);
      sKeys.put("layout/video_playback_controller_layout_0", R.layout.video_playback_controller_layout);
      sKeys.put("layout/video_playback_definition_item_layout_0", R.layout.video_playback_definition_item_layout);
      sKeys.put("layout/video_playback_rate_item_layout_0", R.layout.video_playback_rate_item_layout);
      sKeys.put("layout/video_player_media_audio_progress_0", R.layout.video_player_media_audio_progress);
      sKeys.put("layout/video_player_media_light_progress_0", R.layout.video_player_media_light_progress);
      sKeys.put("layout/video_player_media_speed_progress_0", R.layout.video_player_media_speed_progress);
      sKeys.put("layout/video_question_fragment_0", R.layout.video_question_fragment);
      sKeys.put("layout/video_question_image_selector_add_item_layout_0", R.layout.video_question_image_selector_add_item_layout);
      sKeys.put("layout/video_question_image_selector_item_layout_0", R.layout.video_question_image_selector_item_layout);
      sKeys.put("layout/video_rollcall_fragment_layout_0", R.layout.video_rollcall_fragment_layout);
      sKeys.put("layout/video_router_layout_0", R.layout.video_router_layout);
      // Final key; the 45 keys here correspond one to one with the 45 resource ids in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/video_score_fragment_0", R.layout.video_score_fragment);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves the static sKeys table as the only
     * entry point.
     */
    private InnerLayoutIdLookup() {}
  }
}
