/*
 * Maps this module's data-binding layout resources to their binding classes and back. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local id, which
 * selects a case in getDataBinder. The view's tag must then equal the expected "layout/<name>_0"
 * string before the binding is built. getLayoutId runs the reverse path, from tag to resource id,
 * through InnerLayoutIdLookup. convertBrIdToString resolves bindable-property ids through
 * InnerBrLookup, and collectDependencies lists the mappers of other modules and libraries.
 */
package com.zy.lss.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.base.databinding.BaseActivityWebBindingImpl;
import com.zy.lss.base.databinding.CourseFilterBaseBoxViewLayoutBindingImpl;
import com.zy.lss.base.databinding.CourseIncludeFilterBoxCourseLayoutBindingImpl;
import com.zy.lss.base.databinding.CourseListFilterCourseItemLayoutBindingImpl;
import com.zy.lss.base.databinding.WidgetActivityImagePreviewBindingImpl;
import com.zy.lss.base.databinding.WidgetItemImagePreviewBindingImpl;
import com.zy.lss.base.databinding.WidgetMessageNoticeIconLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so getDataBinder
   * treats 0 as "not one of these layouts". A new layout needs the next unused positive value.
   */
  private static final int LAYOUT_BASEACTIVITYWEB = 1;

  private static final int LAYOUT_COURSEFILTERBASEBOXVIEWLAYOUT = 2;

  private static final int LAYOUT_COURSEINCLUDEFILTERBOXCOURSELAYOUT = 3;

  private static final int LAYOUT_COURSELISTFILTERCOURSEITEMLAYOUT = 4;

  private static final int LAYOUT_WIDGETACTIVITYIMAGEPREVIEW = 5;

  private static final int LAYOUT_WIDGETITEMIMAGEPREVIEW = 6;

  private static final int LAYOUT_WIDGETMESSAGENOTICEICONLAYOUT = 7;

  /**
   * Keyed by R.layout resource id and valued by the local LAYOUT_* id. The seven entries must
   * match the seven cases in getDataBinder and the seven tags in InnerLayoutIdLookup, or a layout
   * falls through to null or fails its tag check.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_web, LAYOUT_BASEACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_filter_base_box_view_layout, LAYOUT_COURSEFILTERBASEBOXVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_include_filter_box_course_layout, LAYOUT_COURSEINCLUDEFILTERBOXCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_list_filter_course_item_layout, LAYOUT_COURSELISTFILTERCOURSEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_activity_image_preview, LAYOUT_WIDGETACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_image_preview, LAYOUT_WIDGETITEMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_message_notice_icon_layout, LAYOUT_WIDGETMESSAGENOTICEICONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, so the whole block is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so a missing tag on a known
      // layout is an error rather than a miss.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, a view for
      // widget_item_image_preview tagged "layout/widget_item_image_preview_0" gets a
      // WidgetItemImagePreviewBindingImpl, while any other non-null tag throws
      // IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIVITYWEB: {
          if ("layout/base_activity_web_0".equals(tag)) {
            return new BaseActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFILTERBASEBOXVIEWLAYOUT: {
          if ("layout/course_filter_base_box_view_layout_0".equals(tag)) {
            return new CourseFilterBaseBoxViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_filter_base_box_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEINCLUDEFILTERBOXCOURSELAYOUT: {
          if ("layout/course_include_filter_box_course_layout_0".equals(tag)) {
            return new CourseIncludeFilterBoxCourseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_include_filter_box_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELISTFILTERCOURSEITEMLAYOUT: {
          if ("layout/course_list_filter_course_item_layout_0".equals(tag)) {
            return new CourseListFilterCourseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_list_filter_course_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETACTIVITYIMAGEPREVIEW: {
          if ("layout/widget_activity_image_preview_0".equals(tag)) {
            return new WidgetActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMIMAGEPREVIEW: {
          if ("layout/widget_item_image_preview_0".equals(tag)) {
            return new WidgetItemImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMESSAGENOTICEICONLAYOUT: {
          if ("layout/widget_message_notice_icon_layout_0".equals(tag)) {
            return new WidgetMessageNoticeIconLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_message_notice_icon_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input. A null or empty array stops here; for a known layout only the
    // first view's tag is checked, throwing when it is null, before the same null return at the
    // end.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/base_activity_web_0" yields R.layout.base_activity_web. A tag that is
    // not a key misses, and the null check below turns that into 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4, so an unknown id comes back as null;
    // for example, 3 gives "toolbarViewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zy.lss.basehabit.DataBinderMapperImpl());
    result.add(new com.zy.lss.upgrade.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Property ids 0 to 4 follow the alphabetical order of the names, with 0 reserved for "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "items");
      sKeys.put(2, "stateModel");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "viewModel");
    }

    /**
     * The private constructor keeps the class a holder for its static table only.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder. Each key is the exact tag string one case
     * compares against, valued by the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP, so all
     * three tables must be edited together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/base_activity_web_0", R.layout.base_activity_web);
      sKeys.put("layout/course_filter_base_box_view_layout_0", R.layout.course_filter_base_box_view_layout);
      sKeys.put("layout/course_include_filter_box_course_layout_0", R.layout.course_include_filter_box_course_layout);
      sKeys.put("layout/course_list_filter_course_item_layout_0", R.layout.course_list_filter_course_item_layout);
      sKeys.put("layout/widget_activity_image_preview_0", R.layout.widget_activity_image_preview);
      sKeys.put("layout/widget_item_image_preview_0", R.layout.widget_item_image_preview);
      sKeys.put("layout/widget_message_notice_icon_layout_0", R.layout.widget_message_notice_icon_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
