/*
 * Resolves this module's layout resource ids and view tags to the binding classes that wrap them,
 * so inflated message layouts receive their binding objects. A layout id is first turned into a
 * local number from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal
 * the expected "layout/<name>_0" string before the binding is built. Unknown layouts give null,
 * and collectDependencies lists the other mappers consulted for them; InnerLayoutIdLookup answers
 * the tag-to-id direction and InnerBrLookup turns binding variable ids back into names.
 */
package com.zy.lss.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.message.databinding.MessageAssistantItemLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageAssistantListActivityLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageCenterItemLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageCenterLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageCenterTypeItemLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageCourseServiceItemLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageCourseServiceListLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageInteractiveItemLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageInteractiveListLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageNotificationDetailLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageNotificationItemLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageNotificationListLayoutBindingImpl;
import com.zy.lss.message.databinding.MessageWidgetTypeItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_MESSAGEASSISTANTITEMLAYOUT = 1;

  private static final int LAYOUT_MESSAGEASSISTANTLISTACTIVITYLAYOUT = 2;

  private static final int LAYOUT_MESSAGECENTERITEMLAYOUT = 3;

  private static final int LAYOUT_MESSAGECENTERLAYOUT = 4;

  private static final int LAYOUT_MESSAGECENTERTYPEITEMLAYOUT = 5;

  private static final int LAYOUT_MESSAGECOURSESERVICEITEMLAYOUT = 6;

  private static final int LAYOUT_MESSAGECOURSESERVICELISTLAYOUT = 7;

  private static final int LAYOUT_MESSAGEINTERACTIVEITEMLAYOUT = 8;

  private static final int LAYOUT_MESSAGEINTERACTIVELISTLAYOUT = 9;

  private static final int LAYOUT_MESSAGENOTIFICATIONDETAILLAYOUT = 10;

  private static final int LAYOUT_MESSAGENOTIFICATIONITEMLAYOUT = 11;

  private static final int LAYOUT_MESSAGENOTIFICATIONLISTLAYOUT = 12;

  private static final int LAYOUT_MESSAGEWIDGETTYPEITEMLAYOUT = 13;

  /**
   * Keyed by R.layout id, valued with the local numbers above; sized for its thirteen entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_assistant_item_layout, LAYOUT_MESSAGEASSISTANTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_assistant_list_activity_layout, LAYOUT_MESSAGEASSISTANTLISTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_center_item_layout, LAYOUT_MESSAGECENTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_center_layout, LAYOUT_MESSAGECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_center_type_item_layout, LAYOUT_MESSAGECENTERTYPEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_course_service_item_layout, LAYOUT_MESSAGECOURSESERVICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_course_service_list_layout, LAYOUT_MESSAGECOURSESERVICELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_interactive_item_layout, LAYOUT_MESSAGEINTERACTIVEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_interactive_list_layout, LAYOUT_MESSAGEINTERACTIVELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_notification_detail_layout, LAYOUT_MESSAGENOTIFICATIONDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_notification_item_layout, LAYOUT_MESSAGENOTIFICATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_notification_list_layout, LAYOUT_MESSAGENOTIFICATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.lss.message.R.layout.message_widget_type_item_layout, LAYOUT_MESSAGEWIDGETTYPEITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.message_center_layout gives 4, which picks the message-center case; a
    // layout id from another module gives 0 and skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be checked against the layout, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEASSISTANTITEMLAYOUT: {
          // The tag must match exactly; any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/message_assistant_item_layout_0".equals(tag)) {
            return new MessageAssistantItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_assistant_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEASSISTANTLISTACTIVITYLAYOUT: {
          if ("layout/message_assistant_list_activity_layout_0".equals(tag)) {
            return new MessageAssistantListActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_assistant_list_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECENTERITEMLAYOUT: {
          if ("layout/message_center_item_layout_0".equals(tag)) {
            return new MessageCenterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_center_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECENTERLAYOUT: {
          if ("layout/message_center_layout_0".equals(tag)) {
            return new MessageCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECENTERTYPEITEMLAYOUT: {
          if ("layout/message_center_type_item_layout_0".equals(tag)) {
            return new MessageCenterTypeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_center_type_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECOURSESERVICEITEMLAYOUT: {
          if ("layout/message_course_service_item_layout_0".equals(tag)) {
            return new MessageCourseServiceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_course_service_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECOURSESERVICELISTLAYOUT: {
          if ("layout/message_course_service_list_layout_0".equals(tag)) {
            return new MessageCourseServiceListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_course_service_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEINTERACTIVEITEMLAYOUT: {
          if ("layout/message_interactive_item_layout_0".equals(tag)) {
            return new MessageInteractiveItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_interactive_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEINTERACTIVELISTLAYOUT: {
          if ("layout/message_interactive_list_layout_0".equals(tag)) {
            return new MessageInteractiveListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_interactive_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGENOTIFICATIONDETAILLAYOUT: {
          if ("layout/message_notification_detail_layout_0".equals(tag)) {
            return new MessageNotificationDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_notification_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGENOTIFICATIONITEMLAYOUT: {
          if ("layout/message_notification_item_layout_0".equals(tag)) {
            return new MessageNotificationItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_notification_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGENOTIFICATIONLISTLAYOUT: {
          if ("layout/message_notification_list_layout_0".equals(tag)) {
            return new MessageNotificationListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_notification_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEWIDGETTYPEITEMLAYOUT: {
          if ("layout/message_widget_type_item_layout_0".equals(tag)) {
            // This binding class is built from a view array, so the single root view is wrapped in
            // a one-element array and goes through the same constructor as the array overload
            // below.
            return new MessageWidgetTypeItemLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for message_widget_type_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's thirteen, since each local number has a
    // case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null rather than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed through to
      // the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the widget type item layout is handled here; any other layout of this module still
      // returns null from this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEWIDGETTYPEITEMLAYOUT: {
          if ("layout/message_widget_type_item_layout_0".equals(tag)) {
            return new MessageWidgetTypeItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for message_widget_type_item_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 4 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, and the list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zy.lss.base.DataBinderMapperImpl());
    result.add(new com.zy.lss.basehabit.DataBinderMapperImpl());
    result.add(new com.zy.lss.upgrade.DataBinderMapperImpl());
    result.add(new com.zy.lss.widget.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids 0 to 4, where 0 is _all, the id used for whole-object change
   * notices. The private constructor leaves it a holder of static data only.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "items");
      sKeys.put(2, "stateModel");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each "layout/<name>_0" tag maps to its R.layout
   * id, thirteen entries in all, matching INTERNAL_LAYOUT_ID_LOOKUP's keys.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/message_assistant_item_layout_0", com.zy.lss.message.R.layout.message_assistant_item_layout);
      sKeys.put("layout/message_assistant_list_activity_layout_0", com.zy.lss.message.R.layout.message_assistant_list_activity_layout);
      sKeys.put("layout/message_center_item_layout_0", com.zy.lss.message.R.layout.message_center_item_layout);
      sKeys.put("layout/message_center_layout_0", com.zy.lss.message.R.layout.message_center_layout);
      sKeys.put("layout/message_center_type_item_layout_0", com.zy.lss.message.R.layout.message_center_type_item_layout);
      sKeys.put("layout/message_course_service_item_layout_0", com.zy.lss.message.R.layout.message_course_service_item_layout);
      sKeys.put("layout/message_course_service_list_layout_0", com.zy.lss.message.R.layout.message_course_service_list_layout);
      sKeys.put("layout/message_interactive_item_layout_0", com.zy.lss.message.R.layout.message_interactive_item_layout);
      sKeys.put("layout/message_interactive_list_layout_0", com.zy.lss.message.R.layout.message_interactive_list_layout);
      sKeys.put("layout/message_notification_detail_layout_0", com.zy.lss.message.R.layout.message_notification_detail_layout);
      sKeys.put("layout/message_notification_item_layout_0", com.zy.lss.message.R.layout.message_notification_item_layout);
      sKeys.put("layout/message_notification_list_layout_0", com.zy.lss.message.R.layout.message_notification_list_layout);
      sKeys.put("layout/message_widget_type_item_layout_0", com.zy.lss.message.R.layout.message_widget_type_item_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
