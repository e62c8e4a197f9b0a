/*
 * Holds typed references to the two ImageViews, three TextViews, two plain Views and the
 * BridgeWebView of the course_parctical_class_web_layout layout, together with the bound
 * CoursePracticalClassWebViewModel. Static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout id. They use the default
 * binding component when none is given. A subclass implements setViewModel, and getViewModel
 * returns whatever is stored in mViewModel.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.CoursePracticalClassWebViewModel;

public abstract class CourseParcticalClassWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleText;

  /**
   * A WebView subclass from the jsbridge library, exposed so callers can load pages and register
   * bridge handlers on it.
   */
  @NonNull
  public final BridgeWebView webView;

  @Bindable
  public CoursePracticalClassWebViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations: icons first, then
   * titleText, subtitleText and captionText, then the dividers and webView. A caller must follow
   * this order, because same-typed arguments such as the three TextViews or the two Views would be
   * swapped silently.
   */
  public CourseParcticalClassWebLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView titleText,
      TextView subtitleText, TextView captionText, View topDivider, View bottomDivider,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.leftIcon = leftIcon;
    this.bottomDivider = bottomDivider;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable CoursePracticalClassWebViewModel viewModel);

  @Nullable
  public CoursePracticalClassWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseParcticalClassWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseParcticalClassWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseParcticalClassWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseParcticalClassWebLayoutBinding>inflateInternal(inflater, R.layout.course_parctical_class_web_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseParcticalClassWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseParcticalClassWebLayoutBinding>inflateInternal(inflater, R.layout.course_parctical_class_web_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static CourseParcticalClassWebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseParcticalClassWebLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseParcticalClassWebLayoutBinding)bind(component, view, R.layout.course_parctical_class_web_layout);
  }
}
