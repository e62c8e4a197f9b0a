/*
 * Declares the binding for the video_live_input_panel_layout layout, exposing its edit text and
 * title view along with three bindable command variables: text change, dismiss click and
 * send-message click. Concrete subclasses implement the setters, which store the command and
 * schedule a rebind. The static inflate and bind methods create the binding through
 * ViewDataBinding from the layout resource and use the default component when none is given.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

import unnamed.BindingCommand;
import kotlin.Unit;

public abstract class VideoLiveInputPanelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView titleView;

  /**
   * Given to the edit text's text listener by the implementing class. It may be null.
   */
  @Bindable
  public BindingCommand<String> onTextChange;

  /**
   * Bound by the implementing class to clicks on the panel's root layout.
   */
  @Bindable
  public BindingCommand<Unit> onDismissClickCommand;

  /**
   * Bound by the implementing class to clicks on titleView rather than on a separate button.
   */
  @Bindable
  public BindingCommand<Unit> onSendMessageClickCommand;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the input panel passes 0.
   */
  public VideoLiveInputPanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleView = titleView;
  }

  @Nullable
  public BindingCommand<String> getOnTextChange() {
    return onTextChange;
  }

  /**
   * Implementations must store the value and mark it dirty so that the next executeBindings
   * applies it.
   */
  public abstract void setOnTextChange(@Nullable BindingCommand<String> nTextChange);

  @Nullable
  public BindingCommand<Unit> getOnDismissClickCommand() {
    return onDismissClickCommand;
  }

  public abstract void setOnDismissClickCommand(@Nullable BindingCommand<Unit> nDismissClickCommand);

  @Nullable
  public BindingCommand<Unit> getOnSendMessageClickCommand() {
    return onSendMessageClickCommand;
  }

  public abstract void setOnSendMessageClickCommand(
      @Nullable BindingCommand<Unit> nSendMessageClickCommand);

  @NonNull
  public static VideoLiveInputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoLiveInputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLiveInputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the typed binding. Parent and attach flag
    // are passed through.
    return ViewDataBinding.<VideoLiveInputPanelLayoutBinding>inflateInternal(inflater, R.layout.video_live_input_panel_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoLiveInputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated view is returned without being
    // added to any parent.
    return ViewDataBinding.<VideoLiveInputPanelLayoutBinding>inflateInternal(inflater, R.layout.video_live_input_panel_layout, null, false, component);
  }

  public static VideoLiveInputPanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLiveInputPanelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (VideoLiveInputPanelLayoutBinding)bind(component, view, R.layout.video_live_input_panel_layout);
  }
}
