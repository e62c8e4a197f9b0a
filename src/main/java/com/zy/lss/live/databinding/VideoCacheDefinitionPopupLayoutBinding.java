/*
 * Declares the clarity popup's radio group and five radio buttons as fields. It also declares a
 * checked-change listener and dismiss and confirm commands as bindable properties, plus static
 * helpers that inflate or bind video_cache_definition_popup_layout. All inflate overloads reach
 * inflateInternal with that layout id, and the shorter ones supply DataBindingUtil's default
 * component. The three setters are abstract: a subclass stores each value and applies it to the
 * matching view, while the getters here only return the fields.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

import unnamed.BindingCommand;
import kotlin.Unit;

public abstract class VideoCacheDefinitionPopupLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup clarityGroup;

  @NonNull
  public final android.widget.RadioButton clarityRate1Button;

  @NonNull
  public final android.widget.RadioButton clarityRate2Button;

  @NonNull
  public final android.widget.RadioButton clarityRate3Button;

  @NonNull
  public final android.widget.RadioButton clarityRate4Button;

  @NonNull
  public final android.widget.RadioButton clarityRate5Button;

  /**
   * Held as a plain listener rather than a command, so the group's checked changes reach it
   * directly once the subclass installs it on clarityGroup.
   */
  @Bindable
  public android.widget.RadioGroup.OnCheckedChangeListener onClarityCheckedChange;

  /**
   * No view field is declared here for the views these two commands attach to. The subclass keeps
   * its own references to them.
   */
  @Bindable
  public BindingCommand<Unit> onDismissClickCommand;

  @Bindable
  public BindingCommand<Unit> onConfirmClickCommand;

  /**
   * The five buttons follow the group in numeric order. The subclass must supply them in exactly
   * this order, since each lands in a final field.
   */
  public VideoCacheDefinitionPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.RadioGroup clarityGroup, android.widget.RadioButton clarityRate1Button,
      android.widget.RadioButton clarityRate2Button, android.widget.RadioButton clarityRate3Button,
      android.widget.RadioButton clarityRate4Button,
      android.widget.RadioButton clarityRate5Button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clarityGroup = clarityGroup;
    this.clarityRate1Button = clarityRate1Button;
    this.clarityRate2Button = clarityRate2Button;
    this.clarityRate3Button = clarityRate3Button;
    this.clarityRate4Button = clarityRate4Button;
    this.clarityRate5Button = clarityRate5Button;
  }

  public abstract void setOnClarityCheckedChange(
      @Nullable android.widget.RadioGroup.OnCheckedChangeListener onClarityCheckedChange);

  @Nullable
  public android.widget.RadioGroup.OnCheckedChangeListener getOnClarityCheckedChange() {
    return onClarityCheckedChange;
  }

  public abstract void setOnDismissClickCommand(
      @Nullable BindingCommand<Unit> onDismissClickCommand);

  @Nullable
  public BindingCommand<Unit> getOnDismissClickCommand() {
    return onDismissClickCommand;
  }

  public abstract void setOnConfirmClickCommand(
      @Nullable BindingCommand<Unit> onConfirmClickCommand);

  @Nullable
  public BindingCommand<Unit> getOnConfirmClickCommand() {
    return onConfirmClickCommand;
  }

  @NonNull
  public static VideoCacheDefinitionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent can
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCacheDefinitionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCacheDefinitionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCacheDefinitionPopupLayoutBinding>inflateInternal(inflater, R.layout.video_cache_definition_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoCacheDefinitionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCacheDefinitionPopupLayoutBinding>inflateInternal(inflater, R.layout.video_cache_definition_popup_layout, null, false, component);
  }

  public static VideoCacheDefinitionPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCacheDefinitionPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind maps existing views instead of inflating. The cast assumes the view's tree came from
    // this layout.
    return (VideoCacheDefinitionPopupLayoutBinding)bind(component, view, R.layout.video_cache_definition_popup_layout);
  }
}
