/*
 * NAMES and layoutIds hold the same eight layouts in the same order, so one index links a layout
 * name, its resource id and its binding class. getDataBinder finds that index, checks the root
 * view's tag and builds the binding; the two toolbar layouts go through the View[] variant.
 * getLayoutId works the other way, from a tag to a resource id.
 */
package com.zy.lss.basehabit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.databinding.ActivityBaseBindingImpl;
import com.zy.lss.basehabit.databinding.BaseActivityLayoutBindingImpl;
import com.zy.lss.basehabit.databinding.BaseDefaultLayoutBindingImpl;
import com.zy.lss.basehabit.databinding.CommonListLayoutBindingImpl;
import com.zy.lss.basehabit.databinding.CommonToolbarLayoutBindingImpl;
import com.zy.lss.basehabit.databinding.DialogConfirmBindingImpl;
import com.zy.lss.basehabit.databinding.LayoutToolbarBaseBindingImpl;
import com.zy.lss.basehabit.databinding.ListFooterBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layouts (by resource id and by their root tag "layout/<name>_0") to their
 * binding classes; the other modules' mappers list this one among their dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The order must match layoutIds and the case numbers below; moving one entry breaks the
   * mapping.
   */
  private static final String[] NAMES = {"activity_base", "base_activity_layout", "base_default_layout",
      "common_list_layout", "common_toolbar_layout", "dialog_confirm", "layout_toolbar_base", "list_footer"};

  private static int[] layoutIds() {
    return new int[] {R.layout.activity_base, R.layout.base_activity_layout, R.layout.base_default_layout,
        R.layout.common_list_layout, R.layout.common_toolbar_layout, R.layout.dialog_confirm,
        R.layout.layout_toolbar_base, R.layout.list_footer};
  }

  private static int indexOf(int layoutId) {
    int[] ids = layoutIds();
    for (int i = 0; i < ids.length; i++) {
      if (ids[i] == layoutId) {
        return i;
      }
    }
    // -1 marks a layout this mapper does not know, and getDataBinder then returns null.
    return -1;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = indexOf(layoutId);
    if (index < 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For list_footer the tag must read "layout/list_footer_0"; anything else throws.
    if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new ActivityBaseBindingImpl(component, view);
      case 1: return new BaseActivityLayoutBindingImpl(component, view);
      case 2: return new BaseDefaultLayoutBindingImpl(component, view);
      case 3: return new CommonListLayoutBindingImpl(component, view);
      case 5: return new DialogConfirmBindingImpl(component, view);
      case 7: return new ListFooterBindingImpl(component, view);
      // Indices 4 and 6 (common_toolbar_layout and layout_toolbar_base) fall through to the View[]
      // overload, with the single view wrapped in an array.
      default: return getDataBinder(component, new View[] {view}, layoutId);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The two <merge> layouts bind all their root views.
    if (views == null || views.length == 0) {
      return null;
    }
    int index = indexOf(layoutId);
    // No tag is checked here, unlike the single-view path.
    if (index == 4) {
      return new CommonToolbarLayoutBindingImpl(component, views);
    }
    if (index == 6) {
      return new LayoutToolbarBaseBindingImpl(component, views);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 means no layout; it is returned for a null or unknown tag.
      return 0;
    }
    int[] ids = layoutIds();
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return ids[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No id names are provided; every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mappers of the base data binding adapters and of the binding collection adapter library
    // are resolved alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    return result;
  }
}
