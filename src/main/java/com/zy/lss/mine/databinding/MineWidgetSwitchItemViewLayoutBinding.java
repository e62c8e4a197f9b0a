/*
 * An abstract binding for a layout with a label and a switch, holding both views as final fields
 * set by the constructor. inflate and bind both pass this layout id and DataBindingUtil's default
 * component to ViewDataBinding. Each then casts the binding it gets back to this type.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.zy.lss.mine.R;

/**
 * Binding for mine_widget_switch_item_view_layout: a label and a switch, with no variables.
 */
public abstract class MineWidgetSwitchItemViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final SwitchButton switchButton;

  public MineWidgetSwitchItemViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, SwitchButton switchButton) {
    // _localFieldCount sets how many observed fields the parent tracks; the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.switchButton = switchButton;
  }

  @NonNull
  public static MineWidgetSwitchItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed, so callers choose only the parent and whether to attach. The result
    // is cast from the ViewDataBinding that inflateInternal returns.
    return (MineWidgetSwitchItemViewLayoutBinding)inflateInternal(inflater, R.layout.mine_widget_switch_item_view_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MineWidgetSwitchItemViewLayoutBinding bind(@NonNull View view) {
    // This is for a view tree of this layout that was already inflated, for example by a parent
    // layout.
    return (MineWidgetSwitchItemViewLayoutBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.mine_widget_switch_item_view_layout);
  }
}
