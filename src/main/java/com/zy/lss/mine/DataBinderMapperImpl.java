/*
 * Resolves which data-binding class to build for each of this module's 23 layouts, and answers the
 * reverse lookups that the androidx data-binding framework asks a DataBinderMapper for. A layout
 * resource id is first translated through layoutIds into a local index from 1 to 23. The root
 * view's tag is then checked against that layout's expected "layout/<name>_0" string before the
 * matching binding class is constructed. InnerLayoutIdLookup holds the same tags in the other
 * direction for getLayoutId, and InnerBrLookup turns binding variable ids back into names.
 * collectDependencies hands the framework the mappers of other modules and libraries, which can
 * resolve layouts not listed here. All tables are static and filled once at class load; the code
 * here only reads them afterwards.
 */
package com.zy.lss.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.databinding.MineAboutUsLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineCourseActivateDialogLeftItemLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineCourseActivateDialogRightItemLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineCourseCodeActivateLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineDialogContactTeacherLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineDialogCourseActivateLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineEditNickNameActivityLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineEditProfileActivityLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineEditProfileAddressPikcerLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineEditProfileBirthdayPikcerLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineEditProfileGenderPikcerLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineFaqsActivityLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineFragmentBindingImpl;
import com.zy.lss.mine.databinding.MineNetworkTrafficSettingLayoutBindingImpl;
import com.zy.lss.mine.databinding.MinePrivacyAgreementDialogLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineSettingItemViewLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineSettingsAccountActivityLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineSettingsActivityLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineSettingsCancellationActivityLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineSettingsCancellationSuccessActivityLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineSwitchOrgItemLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineSwitchOrgLayoutBindingImpl;
import com.zy.lss.mine.databinding.MineWidgetSwitchItemViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null result from getDataBinder or a 0 from getLayoutId means the layout or tag is not one of
 * this module's, as opposed to the exceptions thrown for a known layout with a bad tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued by the local case index used in the switches below; the
   * initial capacity of 23 matches the number of entries. Values start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 is free to mean "not in this module".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(23);

  static {
    // Each index must equal the case label that builds that layout's binding. Renumbering one
    // entry without its case would construct the wrong class, throw on a valid tag, or fall
    // through to null.
    layoutIds.put(R.layout.mine_about_us_layout, 1);
    layoutIds.put(R.layout.mine_course_activate_dialog_left_item_layout, 2);
    layoutIds.put(R.layout.mine_course_activate_dialog_right_item_layout, 3);
    layoutIds.put(R.layout.mine_course_code_activate_layout, 4);
    layoutIds.put(R.layout.mine_dialog_contact_teacher_layout, 5);
    layoutIds.put(R.layout.mine_dialog_course_activate_layout, 6);
    layoutIds.put(R.layout.mine_edit_nick_name_activity_layout, 7);
    layoutIds.put(R.layout.mine_edit_profile_activity_layout, 8);
    layoutIds.put(R.layout.mine_edit_profile_address_pikcer_layout, 9);
    layoutIds.put(R.layout.mine_edit_profile_birthday_pikcer_layout, 10);
    layoutIds.put(R.layout.mine_edit_profile_gender_pikcer_layout, 11);
    layoutIds.put(R.layout.mine_faqs_activity_layout, 12);
    layoutIds.put(R.layout.mine_fragment, 13);
    layoutIds.put(R.layout.mine_network_traffic_setting_layout, 14);
    layoutIds.put(R.layout.mine_privacy_agreement_dialog_layout, 15);
    layoutIds.put(R.layout.mine_setting_item_view_layout, 16);
    layoutIds.put(R.layout.mine_settings_account_activity_layout, 17);
    layoutIds.put(R.layout.mine_settings_activity_layout, 18);
    layoutIds.put(R.layout.mine_settings_cancellation_activity_layout, 19);
    layoutIds.put(R.layout.mine_settings_cancellation_success_activity_layout, 20);
    layoutIds.put(R.layout.mine_switch_org_item_layout, 21);
    layoutIds.put(R.layout.mine_switch_org_layout, 22);
    layoutIds.put(R.layout.mine_widget_switch_item_view_layout, 23);
  }

  /**
   * The framework consults these mappers for layouts and binding ids that this mapper does not
   * know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, so the caller may keep or change it; the capacity of 12
    // matches the twelve adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zy.lss.base.DataBinderMapperImpl());
    result.add(new com.zy.lss.basehabit.DataBinderMapperImpl());
    result.add(new com.zy.lss.course.DataBinderMapperImpl());
    result.add(new com.zy.lss.live.DataBinderMapperImpl());
    result.add(new com.zy.lss.message.DataBinderMapperImpl());
    result.add(new com.zy.lss.upgrade.DataBinderMapperImpl());
    result.add(new com.zy.lss.upload.DataBinderMapperImpl());
    result.add(new com.zy.lss.widget.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The list order is exactly the order of the adds above.
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. Ids outside 0 to 56 are absent, and SparseArray.get then
   * returns null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The steps are: translate
   * layoutId to a local index, require a non-null tag on the view, then require the tag to match
   * the layout's expected string before constructing anything.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.mine_fragment yields 13, which selects case 13 below; a layout
    // id that belongs to another module yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the layout is not in this module, so the method skips straight to returning null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the layout is known to be this module's. A known layout
      // whose root has no tag cannot be matched to a binding, so this is a hard failure rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 23 cover every value layoutIds holds, so for a known layout the switch either
      // returns a binding or throws.
      switch(localizedLayoutId) {
        case  1: {
          // Only the variant ending in _0 is accepted, and this string must stay identical to the
          // key for the same layout in InnerLayoutIdLookup. Calling equals on the literal also
          // copes with a tag that is not a String: it simply compares unequal.
          if ("layout/mine_about_us_layout_0".equals(tag)) {
            return new MineAboutUsLayoutBindingImpl(component, view);
          }
          // A tag naming another layout or variant means the view was not inflated from this
          // layout, so construction is refused with the received tag in the message.
          throw new IllegalArgumentException("The tag for mine_about_us_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/mine_course_activate_dialog_left_item_layout_0".equals(tag)) {
            return new MineCourseActivateDialogLeftItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_course_activate_dialog_left_item_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/mine_course_activate_dialog_right_item_layout_0".equals(tag)) {
            return new MineCourseActivateDialogRightItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_course_activate_dialog_right_item_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/mine_course_code_activate_layout_0".equals(tag)) {
            return new MineCourseCodeActivateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_course_code_activate_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/mine_dialog_contact_teacher_layout_0".equals(tag)) {
            return new MineDialogContactTeacherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_contact_teacher_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/mine_dialog_course_activate_layout_0".equals(tag)) {
            return new MineDialogCourseActivateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_course_activate_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/mine_edit_nick_name_activity_layout_0".equals(tag)) {
            return new MineEditNickNameActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_edit_nick_name_activity_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/mine_edit_profile_activity_layout_0".equals(tag)) {
            return new MineEditProfileActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_edit_profile_activity_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/mine_edit_profile_address_pikcer_layout_0".equals(tag)) {
            return new MineEditProfileAddressPikcerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_edit_profile_address_pikcer_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/mine_edit_profile_birthday_pikcer_layout_0".equals(tag)) {
            return new MineEditProfileBirthdayPikcerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_edit_profile_birthday_pikcer_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/mine_edit_profile_gender_pikcer_layout_0".equals(tag)) {
            return new MineEditProfileGenderPikcerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_edit_profile_gender_pikcer_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/mine_faqs_activity_layout_0".equals(tag)) {
            return new MineFaqsActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_faqs_activity_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/mine_network_traffic_setting_layout_0".equals(tag)) {
            return new MineNetworkTrafficSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_network_traffic_setting_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/mine_privacy_agreement_dialog_layout_0".equals(tag)) {
            return new MinePrivacyAgreementDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_privacy_agreement_dialog_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/mine_setting_item_view_layout_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The array overload below builds the same class directly from the
            // caller's array.
            return new MineSettingItemViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_setting_item_view_layout is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/mine_settings_account_activity_layout_0".equals(tag)) {
            return new MineSettingsAccountActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_settings_account_activity_layout is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/mine_settings_activity_layout_0".equals(tag)) {
            return new MineSettingsActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_settings_activity_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/mine_settings_cancellation_activity_layout_0".equals(tag)) {
            return new MineSettingsCancellationActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_settings_cancellation_activity_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/mine_settings_cancellation_success_activity_layout_0".equals(tag)) {
            return new MineSettingsCancellationSuccessActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_settings_cancellation_success_activity_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/mine_switch_org_item_layout_0".equals(tag)) {
            return new MineSwitchOrgItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_switch_org_item_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/mine_switch_org_layout_0".equals(tag)) {
            return new MineSwitchOrgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_switch_org_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/mine_widget_switch_item_view_layout_0".equals(tag)) {
            return new MineWidgetSwitchItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_widget_switch_item_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, with no map lookup.
    if (tag == null) {
      return 0;
    }
    // Unknown tags, including those of other modules, are absent from the map. The resulting null
    // is turned into 0 here instead of being unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Used for a layout whose binding spans several root views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no view to read a tag from, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIds table as the single-view overload, so a layout id from another
    // module again gives 0 and then null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only index 16 is handled here. Any other layout of this module passes the tag check above
      // but matches no case and ends in null.
      switch(localizedLayoutId) {
        case  16: {
          if ("layout/mine_setting_item_view_layout_0".equals(tag)) {
            return new MineSettingItemViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_setting_item_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for this module's layouts other than index 16.
    return null;
  }

  /**
   * Maps each accepted root tag to its R.layout id for getLayoutId. It covers the same 23 layouts
   * as layoutIds, keyed by tag instead of by id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys must match the strings compared in getDataBinder character for character. Otherwise a
      // tag accepted by one method would be rejected or unknown to the other.
      sKeys.put("layout/mine_about_us_layout_0", R.layout.mine_about_us_layout);
      sKeys.put("layout/mine_course_activate_dialog_left_item_layout_0", R.layout.mine_course_activate_dialog_left_item_layout);
      sKeys.put("layout/mine_course_activate_dialog_right_item_layout_0", R.layout.mine_course_activate_dialog_right_item_layout);
      sKeys.put("layout/mine_course_code_activate_layout_0", R.layout.mine_course_code_activate_layout);
      sKeys.put("layout/mine_dialog_contact_teacher_layout_0", R.layout.mine_dialog_contact_teacher_layout);
      sKeys.put("layout/mine_dialog_course_activate_layout_0", R.layout.mine_dialog_course_activate_layout);
      sKeys.put("layout/mine_edit_nick_name_activity_layout_0", R.layout.mine_edit_nick_name_activity_layout);
      sKeys.put("layout/mine_edit_profile_activity_layout_0", R.layout.mine_edit_profile_activity_layout);
      sKeys.put("layout/mine_edit_profile_address_pikcer_layout_0", R.layout.mine_edit_profile_address_pikcer_layout);
      sKeys.put("layout/mine_edit_profile_birthday_pikcer_layout_0", R.layout.mine_edit_profile_birthday_pikcer_layout);
      sKeys.put("layout/mine_edit_profile_gender_pikcer_layout_0", R.layout.mine_edit_profile_gender_pikcer_layout);
      sKeys.put("layout/mine_faqs_activity_layout_0", R.layout.mine_faqs_activity_layout);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_network_traffic_setting_layout_0", R.layout.mine_network_traffic_setting_layout);
      sKeys.put("layout/mine_privacy_agreement_dialog_layout_0", R.layout.mine_privacy_agreement_dialog_layout);
      sKeys.put("layout/mine_setting_item_view_layout_0", R.layout.mine_setting_item_view_layout);
      sKeys.put("layout/mine_settings_account_activity_layout_0", R.layout.mine_settings_account_activity_layout);
      sKeys.put("layout/mine_settings_activity_layout_0", R.layout.mine_settings_activity_layout);
      sKeys.put("layout/mine_settings_cancellation_activity_layout_0", R.layout.mine_settings_cancellation_activity_layout);
      sKeys.put("layout/mine_settings_cancellation_success_activity_layout_0", R.layout.mine_settings_cancellation_success_activity_layout);
      sKeys.put("layout/mine_switch_org_item_layout_0", R.layout.mine_switch_org_item_layout);
      sKeys.put("layout/mine_switch_org_layout_0", R.layout.mine_switch_org_layout);
      sKeys.put("layout/mine_widget_switch_item_view_layout_0", R.layout.mine_widget_switch_item_view_layout);
    }

    /**
     * The private constructor means the class only carries its static table and is never
     * instantiated.
     */
    private InnerLayoutIdLookup() {}
  }

  // Maps binding resource ids to their variable names.
  public static class InnerBrLookup {
    /**
     * The ids are dense from 0 to 56, so any id in that range resolves to a name, and any other id
     * returns null from convertBrIdToString. The capacity of 57 matches that count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Id 0 names _all, the entry data binding uses when every property changes at once, so real
      // variable names start at 1.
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
      // After _all, the names run in alphabetical order, and each id is one more than the last.
      sKeys.put(56, "waterMarkMarginStart");
    }

    /**
     * The private constructor keeps this a holder for static data only.
     */
    private InnerBrLookup() {}
  }
}
