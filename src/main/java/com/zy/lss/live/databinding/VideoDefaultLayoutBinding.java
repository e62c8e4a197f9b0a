/*
 * Describes the binding for video_default_layout, a loading, error and reload state panel. It
 * exposes four views and six bindable variables: observable flags, an observable error message and
 * a reload command. Five of the variables are observable types, so changes to their contents can
 * trigger updates, not only replacing the object. The inflate and bind overloads resolve the
 * layout through ViewDataBinding, and each abstract setter is implemented to mark its variable
 * dirty.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;
import com.zy.lss.live.widget.other.CircleProgressbar;

import unnamed.BindingCommand;
import kotlin.Unit;

public abstract class VideoDefaultLayoutBinding extends ViewDataBinding {
  /**
   * Views taken from the layout. The implementation passes them, together with the variables
   * below, to binding adapters for visibility, text and clicks.
   */
  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CircleProgressbar loadingProgress;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final TextView errorText;

  /**
   * showLoading drives loadingProgress, showError drives errorIcon and errorText, showReload only
   * counts while showError is true, and showDefault drives the layout root.
   */
  @Bindable
  public ObservableBoolean showLoading;

  @Bindable
  public ObservableBoolean showError;

  @Bindable
  public ObservableBoolean showReload;

  /**
   * The string is read with get() at bind time, so replacing its contents updates errorText
   * without calling the setter again.
   */
  @Bindable
  public ObservableField<String> errorMessage;

  @Bindable
  public ObservableBoolean showDefault;

  /**
   * A plain value rather than an observable: only setReloadClick marks it for rebinding.
   */
  @Bindable
  public BindingCommand<Unit> reloadClick;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size the observable slots. The views are
   * stored unchanged.
   */
  public VideoDefaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorIcon, CircleProgressbar loadingProgress, TextView reloadButton,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.loadingProgress = loadingProgress;
    this.reloadButton = reloadButton;
    this.errorText = errorText;
  }

  public abstract void setShowLoading(@Nullable ObservableBoolean showLoading);

  @Nullable
  public ObservableBoolean getShowLoading() {
    return showLoading;
  }

  public abstract void setShowError(@Nullable ObservableBoolean showError);

  @Nullable
  public ObservableBoolean getShowError() {
    return showError;
  }

  public abstract void setShowReload(@Nullable ObservableBoolean showReload);

  @Nullable
  public ObservableBoolean getShowReload() {
    return showReload;
  }

  public abstract void setErrorMessage(@Nullable ObservableField<String> errorMessage);

  @Nullable
  public ObservableField<String> getErrorMessage() {
    return errorMessage;
  }

  public abstract void setShowDefault(@Nullable ObservableBoolean showDefault);

  @Nullable
  public ObservableBoolean getShowDefault() {
    return showDefault;
  }

  public abstract void setReloadClick(@Nullable BindingCommand<Unit> reloadClick);

  @Nullable
  public BindingCommand<Unit> getReloadClick() {
    return reloadClick;
  }

  /**
   * Inflates with the default component. attachToRoot follows LayoutInflater rules.
   */
  @NonNull
  public static VideoDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoDefaultLayoutBinding>inflateInternal(inflater, R.layout.video_default_layout, root, attachToRoot,bindingComponent);
  }

  /**
   * No parent is passed, so the returned root is detached.
   */
  @NonNull
  public static VideoDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoDefaultLayoutBinding>inflateInternal(inflater, R.layout.video_default_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from video_default_layout instead of inflating a new one.
   */
  public static VideoDefaultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDefaultLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoDefaultLayoutBinding>bind(bindingComponent, view, R.layout.video_default_layout);
  }
}
