/*
 * Typed handles to one organisation row's name and check views, plus its view model slot. The
 * subclass supplies setViewModel and all view updates. A row is obtained through inflate or bind,
 * and both use this layout's id and the default binding component.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.item.MineSwitchOrgItemViewModel;

/**
 * Binding for mine_switch_org_item_layout: the organisation name and its check mark.
 */
public abstract class MineSwitchOrgItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ImageView mIvCheck;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  public MineSwitchOrgItemViewModel mViewModel;

  public MineSwitchOrgItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvTitle, ImageView mIvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvTitle = mTvTitle;
    this.mIvCheck = mIvCheck;
  }

  public abstract void setViewModel(@Nullable MineSwitchOrgItemViewModel viewModel);

  @Nullable
  public MineSwitchOrgItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineSwitchOrgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned row itself.
    return (MineSwitchOrgItemLayoutBinding)inflateInternal(inflater, R.layout.mine_switch_org_item_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MineSwitchOrgItemLayoutBinding bind(@NonNull View view) {
    return (MineSwitchOrgItemLayoutBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.mine_switch_org_item_layout);
  }
}
