/*
 * Resolves this package's three data-bound layouts to their binding classes and answers the
 * runtime's lookups between layout tags, layout ids and BR variable names. getDataBinder first
 * turns a layout resource id into a private number from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the view's tag against the expected tag string before constructing the matching
 * Impl. A layout id missing from the table yields null, and collectDependencies lists the mappers
 * of other modules and libraries. The static tables are filled once, when each class loads.
 */
package com.zy.lss.dokit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.dokit.databinding.DoKitEnvSwitchCustomEditLayoutBindingImpl;
import com.zy.lss.dokit.databinding.DoKitSwitchEnvItemLayoutBindingImpl;
import com.zy.lss.dokit.databinding.DokitEnvSwitchLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not handled here.
   */
  private static final int LAYOUT_DOKITENVSWITCHCUSTOMEDITLAYOUT = 1;

  private static final int LAYOUT_DOKITSWITCHENVITEMLAYOUT = 2;

  private static final int LAYOUT_DOKITENVSWITCHLAYOUT = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.do_kit_env_switch_custom_edit_layout, LAYOUT_DOKITENVSWITCHCUSTOMEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.do_kit_switch_env_item_layout, LAYOUT_DOKITSWITCHENVITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dokit_env_switch_layout, LAYOUT_DOKITENVSWITCHLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dokit_env_switch_layout maps to 3 and selects the
    // DokitEnvSwitchLayoutBindingImpl case. Any other layout id gives 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose view carries no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOKITENVSWITCHCUSTOMEDITLAYOUT: {
          // The tag string must match exactly. Any other tag throws IllegalArgumentException, with
          // the received value in the message.
          if ("layout/do_kit_env_switch_custom_edit_layout_0".equals(tag)) {
            return new DoKitEnvSwitchCustomEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for do_kit_env_switch_custom_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOKITSWITCHENVITEMLAYOUT: {
          if ("layout/do_kit_switch_env_item_layout_0".equals(tag)) {
            return new DoKitSwitchEnvItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for do_kit_switch_env_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOKITENVSWITCHLAYOUT: {
          if ("layout/dokit_env_switch_layout_0".equals(tag)) {
            return new DokitEnvSwitchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dokit_env_switch_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a mapped layout. After that the method
      // returns null in every case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings the single-view getDataBinder compares against. A null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zy.lss.base.DataBinderMapperImpl());
    result.add(new com.zy.lss.basehabit.DataBinderMapperImpl());
    result.add(new com.zy.lss.upgrade.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps BR ids 0 to 4 to variable names, read by convertBrIdToString.
     */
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

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the tag strings getDataBinder checks and valued by layout resource id, so
     * getLayoutId and getDataBinder agree on which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/do_kit_env_switch_custom_edit_layout_0", R.layout.do_kit_env_switch_custom_edit_layout);
      sKeys.put("layout/do_kit_switch_env_item_layout_0", R.layout.do_kit_switch_env_item_layout);
      sKeys.put("layout/dokit_env_switch_layout_0", R.layout.dokit_env_switch_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
