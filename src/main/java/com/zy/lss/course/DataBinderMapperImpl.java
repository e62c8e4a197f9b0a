/*
 * Maps this module's layout resources to their ViewDataBinding classes for the androidx data
 * binding runtime. Each layout gets a small local id from 1 to 74. INTERNAL_LAYOUT_ID_LOOKUP turns
 * a resource id into that local id, and getDataBinder switches on it, checks the root view's tag
 * string and constructs the matching binding class. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns binding
 * variable ids into names through InnerBrLookup. This class writes its lookup tables only in
 * static initializers, which run when the class loads, and collectDependencies returns fresh
 * mapper instances for nine other modules and libraries.
 */
package com.zy.lss.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.databinding.CourseAskQuestionLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassesDetailsActivityLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassesDetailsTabFragmentLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassesItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassroomReportActiveItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassroomReportActivityLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassroomReportAnswerItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassroomReportAnswerTopicItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassroomReportFootprintItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassroomReportPerformanceItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassroomReportPublishItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassroomReportShareItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseClassroomReportTitleItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseDetailsActivityLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseDetailsItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseDetailsQuestionListActivityBindingImpl;
import com.zy.lss.course.databinding.CourseDetailsQuestionListImageItemBindingImpl;
import com.zy.lss.course.databinding.CourseDetailsQuestionListItemBindingImpl;
import com.zy.lss.course.databinding.CourseFaqsPostFragmentLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseFaqsReplyFragmentLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseFaqsReplyItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseHomeFragmentBindingImpl;
import com.zy.lss.course.databinding.CourseHomeTabFragmentLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseImageSelectorAddItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseImageSelectorItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseIncludeHomeBottomLastLearnBindingImpl;
import com.zy.lss.course.databinding.CourseIncludeHomeBottomNoticeBindingImpl;
import com.zy.lss.course.databinding.CourseInterviewInfoItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseInterviewItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseInterviewListActivityLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseInterviewTeacherReplyGroupItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseInterviewTeahcerReplyChildItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseInterviewUploadActivityLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseInterviewVideoContentItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseInterviewVideoDetailLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportDayProgressItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportFirstLastItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportHomeworkItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportKeywordsItemViewModelBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportShareItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportShareLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportStudyTimeItemViewModelBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportWatchCourseItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseLearningReportWatchDayItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseParcticalClassWebLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePlanClassesGroupItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePlanClassesSettingItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePlanClassesSettingLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePostDetailAllReplyGroupItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePostDetailContentImageItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePostDetailContentItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePostDetailLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePostDetailReplyChildrenItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePostDetailReplyInputPanelLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePostDetailTeacherReplyGroupItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CoursePostDetailUserInfoItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseQuestionBankSelectItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseQuestionBankSelectLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseReportPostLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseReportPostTypeItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseResourceDetailImageListItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseResourceDetailImageListLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseResourceDetailsRightFragmentLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseResourceDocumentDetailLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseResourceHomeworkListLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseResourceListItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseResourceListLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseResourceOfficeDetailLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseScoreActivityLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseScoreFragmentLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseScoreItemLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseScoreTagLayoutBindingImpl;
import com.zy.lss.course.databinding.CourseWatchCourseItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup here answers with null or 0 for anything outside this module's 74 layouts and five
 * variable names. It throws only when one of those 74 layouts is handed a view whose tag is
 * missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of this module's layouts", so a constant set to 0 would
   * make its layout unreachable.
   */
  private static final int LAYOUT_COURSEASKQUESTIONLAYOUT = 1;

  /**
   * The values follow the alphabetical order of the layout names. A new layout needs five things:
   * a fresh value here, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, a
   * tag key in InnerLayoutIdLookup and an import of its binding class. If the put is left out, the
   * layout returns null without any error.
   */
  private static final int LAYOUT_COURSECLASSESDETAILSACTIVITYLAYOUT = 2;

  private static final int LAYOUT_COURSECLASSESDETAILSTABFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_COURSECLASSESITEMLAYOUT = 4;

  /**
   * Values 5 to 13 go to the nine classroom report layouts. These constants are private and are
   * used only as values in INTERNAL_LAYOUT_ID_LOOKUP and as case labels. Renumbering them
   * therefore changes nothing outside this class, as long as both places change together.
   */
  private static final int LAYOUT_COURSECLASSROOMREPORTACTIVEITEMLAYOUT = 5;

  private static final int LAYOUT_COURSECLASSROOMREPORTACTIVITYLAYOUT = 6;

  private static final int LAYOUT_COURSECLASSROOMREPORTANSWERITEMLAYOUT = 7;

  private static final int LAYOUT_COURSECLASSROOMREPORTANSWERTOPICITEMLAYOUT = 8;

  private static final int LAYOUT_COURSECLASSROOMREPORTFOOTPRINTITEMLAYOUT = 9;

  private static final int LAYOUT_COURSECLASSROOMREPORTPERFORMANCEITEMLAYOUT = 10;

  private static final int LAYOUT_COURSECLASSROOMREPORTPUBLISHITEMLAYOUT = 11;

  private static final int LAYOUT_COURSECLASSROOMREPORTSHAREITEMLAYOUT = 12;

  private static final int LAYOUT_COURSECLASSROOMREPORTTITLEITEMLAYOUT = 13;

  /**
   * Values 14 to 18 belong to the course details layouts. For example,
   * R.layout.course_details_item_layout resolves to 15, and the case for 15 accepts only the tag
   * "layout/course_details_item_layout_0".
   */
  private static final int LAYOUT_COURSEDETAILSACTIVITYLAYOUT = 14;

  private static final int LAYOUT_COURSEDETAILSITEMLAYOUT = 15;

  private static final int LAYOUT_COURSEDETAILSQUESTIONLISTACTIVITY = 16;

  private static final int LAYOUT_COURSEDETAILSQUESTIONLISTIMAGEITEM = 17;

  private static final int LAYOUT_COURSEDETAILSQUESTIONLISTITEM = 18;

  /**
   * Values 19 to 21 cover the three faqs layouts. Like every constant here, each value may be used
   * only once, because two equal case labels in getDataBinder's switch would not compile.
   */
  private static final int LAYOUT_COURSEFAQSPOSTFRAGMENTLAYOUT = 19;

  private static final int LAYOUT_COURSEFAQSREPLYFRAGMENTLAYOUT = 20;

  private static final int LAYOUT_COURSEFAQSREPLYITEMLAYOUT = 21;

  /**
   * Values 22 and 23 are the two home fragment layouts. Values 26 and 27, further down, are the
   * two course_include_home_bottom layouts; only the alphabetical numbering separates the two
   * pairs.
   */
  private static final int LAYOUT_COURSEHOMEFRAGMENT = 22;

  private static final int LAYOUT_COURSEHOMETABFRAGMENTLAYOUT = 23;

  /**
   * Values 24 and 25 cover the image selector add-item and item layouts. 24 comes first because
   * "add" sorts before "item" in the layout names.
   */
  private static final int LAYOUT_COURSEIMAGESELECTORADDITEMLAYOUT = 24;

  private static final int LAYOUT_COURSEIMAGESELECTORITEMLAYOUT = 25;

  private static final int LAYOUT_COURSEINCLUDEHOMEBOTTOMLASTLEARN = 26;

  private static final int LAYOUT_COURSEINCLUDEHOMEBOTTOMNOTICE = 27;

  /**
   * Values 28 to 35 cover the eight interview layouts. Each constant name copies its layout name
   * in upper case with the underscores removed, so 32 reads
   * LAYOUT_COURSEINTERVIEWTEAHCERREPLYCHILDITEMLAYOUT.
   */
  private static final int LAYOUT_COURSEINTERVIEWINFOITEMLAYOUT = 28;

  private static final int LAYOUT_COURSEINTERVIEWITEMLAYOUT = 29;

  private static final int LAYOUT_COURSEINTERVIEWLISTACTIVITYLAYOUT = 30;

  private static final int LAYOUT_COURSEINTERVIEWTEACHERREPLYGROUPITEMLAYOUT = 31;

  private static final int LAYOUT_COURSEINTERVIEWTEAHCERREPLYCHILDITEMLAYOUT = 32;

  private static final int LAYOUT_COURSEINTERVIEWUPLOADACTIVITYLAYOUT = 33;

  private static final int LAYOUT_COURSEINTERVIEWVIDEOCONTENTITEMLAYOUT = 34;

  private static final int LAYOUT_COURSEINTERVIEWVIDEODETAILLAYOUT = 35;

  /**
   * Values 36 to 45 are the ten learning report layouts, the largest group. 39 and 43 name layouts
   * ending in view_model, and the switch handles them exactly like the others.
   */
  private static final int LAYOUT_COURSELEARNINGREPORTDAYPROGRESSITEMLAYOUT = 36;

  private static final int LAYOUT_COURSELEARNINGREPORTFIRSTLASTITEMLAYOUT = 37;

  private static final int LAYOUT_COURSELEARNINGREPORTHOMEWORKITEMLAYOUT = 38;

  private static final int LAYOUT_COURSELEARNINGREPORTKEYWORDSITEMVIEWMODEL = 39;

  private static final int LAYOUT_COURSELEARNINGREPORTLAYOUT = 40;

  private static final int LAYOUT_COURSELEARNINGREPORTSHAREITEMLAYOUT = 41;

  private static final int LAYOUT_COURSELEARNINGREPORTSHARELAYOUT = 42;

  private static final int LAYOUT_COURSELEARNINGREPORTSTUDYTIMEITEMVIEWMODEL = 43;

  private static final int LAYOUT_COURSELEARNINGREPORTWATCHCOURSEITEMLAYOUT = 44;

  private static final int LAYOUT_COURSELEARNINGREPORTWATCHDAYITEMLAYOUT = 45;

  /**
   * Value 46 stands alone between the learning report and plan classes groups, because its layout
   * name sorts between them.
   */
  private static final int LAYOUT_COURSEPARCTICALCLASSWEBLAYOUT = 46;

  /**
   * Values 47 to 49 cover the plan classes layouts: the group item, the setting item and the
   * setting page, in that alphabetical order.
   */
  private static final int LAYOUT_COURSEPLANCLASSESGROUPITEMLAYOUT = 47;

  private static final int LAYOUT_COURSEPLANCLASSESSETTINGITEMLAYOUT = 48;

  private static final int LAYOUT_COURSEPLANCLASSESSETTINGLAYOUT = 49;

  /**
   * Values 50 to 57 are the eight post detail layouts. Value 53, course_post_detail_layout, sits
   * between the content and reply entries because "layout" sorts after "content" and before
   * "reply".
   */
  private static final int LAYOUT_COURSEPOSTDETAILALLREPLYGROUPITEMLAYOUT = 50;

  private static final int LAYOUT_COURSEPOSTDETAILCONTENTIMAGEITEMLAYOUT = 51;

  private static final int LAYOUT_COURSEPOSTDETAILCONTENTITEMLAYOUT = 52;

  private static final int LAYOUT_COURSEPOSTDETAILLAYOUT = 53;

  private static final int LAYOUT_COURSEPOSTDETAILREPLYCHILDRENITEMLAYOUT = 54;

  private static final int LAYOUT_COURSEPOSTDETAILREPLYINPUTPANELLAYOUT = 55;

  private static final int LAYOUT_COURSEPOSTDETAILTEACHERREPLYGROUPITEMLAYOUT = 56;

  private static final int LAYOUT_COURSEPOSTDETAILUSERINFOITEMLAYOUT = 57;

  /**
   * Values 58 and 59 cover the question bank select item and select layouts; the item sorts first
   * because "item" precedes "layout".
   */
  private static final int LAYOUT_COURSEQUESTIONBANKSELECTITEMLAYOUT = 58;

  private static final int LAYOUT_COURSEQUESTIONBANKSELECTLAYOUT = 59;

  /**
   * Values 60 and 61 cover the report post layouts. course_report_post_layout sorts before
   * course_report_post_type_item_layout because "layout" precedes "type".
   */
  private static final int LAYOUT_COURSEREPORTPOSTLAYOUT = 60;

  private static final int LAYOUT_COURSEREPORTPOSTTYPEITEMLAYOUT = 61;

  /**
   * Values 62 to 69 are the eight resource layouts: image lists, the details right fragment,
   * document and office details, the homework list, and the resource list with its item.
   */
  private static final int LAYOUT_COURSERESOURCEDETAILIMAGELISTITEMLAYOUT = 62;

  private static final int LAYOUT_COURSERESOURCEDETAILIMAGELISTLAYOUT = 63;

  private static final int LAYOUT_COURSERESOURCEDETAILSRIGHTFRAGMENTLAYOUT = 64;

  private static final int LAYOUT_COURSERESOURCEDOCUMENTDETAILLAYOUT = 65;

  private static final int LAYOUT_COURSERESOURCEHOMEWORKLISTLAYOUT = 66;

  private static final int LAYOUT_COURSERESOURCELISTITEMLAYOUT = 67;

  private static final int LAYOUT_COURSERESOURCELISTLAYOUT = 68;

  private static final int LAYOUT_COURSERESOURCEOFFICEDETAILLAYOUT = 69;

  /**
   * Values 70 to 73 cover the score layouts: activity, fragment, item and tag, in alphabetical
   * order.
   */
  private static final int LAYOUT_COURSESCOREACTIVITYLAYOUT = 70;

  private static final int LAYOUT_COURSESCOREFRAGMENTLAYOUT = 71;

  private static final int LAYOUT_COURSESCOREITEMLAYOUT = 72;

  private static final int LAYOUT_COURSESCORETAGLAYOUT = 73;

  /**
   * 74 is the highest value and equals the capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. The count and those two capacities should change together when a
   * layout is added.
   */
  private static final int LAYOUT_COURSEWATCHCOURSEITEMLAYOUT = 74;

  /**
   * The key is an R.layout resource id and the value is a local id. The capacity of 74 matches the
   * number of puts in the static block, so the array does not grow while it is filled. This
   * declaration appears before the static block, so the field is already assigned when the puts
   * run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Any resource id missing from these puts reads back as 0 in getDataBinder, which then returns
    // null instead of throwing. For example, R.layout.course_ask_question_layout maps to 1, which
    // selects the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_ask_question_layout, LAYOUT_COURSEASKQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classes_details_activity_layout, LAYOUT_COURSECLASSESDETAILSACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classes_details_tab_fragment_layout, LAYOUT_COURSECLASSESDETAILSTABFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classes_item_layout, LAYOUT_COURSECLASSESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classroom_report_active_item_layout, LAYOUT_COURSECLASSROOMREPORTACTIVEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classroom_report_activity_layout, LAYOUT_COURSECLASSROOMREPORTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classroom_report_answer_item_layout, LAYOUT_COURSECLASSROOMREPORTANSWERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classroom_report_answer_topic_item_layout, LAYOUT_COURSECLASSROOMREPORTANSWERTOPICITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classroom_report_footprint_item_layout, LAYOUT_COURSECLASSROOMREPORTFOOTPRINTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classroom_report_performance_item_layout, LAYOUT_COURSECLASSROOMREPORTPERFORMANCEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classroom_report_publish_item_layout, LAYOUT_COURSECLASSROOMREPORTPUBLISHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classroom_report_share_item_layout, LAYOUT_COURSECLASSROOMREPORTSHAREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_classroom_report_title_item_layout, LAYOUT_COURSECLASSROOMREPORTTITLEITEMLAYOUT);
    // This put sends R.layout.course_details_activity_layout to 14. Calling getDataBinder with
    // that resource id therefore selects the case that builds
    // CourseDetailsActivityLayoutBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_details_activity_layout, LAYOUT_COURSEDETAILSACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_details_item_layout, LAYOUT_COURSEDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_details_question_list_activity, LAYOUT_COURSEDETAILSQUESTIONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_details_question_list_image_item, LAYOUT_COURSEDETAILSQUESTIONLISTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_details_question_list_item, LAYOUT_COURSEDETAILSQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_faqs_post_fragment_layout, LAYOUT_COURSEFAQSPOSTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_faqs_reply_fragment_layout, LAYOUT_COURSEFAQSREPLYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_faqs_reply_item_layout, LAYOUT_COURSEFAQSREPLYITEMLAYOUT);
    // R.layout.course_home_fragment maps to 22. Its matching key in InnerLayoutIdLookup is
    // "layout/course_home_fragment_0", so getLayoutId and getDataBinder both agree on this
    // layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_home_fragment, LAYOUT_COURSEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_home_tab_fragment_layout, LAYOUT_COURSEHOMETABFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_image_selector_add_item_layout, LAYOUT_COURSEIMAGESELECTORADDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_image_selector_item_layout, LAYOUT_COURSEIMAGESELECTORITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_include_home_bottom_last_learn, LAYOUT_COURSEINCLUDEHOMEBOTTOMLASTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_include_home_bottom_notice, LAYOUT_COURSEINCLUDEHOMEBOTTOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_interview_info_item_layout, LAYOUT_COURSEINTERVIEWINFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_interview_item_layout, LAYOUT_COURSEINTERVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_interview_list_activity_layout, LAYOUT_COURSEINTERVIEWLISTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_interview_teacher_reply_group_item_layout, LAYOUT_COURSEINTERVIEWTEACHERREPLYGROUPITEMLAYOUT);
    // This entry uses the layout name exactly as the resource declares it. A put written under any
    // other spelling would reference a different R.layout field.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_interview_teahcer_reply_child_item_layout, LAYOUT_COURSEINTERVIEWTEAHCERREPLYCHILDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_interview_upload_activity_layout, LAYOUT_COURSEINTERVIEWUPLOADACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_interview_video_content_item_layout, LAYOUT_COURSEINTERVIEWVIDEOCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_interview_video_detail_layout, LAYOUT_COURSEINTERVIEWVIDEODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_day_progress_item_layout, LAYOUT_COURSELEARNINGREPORTDAYPROGRESSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_first_last_item_layout, LAYOUT_COURSELEARNINGREPORTFIRSTLASTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_homework_item_layout, LAYOUT_COURSELEARNINGREPORTHOMEWORKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_keywords_item_view_model, LAYOUT_COURSELEARNINGREPORTKEYWORDSITEMVIEWMODEL);
    // R.layout.course_learning_report_layout maps to 40, the middle entry of the ten learning
    // report layouts (36 to 45).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_layout, LAYOUT_COURSELEARNINGREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_share_item_layout, LAYOUT_COURSELEARNINGREPORTSHAREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_share_layout, LAYOUT_COURSELEARNINGREPORTSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_study_time_item_view_model, LAYOUT_COURSELEARNINGREPORTSTUDYTIMEITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_watch_course_item_layout, LAYOUT_COURSELEARNINGREPORTWATCHCOURSEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_learning_report_watch_day_item_layout, LAYOUT_COURSELEARNINGREPORTWATCHDAYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_parctical_class_web_layout, LAYOUT_COURSEPARCTICALCLASSWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_plan_classes_group_item_layout, LAYOUT_COURSEPLANCLASSESGROUPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_plan_classes_setting_item_layout, LAYOUT_COURSEPLANCLASSESSETTINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_plan_classes_setting_layout, LAYOUT_COURSEPLANCLASSESSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_post_detail_all_reply_group_item_layout, LAYOUT_COURSEPOSTDETAILALLREPLYGROUPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_post_detail_content_image_item_layout, LAYOUT_COURSEPOSTDETAILCONTENTIMAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_post_detail_content_item_layout, LAYOUT_COURSEPOSTDETAILCONTENTITEMLAYOUT);
    // This entry sends R.layout.course_post_detail_layout to 53; all eight post detail puts sit
    // together, at 50 to 57.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_post_detail_layout, LAYOUT_COURSEPOSTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_post_detail_reply_children_item_layout, LAYOUT_COURSEPOSTDETAILREPLYCHILDRENITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_post_detail_reply_input_panel_layout, LAYOUT_COURSEPOSTDETAILREPLYINPUTPANELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_post_detail_teacher_reply_group_item_layout, LAYOUT_COURSEPOSTDETAILTEACHERREPLYGROUPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_post_detail_user_info_item_layout, LAYOUT_COURSEPOSTDETAILUSERINFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_question_bank_select_item_layout, LAYOUT_COURSEQUESTIONBANKSELECTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_question_bank_select_layout, LAYOUT_COURSEQUESTIONBANKSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_report_post_layout, LAYOUT_COURSEREPORTPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_report_post_type_item_layout, LAYOUT_COURSEREPORTPOSTTYPEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_resource_detail_image_list_item_layout, LAYOUT_COURSERESOURCEDETAILIMAGELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_resource_detail_image_list_layout, LAYOUT_COURSERESOURCEDETAILIMAGELISTLAYOUT);
    // R.layout.course_resource_details_right_fragment_layout maps to 64. The case for 64 compares
    // against "layout/course_resource_details_right_fragment_layout_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_resource_details_right_fragment_layout, LAYOUT_COURSERESOURCEDETAILSRIGHTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_resource_document_detail_layout, LAYOUT_COURSERESOURCEDOCUMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_resource_homework_list_layout, LAYOUT_COURSERESOURCEHOMEWORKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_resource_list_item_layout, LAYOUT_COURSERESOURCELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_resource_list_layout, LAYOUT_COURSERESOURCELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_resource_office_detail_layout, LAYOUT_COURSERESOURCEOFFICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_score_activity_layout, LAYOUT_COURSESCOREACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_score_fragment_layout, LAYOUT_COURSESCOREFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_score_item_layout, LAYOUT_COURSESCOREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_score_tag_layout, LAYOUT_COURSESCORETAGLAYOUT);
    // This is the last of the 74 puts. It maps R.layout.course_watch_course_item_layout to 74,
    // which matches the capacity the array was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.course.R.layout.course_watch_course_item_layout, LAYOUT_COURSEWATCHCOURSEITEMLAYOUT);
  }

  /**
   * Resolves layoutId to a local id, requires the view's tag to be the exact string recorded for
   * that layout, and returns a new binding built from component and view. There are three other
   * outcomes: null when layoutId is not one of the 74, before the tag is read; a RuntimeException
   * when the tag is null; and an IllegalArgumentException for any other tag object or string. Each
   * successful call constructs a new binding, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.course_score_item_layout this gives 72. For a resource id that belongs to
    // another module it gives the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The only test for a known layout is a positive result, which depends on every local id being
    // 1 or more.
    if(localizedLayoutId > 0) {
      // getTag is called only for known layouts, so an untagged view from a foreign layout still
      // gets null back instead of an exception.
      final Object tag = view.getTag();
      // A null tag fails here, before the switch. Every case below can therefore assume a non-null
      // tag, but not that the tag is a String.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch uses the local constants because case labels must be compile-time constants,
      // which these private static final ints are. Every case block either returns or throws, so
      // no case falls through to the next one.
      switch(localizedLayoutId) {
        // Local id 1. Calling equals on the string literal means a non-String tag, such as an
        // Integer, simply compares false and reaches the throw below instead of causing a
        // ClassCastException.
        case  LAYOUT_COURSEASKQUESTIONLAYOUT: {
          if ("layout/course_ask_question_layout_0".equals(tag)) {
            return new CourseAskQuestionLayoutBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation. A tag of
          // "layout/course_ask_question_layout_1" therefore shows up in the message exactly as it
          // was received.
          throw new IllegalArgumentException("The tag for course_ask_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECLASSESDETAILSACTIVITYLAYOUT: {
          if ("layout/course_classes_details_activity_layout_0".equals(tag)) {
            return new CourseClassesDetailsActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classes_details_activity_layout is invalid. Received: " + tag);
        }
        // Local id 3. The tab fragment layout needs the tag
        // "layout/course_classes_details_tab_fragment_layout_0". Its activity sibling at id 2
        // checks a different string, so the tags of the two layouts are never interchangeable.
        case  LAYOUT_COURSECLASSESDETAILSTABFRAGMENTLAYOUT: {
          if ("layout/course_classes_details_tab_fragment_layout_0".equals(tag)) {
            return new CourseClassesDetailsTabFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classes_details_tab_fragment_layout is invalid. Received: " + tag);
        }
        // Local id 4. A view from course_classes_item_layout that carries the activity layout's
        // tag string still throws here, because the comparison uses only the string for the layout
        // that was requested.
        case  LAYOUT_COURSECLASSESITEMLAYOUT: {
          if ("layout/course_classes_item_layout_0".equals(tag)) {
            return new CourseClassesItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classes_item_layout is invalid. Received: " + tag);
        }
        // Local ids 5 to 13 follow, one case each for the classroom report layouts. In each case
        // the literal must equal that layout's key in InnerLayoutIdLookup.
        case  LAYOUT_COURSECLASSROOMREPORTACTIVEITEMLAYOUT: {
          if ("layout/course_classroom_report_active_item_layout_0".equals(tag)) {
            return new CourseClassroomReportActiveItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classroom_report_active_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECLASSROOMREPORTACTIVITYLAYOUT: {
          if ("layout/course_classroom_report_activity_layout_0".equals(tag)) {
            return new CourseClassroomReportActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classroom_report_activity_layout is invalid. Received: " + tag);
        }
        // Local id 7 belongs to the answer item layout. Id 8, the answer topic item, comes right
        // after it and checks its own longer tag, so a prefix match does not count.
        case  LAYOUT_COURSECLASSROOMREPORTANSWERITEMLAYOUT: {
          if ("layout/course_classroom_report_answer_item_layout_0".equals(tag)) {
            return new CourseClassroomReportAnswerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classroom_report_answer_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECLASSROOMREPORTANSWERTOPICITEMLAYOUT: {
          if ("layout/course_classroom_report_answer_topic_item_layout_0".equals(tag)) {
            return new CourseClassroomReportAnswerTopicItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classroom_report_answer_topic_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECLASSROOMREPORTFOOTPRINTITEMLAYOUT: {
          if ("layout/course_classroom_report_footprint_item_layout_0".equals(tag)) {
            return new CourseClassroomReportFootprintItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classroom_report_footprint_item_layout is invalid. Received: " + tag);
        }
        // Local id 10. Only a tag equal to
        // "layout/course_classroom_report_performance_item_layout_0" yields
        // CourseClassroomReportPerformanceItemLayoutBindingImpl; any other value throws.
        case  LAYOUT_COURSECLASSROOMREPORTPERFORMANCEITEMLAYOUT: {
          if ("layout/course_classroom_report_performance_item_layout_0".equals(tag)) {
            return new CourseClassroomReportPerformanceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classroom_report_performance_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECLASSROOMREPORTPUBLISHITEMLAYOUT: {
          if ("layout/course_classroom_report_publish_item_layout_0".equals(tag)) {
            return new CourseClassroomReportPublishItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classroom_report_publish_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECLASSROOMREPORTSHAREITEMLAYOUT: {
          if ("layout/course_classroom_report_share_item_layout_0".equals(tag)) {
            return new CourseClassroomReportShareItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classroom_report_share_item_layout is invalid. Received: " + tag);
        }
        // Local id 13 closes the classroom report group. A wrong tag here produces a message
        // naming course_classroom_report_title_item_layout together with the tag that was
        // received.
        case  LAYOUT_COURSECLASSROOMREPORTTITLEITEMLAYOUT: {
          if ("layout/course_classroom_report_title_item_layout_0".equals(tag)) {
            return new CourseClassroomReportTitleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_classroom_report_title_item_layout is invalid. Received: " + tag);
        }
        // Local id 14. This case is reached only when layoutId is
        // R.layout.course_details_activity_layout, because the lookup maps no other resource id to
        // 14.
        case  LAYOUT_COURSEDETAILSACTIVITYLAYOUT: {
          if ("layout/course_details_activity_layout_0".equals(tag)) {
            return new CourseDetailsActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_details_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDETAILSITEMLAYOUT: {
          if ("layout/course_details_item_layout_0".equals(tag)) {
            return new CourseDetailsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_details_item_layout is invalid. Received: " + tag);
        }
        // Local id 16. The three question list layouts (16 to 18) share a prefix but each compares
        // its full tag, so "layout/course_details_question_list_item_0" never satisfies the image
        // item's case.
        case  LAYOUT_COURSEDETAILSQUESTIONLISTACTIVITY: {
          if ("layout/course_details_question_list_activity_0".equals(tag)) {
            return new CourseDetailsQuestionListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_details_question_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDETAILSQUESTIONLISTIMAGEITEM: {
          if ("layout/course_details_question_list_image_item_0".equals(tag)) {
            return new CourseDetailsQuestionListImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_details_question_list_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDETAILSQUESTIONLISTITEM: {
          if ("layout/course_details_question_list_item_0".equals(tag)) {
            return new CourseDetailsQuestionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_details_question_list_item is invalid. Received: " + tag);
        }
        // Local ids 19 to 21 cover the faqs layouts. Passing the reply item's tag with the post
        // fragment's layout id still ends in the IllegalArgumentException of this case.
        case  LAYOUT_COURSEFAQSPOSTFRAGMENTLAYOUT: {
          if ("layout/course_faqs_post_fragment_layout_0".equals(tag)) {
            return new CourseFaqsPostFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_faqs_post_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFAQSREPLYFRAGMENTLAYOUT: {
          if ("layout/course_faqs_reply_fragment_layout_0".equals(tag)) {
            return new CourseFaqsReplyFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_faqs_reply_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFAQSREPLYITEMLAYOUT: {
          if ("layout/course_faqs_reply_item_layout_0".equals(tag)) {
            return new CourseFaqsReplyItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_faqs_reply_item_layout is invalid. Received: " + tag);
        }
        // Local id 22, the home fragment. Both the lookup entry and the tag key for this layout
        // lack the "_layout" suffix that most other layouts here carry.
        case  LAYOUT_COURSEHOMEFRAGMENT: {
          if ("layout/course_home_fragment_0".equals(tag)) {
            return new CourseHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_home_fragment is invalid. Received: " + tag);
        }
        // Local id 23. The tab fragment's tag differs from the home fragment's only in its middle
        // part, and equals compares the whole string.
        case  LAYOUT_COURSEHOMETABFRAGMENTLAYOUT: {
          if ("layout/course_home_tab_fragment_layout_0".equals(tag)) {
            return new CourseHomeTabFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_home_tab_fragment_layout is invalid. Received: " + tag);
        }
        // Local id 24, the add item of the image selector. The plain item layout at 25 has its own
        // tag and binding class.
        case  LAYOUT_COURSEIMAGESELECTORADDITEMLAYOUT: {
          if ("layout/course_image_selector_add_item_layout_0".equals(tag)) {
            return new CourseImageSelectorAddItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_image_selector_add_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEIMAGESELECTORITEMLAYOUT: {
          if ("layout/course_image_selector_item_layout_0".equals(tag)) {
            return new CourseImageSelectorItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_image_selector_item_layout is invalid. Received: " + tag);
        }
        // Local ids 26 and 27 are the course_include_home_bottom layouts. Each still goes through
        // the same tag check and constructor path as the top-level layouts.
        case  LAYOUT_COURSEINCLUDEHOMEBOTTOMLASTLEARN: {
          if ("layout/course_include_home_bottom_last_learn_0".equals(tag)) {
            return new CourseIncludeHomeBottomLastLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_include_home_bottom_last_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEINCLUDEHOMEBOTTOMNOTICE: {
          if ("layout/course_include_home_bottom_notice_0".equals(tag)) {
            return new CourseIncludeHomeBottomNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_include_home_bottom_notice is invalid. Received: " + tag);
        }
        // Local id 28 starts the eight interview cases, 28 to 35.
        case  LAYOUT_COURSEINTERVIEWINFOITEMLAYOUT: {
          if ("layout/course_interview_info_item_layout_0".equals(tag)) {
            return new CourseInterviewInfoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_interview_info_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEINTERVIEWITEMLAYOUT: {
          if ("layout/course_interview_item_layout_0".equals(tag)) {
            return new CourseInterviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_interview_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEINTERVIEWLISTACTIVITYLAYOUT: {
          if ("layout/course_interview_list_activity_layout_0".equals(tag)) {
            return new CourseInterviewListActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_interview_list_activity_layout is invalid. Received: " + tag);
        }
        // Local id 31. The teacher reply group item and the child item at 32 use tags spelled
        // exactly as their layout names, and each tag must match exactly.
        case  LAYOUT_COURSEINTERVIEWTEACHERREPLYGROUPITEMLAYOUT: {
          if ("layout/course_interview_teacher_reply_group_item_layout_0".equals(tag)) {
            return new CourseInterviewTeacherReplyGroupItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_interview_teacher_reply_group_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEINTERVIEWTEAHCERREPLYCHILDITEMLAYOUT: {
          if ("layout/course_interview_teahcer_reply_child_item_layout_0".equals(tag)) {
            return new CourseInterviewTeahcerReplyChildItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_interview_teahcer_reply_child_item_layout is invalid. Received: " + tag);
        }
        // Local id 33. The case builds CourseInterviewUploadActivityLayoutBindingImpl only for
        // "layout/course_interview_upload_activity_layout_0".
        case  LAYOUT_COURSEINTERVIEWUPLOADACTIVITYLAYOUT: {
          if ("layout/course_interview_upload_activity_layout_0".equals(tag)) {
            return new CourseInterviewUploadActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_interview_upload_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEINTERVIEWVIDEOCONTENTITEMLAYOUT: {
          if ("layout/course_interview_video_content_item_layout_0".equals(tag)) {
            return new CourseInterviewVideoContentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_interview_video_content_item_layout is invalid. Received: " + tag);
        }
        // Local id 35, the last interview case. Any tag other than the video detail layout's
        // string throws with that layout's name in the message.
        case  LAYOUT_COURSEINTERVIEWVIDEODETAILLAYOUT: {
          if ("layout/course_interview_video_detail_layout_0".equals(tag)) {
            return new CourseInterviewVideoDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_interview_video_detail_layout is invalid. Received: " + tag);
        }
        // Local ids 36 to 45 are the learning report cases. Like every case, each returns a new
        // binding object on every call.
        case  LAYOUT_COURSELEARNINGREPORTDAYPROGRESSITEMLAYOUT: {
          if ("layout/course_learning_report_day_progress_item_layout_0".equals(tag)) {
            return new CourseLearningReportDayProgressItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_day_progress_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELEARNINGREPORTFIRSTLASTITEMLAYOUT: {
          if ("layout/course_learning_report_first_last_item_layout_0".equals(tag)) {
            return new CourseLearningReportFirstLastItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_first_last_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELEARNINGREPORTHOMEWORKITEMLAYOUT: {
          if ("layout/course_learning_report_homework_item_layout_0".equals(tag)) {
            return new CourseLearningReportHomeworkItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_homework_item_layout is invalid. Received: " + tag);
        }
        // Local id 39. The layout name ends in view_model, and so do the tag
        // "layout/course_learning_report_keywords_item_view_model_0" and the class
        // CourseLearningReportKeywordsItemViewModelBindingImpl.
        case  LAYOUT_COURSELEARNINGREPORTKEYWORDSITEMVIEWMODEL: {
          if ("layout/course_learning_report_keywords_item_view_model_0".equals(tag)) {
            return new CourseLearningReportKeywordsItemViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_keywords_item_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELEARNINGREPORTLAYOUT: {
          if ("layout/course_learning_report_layout_0".equals(tag)) {
            return new CourseLearningReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELEARNINGREPORTSHAREITEMLAYOUT: {
          if ("layout/course_learning_report_share_item_layout_0".equals(tag)) {
            return new CourseLearningReportShareItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_share_item_layout is invalid. Received: " + tag);
        }
        // Local id 42. The share page layout and the share item layout at 41 differ only by
        // "_item" in their tags, and equals keeps them apart.
        case  LAYOUT_COURSELEARNINGREPORTSHARELAYOUT: {
          if ("layout/course_learning_report_share_layout_0".equals(tag)) {
            return new CourseLearningReportShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_share_layout is invalid. Received: " + tag);
        }
        // Local id 43 is the study time layout. Like id 39, its name ends in view_model, and it
        // needs its own exact tag.
        case  LAYOUT_COURSELEARNINGREPORTSTUDYTIMEITEMVIEWMODEL: {
          if ("layout/course_learning_report_study_time_item_view_model_0".equals(tag)) {
            return new CourseLearningReportStudyTimeItemViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_study_time_item_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELEARNINGREPORTWATCHCOURSEITEMLAYOUT: {
          if ("layout/course_learning_report_watch_course_item_layout_0".equals(tag)) {
            return new CourseLearningReportWatchCourseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_watch_course_item_layout is invalid. Received: " + tag);
        }
        // Local id 45 ends the learning report group.
        case  LAYOUT_COURSELEARNINGREPORTWATCHDAYITEMLAYOUT: {
          if ("layout/course_learning_report_watch_day_item_layout_0".equals(tag)) {
            return new CourseLearningReportWatchDayItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_learning_report_watch_day_item_layout is invalid. Received: " + tag);
        }
        // Local id 46. The tag and binding class copy the layout name
        // course_parctical_class_web_layout as it stands.
        case  LAYOUT_COURSEPARCTICALCLASSWEBLAYOUT: {
          if ("layout/course_parctical_class_web_layout_0".equals(tag)) {
            return new CourseParcticalClassWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_parctical_class_web_layout is invalid. Received: " + tag);
        }
        // Local ids 47 to 49 cover the plan classes layouts; each case accepts only the single tag
        // that ends in "_0".
        case  LAYOUT_COURSEPLANCLASSESGROUPITEMLAYOUT: {
          if ("layout/course_plan_classes_group_item_layout_0".equals(tag)) {
            return new CoursePlanClassesGroupItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_plan_classes_group_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLANCLASSESSETTINGITEMLAYOUT: {
          if ("layout/course_plan_classes_setting_item_layout_0".equals(tag)) {
            return new CoursePlanClassesSettingItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_plan_classes_setting_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLANCLASSESSETTINGLAYOUT: {
          if ("layout/course_plan_classes_setting_layout_0".equals(tag)) {
            return new CoursePlanClassesSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_plan_classes_setting_layout is invalid. Received: " + tag);
        }
        // Local id 50 starts the eight post detail cases, 50 to 57.
        case  LAYOUT_COURSEPOSTDETAILALLREPLYGROUPITEMLAYOUT: {
          if ("layout/course_post_detail_all_reply_group_item_layout_0".equals(tag)) {
            return new CoursePostDetailAllReplyGroupItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_post_detail_all_reply_group_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPOSTDETAILCONTENTIMAGEITEMLAYOUT: {
          if ("layout/course_post_detail_content_image_item_layout_0".equals(tag)) {
            return new CoursePostDetailContentImageItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_post_detail_content_image_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPOSTDETAILCONTENTITEMLAYOUT: {
          if ("layout/course_post_detail_content_item_layout_0".equals(tag)) {
            return new CoursePostDetailContentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_post_detail_content_item_layout is invalid. Received: " + tag);
        }
        // Local id 53 checks "layout/course_post_detail_layout_0". The longer post detail tags,
        // such as the content item's, do not match it.
        case  LAYOUT_COURSEPOSTDETAILLAYOUT: {
          if ("layout/course_post_detail_layout_0".equals(tag)) {
            return new CoursePostDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_post_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPOSTDETAILREPLYCHILDRENITEMLAYOUT: {
          if ("layout/course_post_detail_reply_children_item_layout_0".equals(tag)) {
            return new CoursePostDetailReplyChildrenItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_post_detail_reply_children_item_layout is invalid. Received: " + tag);
        }
        // Local id 55. The reply input panel binding is built only for its own tag; the reply
        // children item at 54 has a separate case.
        case  LAYOUT_COURSEPOSTDETAILREPLYINPUTPANELLAYOUT: {
          if ("layout/course_post_detail_reply_input_panel_layout_0".equals(tag)) {
            return new CoursePostDetailReplyInputPanelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_post_detail_reply_input_panel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPOSTDETAILTEACHERREPLYGROUPITEMLAYOUT: {
          if ("layout/course_post_detail_teacher_reply_group_item_layout_0".equals(tag)) {
            return new CoursePostDetailTeacherReplyGroupItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_post_detail_teacher_reply_group_item_layout is invalid. Received: " + tag);
        }
        // Local id 57 is the last post detail case, for the user info item layout.
        case  LAYOUT_COURSEPOSTDETAILUSERINFOITEMLAYOUT: {
          if ("layout/course_post_detail_user_info_item_layout_0".equals(tag)) {
            return new CoursePostDetailUserInfoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_post_detail_user_info_item_layout is invalid. Received: " + tag);
        }
        // Local ids 58 and 59 cover the question bank select layouts, the item first and then the
        // page.
        case  LAYOUT_COURSEQUESTIONBANKSELECTITEMLAYOUT: {
          if ("layout/course_question_bank_select_item_layout_0".equals(tag)) {
            return new CourseQuestionBankSelectItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_question_bank_select_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEQUESTIONBANKSELECTLAYOUT: {
          if ("layout/course_question_bank_select_layout_0".equals(tag)) {
            return new CourseQuestionBankSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_question_bank_select_layout is invalid. Received: " + tag);
        }
        // Local ids 60 and 61 cover the report post layouts. Reaching the throw in either case
        // means the tag held something other than that layout's one expected string.
        case  LAYOUT_COURSEREPORTPOSTLAYOUT: {
          if ("layout/course_report_post_layout_0".equals(tag)) {
            return new CourseReportPostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_report_post_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEREPORTPOSTTYPEITEMLAYOUT: {
          if ("layout/course_report_post_type_item_layout_0".equals(tag)) {
            return new CourseReportPostTypeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_report_post_type_item_layout is invalid. Received: " + tag);
        }
        // Local id 62 starts the resource cases, which run to 69.
        case  LAYOUT_COURSERESOURCEDETAILIMAGELISTITEMLAYOUT: {
          if ("layout/course_resource_detail_image_list_item_layout_0".equals(tag)) {
            return new CourseResourceDetailImageListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_resource_detail_image_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSERESOURCEDETAILIMAGELISTLAYOUT: {
          if ("layout/course_resource_detail_image_list_layout_0".equals(tag)) {
            return new CourseResourceDetailImageListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_resource_detail_image_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSERESOURCEDETAILSRIGHTFRAGMENTLAYOUT: {
          if ("layout/course_resource_details_right_fragment_layout_0".equals(tag)) {
            return new CourseResourceDetailsRightFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_resource_details_right_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSERESOURCEDOCUMENTDETAILLAYOUT: {
          if ("layout/course_resource_document_detail_layout_0".equals(tag)) {
            return new CourseResourceDocumentDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_resource_document_detail_layout is invalid. Received: " + tag);
        }
        // Local id 66. Only "layout/course_resource_homework_list_layout_0" yields
        // CourseResourceHomeworkListLayoutBindingImpl.
        case  LAYOUT_COURSERESOURCEHOMEWORKLISTLAYOUT: {
          if ("layout/course_resource_homework_list_layout_0".equals(tag)) {
            return new CourseResourceHomeworkListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_resource_homework_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSERESOURCELISTITEMLAYOUT: {
          if ("layout/course_resource_list_item_layout_0".equals(tag)) {
            return new CourseResourceListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_resource_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSERESOURCELISTLAYOUT: {
          if ("layout/course_resource_list_layout_0".equals(tag)) {
            return new CourseResourceListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_resource_list_layout is invalid. Received: " + tag);
        }
        // Local id 69, the last resource case, for the office detail layout.
        case  LAYOUT_COURSERESOURCEOFFICEDETAILLAYOUT: {
          if ("layout/course_resource_office_detail_layout_0".equals(tag)) {
            return new CourseResourceOfficeDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_resource_office_detail_layout is invalid. Received: " + tag);
        }
        // Local ids 70 to 73 cover the score layouts: activity, fragment, item and tag, in the
        // order of their constants.
        case  LAYOUT_COURSESCOREACTIVITYLAYOUT: {
          if ("layout/course_score_activity_layout_0".equals(tag)) {
            return new CourseScoreActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_score_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESCOREFRAGMENTLAYOUT: {
          if ("layout/course_score_fragment_layout_0".equals(tag)) {
            return new CourseScoreFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_score_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESCOREITEMLAYOUT: {
          if ("layout/course_score_item_layout_0".equals(tag)) {
            return new CourseScoreItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_score_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESCORETAGLAYOUT: {
          if ("layout/course_score_tag_layout_0".equals(tag)) {
            return new CourseScoreTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_score_tag_layout is invalid. Received: " + tag);
        }
        // Local id 74, the final case. With it, every value the lookup can return, 1 through 74,
        // has a case.
        case  LAYOUT_COURSEWATCHCOURSEITEMLAYOUT: {
          if ("layout/course_watch_course_item_layout_0".equals(tag)) {
            return new CourseWatchCourseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_watch_course_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // case either returns or throws. Null here tells the caller that this mapper has no binding
    // for the layout.
    return null;
  }

  /**
   * A variant that takes an array of root views; only views[0] has its tag checked. The switch
   * below has no cases, so a known layout whose first view is tagged still ends at return null,
   * and none of this module's layouts gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read; otherwise reading it would throw
    // a NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id-to-local-id step as in the single-view method, giving 0 for layouts
    // outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other entries of views are not examined. A null
      // element at index 0 makes this call throw a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a missing tag throws for any of the 74 known layouts, even
        // though no binding would be returned afterwards.
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so every local id goes straight on to the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and also for known layouts whose first view passes the tag
    // check, because the switch is empty.
    return null;
  }

  /**
   * Turns a root tag string into an R.layout id. For example, "layout/course_home_fragment_0"
   * gives R.layout.course_home_fragment, while "layout/course_home_fragment_1" or a tag from
   * another module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply find nothing. This check returns 0 without a
    // lookup, the same "unknown" value that getDataBinder reads from its SparseIntArray.
    if (tag == null) {
      return 0;
    }
    // get returns a boxed Integer, which is null when the tag is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly from this int method
    // would throw a NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only ids 0 to 4 are known: 0
   * gives "_all" and 3 gives "toolbarViewModel". Any other id, negative ones included, gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers get null for an unknown id rather than a placeholder
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with one new mapper per dependency. There are nine in all,
   * matching the initial capacity of 9, and repeated calls never share instances. The order of the
   * adds sets the list order: the androidx baseAdapters mapper first, then five com.zy.lss
   * modules, then three bindingcollectionadapter2 mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Fully qualified names are needed because each dependency's class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zy.lss.base.DataBinderMapperImpl());
    result.add(new com.zy.lss.basehabit.DataBinderMapperImpl());
    result.add(new com.zy.lss.upgrade.DataBinderMapperImpl());
    result.add(new com.zy.lss.upload.DataBinderMapperImpl());
    result.add(new com.zy.lss.widget.DataBinderMapperImpl());
    // The three bindingcollectionadapter2 mappers come from the base package and its recyclerview
    // and viewpager2 sub-packages, and each is a separate class.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The ArrayList itself is returned, so a caller may change it. Each call starts from a fresh
    // list, so such changes do not carry over to later calls.
    return result;
  }

  /**
   * Holds the five variable names this module knows, indexed by their numeric ids 0 to 4 with no
   * gaps. After "_all" at 0, the names run in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 5 equals the number of puts below, so the array does not grow while it is
     * filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is given a name, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "items");
      sKeys.put(2, "stateModel");
      sKeys.put(3, "toolbarViewModel");
      // viewModel takes the highest id, 4; any larger id falls outside the table and resolves to
      // null.
      sKeys.put(4, "viewModel");
    }

    /**
     * The constructor is private, so code outside DataBinderMapperImpl cannot create an instance;
     * the class only holds the static sKeys table.
     */
    private InnerBrLookup() {}
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps each tag string to its R.layout id.
   * Every key must equal the literal compared in the matching switch case, or getLayoutId and
   * getDataBinder would disagree about which tag belongs to a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 74 up to a table of 128, with a resize threshold of
     * 96 at the default load factor, so the 74 puts below fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // For example, the key "layout/course_ask_question_layout_0" holds
      // R.layout.course_ask_question_layout. getLayoutId on that string therefore returns the same
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1.
      sKeys.put("layout/course_ask_question_layout_0", com.zy.lss.course.R.layout.course_ask_question_layout);
      sKeys.put("layout/course_classes_details_activity_layout_0", com.zy.lss.course.R.layout.course_classes_details_activity_layout);
      sKeys.put("layout/course_classes_details_tab_fragment_layout_0", com.zy.lss.course.R.layout.course_classes_details_tab_fragment_layout);
      sKeys.put("layout/course_classes_item_layout_0", com.zy.lss.course.R.layout.course_classes_item_layout);
      sKeys.put("layout/course_classroom_report_active_item_layout_0", com.zy.lss.course.R.layout.course_classroom_report_active_item_layout);
      sKeys.put("layout/course_classroom_report_activity_layout_0", com.zy.lss.course.R.layout.course_classroom_report_activity_layout);
      sKeys.put("layout/course_classroom_report_answer_item_layout_0", com.zy.lss.course.R.layout.course_classroom_report_answer_item_layout);
      sKeys.put("layout/course_classroom_report_answer_topic_item_layout_0", com.zy.lss.course.R.layout.course_classroom_report_answer_topic_item_layout);
      sKeys.put("layout/course_classroom_report_footprint_item_layout_0", com.zy.lss.course.R.layout.course_classroom_report_footprint_item_layout);
      sKeys.put("layout/course_classroom_report_performance_item_layout_0", com.zy.lss.course.R.layout.course_classroom_report_performance_item_layout);
      sKeys.put("layout/course_classroom_report_publish_item_layout_0", com.zy.lss.course.R.layout.course_classroom_report_publish_item_layout);
      sKeys.put("layout/course_classroom_report_share_item_layout_0", com.zy.lss.course.R.layout.course_classroom_report_share_item_layout);
      sKeys.put("layout/course_classroom_report_title_item_layout_0", com.zy.lss.course.R.layout.course_classroom_report_title_item_layout);
      sKeys.put("layout/course_details_activity_layout_0", com.zy.lss.course.R.layout.course_details_activity_layout);
      sKeys.put("layout/course_details_item_layout_0", com.zy.lss.course.R.layout.course_details_item_layout);
      // This key matches the literal in the case for local id 16 exactly, so a view tagged with it
      // resolves both ways: to its resource id here and to
      // CourseDetailsQuestionListActivityBindingImpl in getDataBinder.
      sKeys.put("layout/course_details_question_list_activity_0", com.zy.lss.course.R.layout.course_details_question_list_activity);
      sKeys.put("layout/course_details_question_list_image_item_0", com.zy.lss.course.R.layout.course_details_question_list_image_item);
      sKeys.put("layout/course_details_question_list_item_0", com.zy.lss.course.R.layout.course_details_question_list_item);
      sKeys.put("layout/course_faqs_post_fragment_layout_0", com.zy.lss.course.R.layout.course_faqs_post_fragment_layout);
      sKeys.put("layout/course_faqs_reply_fragment_layout_0", com.zy.lss.course.R.layout.course_faqs_reply_fragment_layout);
      sKeys.put("layout/course_faqs_reply_item_layout_0", com.zy.lss.course.R.layout.course_faqs_reply_item_layout);
      sKeys.put("layout/course_home_fragment_0", com.zy.lss.course.R.layout.course_home_fragment);
      sKeys.put("layout/course_home_tab_fragment_layout_0", com.zy.lss.course.R.layout.course_home_tab_fragment_layout);
      sKeys.put("layout/course_image_selector_add_item_layout_0", com.zy.lss.course.R.layout.course_image_selector_add_item_layout);
      sKeys.put("layout/course_image_selector_item_layout_0", com.zy.lss.course.R.layout.course_image_selector_item_layout);
      sKeys.put("layout/course_include_home_bottom_last_learn_0", com.zy.lss.course.R.layout.course_include_home_bottom_last_learn);
      sKeys.put("layout/course_include_home_bottom_notice_0", com.zy.lss.course.R.layout.course_include_home_bottom_notice);
      sKeys.put("layout/course_interview_info_item_layout_0", com.zy.lss.course.R.layout.course_interview_info_item_layout);
      sKeys.put("layout/course_interview_item_layout_0", com.zy.lss.course.R.layout.course_interview_item_layout);
      sKeys.put("layout/course_interview_list_activity_layout_0", com.zy.lss.course.R.layout.course_interview_list_activity_layout);
      sKeys.put("layout/course_interview_teacher_reply_group_item_layout_0", com.zy.lss.course.R.layout.course_interview_teacher_reply_group_item_layout);
      // The key copies the layout resource name as it stands. A key spelled any other way would
      // not be found by getLayoutId for views that carry this layout's tag.
      sKeys.put("layout/course_interview_teahcer_reply_child_item_layout_0", com.zy.lss.course.R.layout.course_interview_teahcer_reply_child_item_layout);
      sKeys.put("layout/course_interview_upload_activity_layout_0", com.zy.lss.course.R.layout.course_interview_upload_activity_layout);
      sKeys.put("layout/course_interview_video_content_item_layout_0", com.zy.lss.course.R.layout.course_interview_video_content_item_layout);
      sKeys.put("layout/course_interview_video_detail_layout_0", com.zy.lss.course.R.layout.course_interview_video_detail_layout);
      sKeys.put("layout/course_learning_report_day_progress_item_layout_0", com.zy.lss.course.R.layout.course_learning_report_day_progress_item_layout);
      sKeys.put("layout/course_learning_report_first_last_item_layout_0", com.zy.lss.course.R.layout.course_learning_report_first_last_item_layout);
      sKeys.put("layout/course_learning_report_homework_item_layout_0", com.zy.lss.course.R.layout.course_learning_report_homework_item_layout);
      sKeys.put("layout/course_learning_report_keywords_item_view_model_0", com.zy.lss.course.R.layout.course_learning_report_keywords_item_view_model);
      sKeys.put("layout/course_learning_report_layout_0", com.zy.lss.course.R.layout.course_learning_report_layout);
      sKeys.put("layout/course_learning_report_share_item_layout_0", com.zy.lss.course.R.layout.course_learning_report_share_item_layout);
      sKeys.put("layout/course_learning_report_share_layout_0", com.zy.lss.course.R.layout.course_learning_report_share_layout);
      sKeys.put("layout/course_learning_report_study_time_item_view_model_0", com.zy.lss.course.R.layout.course_learning_report_study_time_item_view_model);
      sKeys.put("layout/course_learning_report_watch_course_item_layout_0", com.zy.lss.course.R.layout.course_learning_report_watch_course_item_layout);
      sKeys.put("layout/course_learning_report_watch_day_item_layout_0", com.zy.lss.course.R.layout.course_learning_report_watch_day_item_layout);
      // The tag "layout/course_parctical_class_web_layout_0" resolves here to
      // R.layout.course_parctical_class_web_layout, which INTERNAL_LAYOUT_ID_LOOKUP then sends to
      // 46.
      sKeys.put("layout/course_parctical_class_web_layout_0", com.zy.lss.course.R.layout.course_parctical_class_web_layout);
      sKeys.put("layout/course_plan_classes_group_item_layout_0", com.zy.lss.course.R.layout.course_plan_classes_group_item_layout);
      sKeys.put("layout/course_plan_classes_setting_item_layout_0", com.zy.lss.course.R.layout.course_plan_classes_setting_item_layout);
      sKeys.put("layout/course_plan_classes_setting_layout_0", com.zy.lss.course.R.layout.course_plan_classes_setting_layout);
      sKeys.put("layout/course_post_detail_all_reply_group_item_layout_0", com.zy.lss.course.R.layout.course_post_detail_all_reply_group_item_layout);
      sKeys.put("layout/course_post_detail_content_image_item_layout_0", com.zy.lss.course.R.layout.course_post_detail_content_image_item_layout);
      sKeys.put("layout/course_post_detail_content_item_layout_0", com.zy.lss.course.R.layout.course_post_detail_content_item_layout);
      sKeys.put("layout/course_post_detail_layout_0", com.zy.lss.course.R.layout.course_post_detail_layout);
      sKeys.put("layout/course_post_detail_reply_children_item_layout_0", com.zy.lss.course.R.layout.course_post_detail_reply_children_item_layout);
      sKeys.put("layout/course_post_detail_reply_input_panel_layout_0", com.zy.lss.course.R.layout.course_post_detail_reply_input_panel_layout);
      sKeys.put("layout/course_post_detail_teacher_reply_group_item_layout_0", com.zy.lss.course.R.layout.course_post_detail_teacher_reply_group_item_layout);
      sKeys.put("layout/course_post_detail_user_info_item_layout_0", com.zy.lss.course.R.layout.course_post_detail_user_info_item_layout);
      sKeys.put("layout/course_question_bank_select_item_layout_0", com.zy.lss.course.R.layout.course_question_bank_select_item_layout);
      sKeys.put("layout/course_question_bank_select_layout_0", com.zy.lss.course.R.layout.course_question_bank_select_layout);
      sKeys.put("layout/course_report_post_layout_0", com.zy.lss.course.R.layout.course_report_post_layout);
      sKeys.put("layout/course_report_post_type_item_layout_0", com.zy.lss.course.R.layout.course_report_post_type_item_layout);
      sKeys.put("layout/course_resource_detail_image_list_item_layout_0", com.zy.lss.course.R.layout.course_resource_detail_image_list_item_layout);
      sKeys.put("layout/course_resource_detail_image_list_layout_0", com.zy.lss.course.R.layout.course_resource_detail_image_list_layout);
      sKeys.put("layout/course_resource_details_right_fragment_layout_0", com.zy.lss.course.R.layout.course_resource_details_right_fragment_layout);
      sKeys.put("layout/course_resource_document_detail_layout_0", com.zy.lss.course.R.layout.course_resource_document_detail_layout);
      sKeys.put("layout/course_resource_homework_list_layout_0", com.zy.lss.course.R.layout.course_resource_homework_list_layout);
      sKeys.put("layout/course_resource_list_item_layout_0", com.zy.lss.course.R.layout.course_resource_list_item_layout);
      sKeys.put("layout/course_resource_list_layout_0", com.zy.lss.course.R.layout.course_resource_list_layout);
      sKeys.put("layout/course_resource_office_detail_layout_0", com.zy.lss.course.R.layout.course_resource_office_detail_layout);
      sKeys.put("layout/course_score_activity_layout_0", com.zy.lss.course.R.layout.course_score_activity_layout);
      sKeys.put("layout/course_score_fragment_layout_0", com.zy.lss.course.R.layout.course_score_fragment_layout);
      sKeys.put("layout/course_score_item_layout_0", com.zy.lss.course.R.layout.course_score_item_layout);
      sKeys.put("layout/course_score_tag_layout_0", com.zy.lss.course.R.layout.course_score_tag_layout);
      // This is the 74th and last key, matching local id 74 and the capacity given to the map.
      sKeys.put("layout/course_watch_course_item_layout_0", com.zy.lss.course.R.layout.course_watch_course_item_layout);
    }

    /**
     * The constructor is private, as in InnerBrLookup, so only the static sKeys map is meant to be
     * used.
     */
    private InnerLayoutIdLookup() {}
  }
}
