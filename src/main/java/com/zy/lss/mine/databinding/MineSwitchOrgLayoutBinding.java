/*
 * Typed handles to the organisation list and the switch button, plus the screen's view model slot.
 * The subclass supplies setViewModel and the view updates. The screen is obtained through inflate
 * or bind, and both use this layout's id and the default binding component.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineSwitchOrgViewModel;

/**
 * Binding for mine_switch_org_layout: the organisation list and the switch button.
 */
public abstract class MineSwitchOrgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvSwitch;

  /**
   * Set only by the subclass's setViewModel and read back by getViewModel; null until then.
   */
  @Bindable
  public MineSwitchOrgViewModel mViewModel;

  public MineSwitchOrgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, TextView mTvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mTvSwitch = mTvSwitch;
  }

  public abstract void setViewModel(@Nullable MineSwitchOrgViewModel viewModel);

  @Nullable
  public MineSwitchOrgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineSwitchOrgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view itself.
    return (MineSwitchOrgLayoutBinding)inflateInternal(inflater, R.layout.mine_switch_org_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MineSwitchOrgLayoutBinding bind(@NonNull View view) {
    return (MineSwitchOrgLayoutBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.mine_switch_org_layout);
  }
}
