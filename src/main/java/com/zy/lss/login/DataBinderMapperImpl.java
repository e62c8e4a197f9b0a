/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * library. A layout id from R is first turned into a small index from 1 to 8 by layoutIdToIndex.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before constructing the matching binding class. InnerLayoutIdLookup holds the reverse mapping
 * from that tag string to the layout id, and InnerBrLookup turns binding variable ids into their
 * names. collectDependencies lists the mappers of other modules and libraries.
 */
package com.zy.lss.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.login.databinding.AccountLoginActivityBindingImpl;
import com.zy.lss.login.databinding.AuthLoginActivityBindingImpl;
import com.zy.lss.login.databinding.InputCodeActivityBindingImpl;
import com.zy.lss.login.databinding.InputPhoneActivityBindingImpl;
import com.zy.lss.login.databinding.RegisterActivityBindingImpl;
import com.zy.lss.login.databinding.RegisterCodePopupLayoutBindingImpl;
import com.zy.lss.login.databinding.ResetPasswordActivityBindingImpl;
import com.zy.lss.login.databinding.VerificationCodeLoginActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are case numbers for the switch in getDataBinder. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the layout
   * matches no case here.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(8);

  static {
    layoutIdToIndex.put(R.layout.account_login_activity, 1);
    layoutIdToIndex.put(R.layout.auth_login_activity, 2);
    layoutIdToIndex.put(R.layout.input_code_activity, 3);
    layoutIdToIndex.put(R.layout.input_phone_activity, 4);
    layoutIdToIndex.put(R.layout.register_activity, 5);
    layoutIdToIndex.put(R.layout.register_code_popup_layout, 6);
    layoutIdToIndex.put(R.layout.reset_password_activity, 7);
    layoutIdToIndex.put(R.layout.verification_code_login_activity, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id not put in the static block yields 0, skips the whole block, and
    // the method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so an untagged view fails with a RuntimeException
      // even for a known layout instead of reaching any constructor.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the exact tag string for its layout. Any other tag, including
          // one belonging to a different layout, throws IllegalArgumentException naming the
          // expected layout and the tag received.
          if ("layout/account_login_activity_0".equals(tag)) {
            return new AccountLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_login_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/auth_login_activity_0".equals(tag)) {
            return new AuthLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_login_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/input_code_activity_0".equals(tag)) {
            return new InputCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_code_activity is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/input_phone_activity_0".equals(tag)) {
            return new InputPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_phone_activity is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/register_activity_0".equals(tag)) {
            return new RegisterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/register_code_popup_layout_0".equals(tag)) {
            return new RegisterCodePopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_code_popup_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/reset_password_activity_0".equals(tag)) {
            return new ResetPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_activity is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/verification_code_login_activity_0".equals(tag)) {
            return new VerificationCodeLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_code_login_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside layoutIdToIndex, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path of this overload ends in null, so for the
      // layouts here it can report a missing tag but builds no binding.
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
    // On a miss the map gives null, which is returned as 0 rather than unboxed, the same result as
    // a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, and they appear in the list in the
    // order they are added.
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

  public static class InnerBrLookup {
    /**
     * Ids 0 to 5 map to names, with 0 mapped to "_all", and the capacity of 6 fits exactly these
     * entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "items");
      sKeys.put(2, "onDismissClickCommand");
      sKeys.put(3, "stateModel");
      sKeys.put(4, "toolbarViewModel");
      sKeys.put(5, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so getLayoutId and
     * getDataBinder agree on which tag belongs to which layout. Each value is the R.layout id that
     * is also a key in layoutIdToIndex.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/account_login_activity_0", R.layout.account_login_activity);
      sKeys.put("layout/auth_login_activity_0", R.layout.auth_login_activity);
      sKeys.put("layout/input_code_activity_0", R.layout.input_code_activity);
      sKeys.put("layout/input_phone_activity_0", R.layout.input_phone_activity);
      sKeys.put("layout/register_activity_0", R.layout.register_activity);
      sKeys.put("layout/register_code_popup_layout_0", R.layout.register_code_popup_layout);
      sKeys.put("layout/reset_password_activity_0", R.layout.reset_password_activity);
      sKeys.put("layout/verification_code_login_activity_0", R.layout.verification_code_login_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
