/*
 * Maps two of this module's layouts to their generated binding classes and converts between layout
 * tags, layout ids and binding-variable ids. getDataBinder turns a layout resource id into a small
 * local key through layoutKeys, then requires the root view's tag to be that layout's expected
 * string before it builds the binding. getLayoutId goes the other way through LayoutIds, and
 * convertBrIdToString reads names from BrIds. collectDependencies hands the data binding runtime
 * the mappers of other modules and libraries, so layouts this class does not know can be resolved
 * elsewhere.
 */
package com.zy.lss.zdl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldaza.cloudclass.R;
import com.zy.lss.zdl.databinding.MainActivityBindingImpl;
import com.zy.lss.zdl.databinding.WelcomeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is read as
   * "not this module's layout".
   */
  private static final int LAYOUT_MAINACTIVITY = 1;

  private static final int LAYOUT_WELCOMEACTIVITY = 2;

  public static final SparseIntArray layoutKeys = new SparseIntArray(2);

  static {
    layoutKeys.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    layoutKeys.put(R.layout.welcome_activity, LAYOUT_WELCOMEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, so the method falls through and returns null; for
    // R.layout.main_activity it gives 1 and reaches the first case.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and match exactly; a tag such as "layout/main_activity_1" fails
      // the equals check and throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEACTIVITY: {
          if ("layout/welcome_activity_0".equals(tag)) {
            return new WelcomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with a tagged first view still
      // reaches the final return null, as no case builds a binding here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, e.g. "layout/welcome_activity_0" yields
    // R.layout.welcome_activity but any other string yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 54 gives "viewModel" while 57 or a
    // negative id gives null.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zy.lss.base.DataBinderMapperImpl());
    result.add(new com.zy.lss.basehabit.DataBinderMapperImpl());
    result.add(new com.zy.lss.course.DataBinderMapperImpl());
    result.add(new com.zy.lss.dokit.DataBinderMapperImpl());
    result.add(new com.zy.lss.homework.DataBinderMapperImpl());
    result.add(new com.zy.lss.learn.DataBinderMapperImpl());
    result.add(new com.zy.lss.live.DataBinderMapperImpl());
    result.add(new com.zy.lss.login.DataBinderMapperImpl());
    result.add(new com.zy.lss.message.DataBinderMapperImpl());
    result.add(new com.zy.lss.mine.DataBinderMapperImpl());
    result.add(new com.zy.lss.upgrade.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  public static class BrIds {
    /**
     * Holds 57 entries with consecutive keys 0 to 56, matching the initial capacity, so each id
     * maps to exactly one variable name.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(57);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "askQuestionClick");
      brIdNames.put(2, "cdnItemBinding");
      brIdNames.put(3, "cdnItems");
      brIdNames.put(4, "chatItems");
      brIdNames.put(5, "definitionBinding");
      brIdNames.put(6, "definitionItems");
      brIdNames.put(7, "dismissClick");
      brIdNames.put(8, "doubleClickBinding");
      brIdNames.put(9, "errorMessage");
      brIdNames.put(10, "hideScoreBindingCommand");
      brIdNames.put(11, "itemBindings");
      brIdNames.put(12, "items");
      brIdNames.put(13, "lockBindingCommand");
      brIdNames.put(14, "lockClick");
      brIdNames.put(15, "lockScreen");
      brIdNames.put(16, "maskClick");
      brIdNames.put(17, "onAnnouncementClick");
      brIdNames.put(18, "onBackClick");
      brIdNames.put(19, "onBannedClick");
      brIdNames.put(20, "onCdnClick");
      brIdNames.put(21, "onClarityCheckedChange");
      brIdNames.put(22, "onConfirmClickCommand");
      brIdNames.put(23, "onDismissClickCommand");
      brIdNames.put(24, "onDownloadClick");
      brIdNames.put(25, "onInputClick");
      brIdNames.put(26, "onMoreClick");
      brIdNames.put(27, "onPauseClick");
      brIdNames.put(28, "onRefreshClick");
      brIdNames.put(29, "onScoreClick");
      brIdNames.put(30, "onSendMessageClickCommand");
      brIdNames.put(31, "onTextChange");
      brIdNames.put(32, "playDuration");
      brIdNames.put(33, "rateItemBinding");
      brIdNames.put(34, "rateItems");
      brIdNames.put(35, "reloadClick");
      brIdNames.put(36, "reloadClickBinding");
      brIdNames.put(37, "setCdnBinding");
      brIdNames.put(38, "setDefinitionBinding");
      brIdNames.put(39, "setLiveDefinitionBinding");
      brIdNames.put(40, "setRateBinding");
      brIdNames.put(41, "showDefault");
      brIdNames.put(42, "showError");
      brIdNames.put(43, "showLoading");
      brIdNames.put(44, "showLock");
      brIdNames.put(45, "showLockObservable");
      brIdNames.put(46, "showMask");
      brIdNames.put(47, "showMaterialClick");
      brIdNames.put(48, "showMoreObservable");
      brIdNames.put(49, "showReload");
      brIdNames.put(50, "showScore");
      brIdNames.put(51, "singleClickBinding");
      brIdNames.put(52, "stateModel");
      brIdNames.put(53, "toolbarViewModel");
      brIdNames.put(54, "viewModel");
      brIdNames.put(55, "waterMarkAlpha");
      brIdNames.put(56, "waterMarkMarginStart");
    }

    private BrIds() {}
  }

  public static class LayoutIds {
    /**
     * Each tag here matches a string checked in getDataBinder, and each value is a key of
     * layoutKeys, keeping both directions consistent.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<java.lang.String, Integer>(2);

    static {
      layoutIdsByTag.put("layout/main_activity_0", R.layout.main_activity);
      layoutIdsByTag.put("layout/welcome_activity_0", R.layout.welcome_activity);
    }

    private LayoutIds() {}
  }
}
