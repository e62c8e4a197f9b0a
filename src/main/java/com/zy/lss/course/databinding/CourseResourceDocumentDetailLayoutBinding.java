/*
 * Declares the typed binding for the course_resource_document_detail_layout resource. It exposes a
 * BridgeWebView and a bindable CourseResourceDocumentDetailViewModel. The static inflate and bind
 * factories without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. setViewModel is left to the
 * concrete subclass.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.resource.CourseResourceDocumentDetailViewModel;

public abstract class CourseResourceDocumentDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView webView;

  /**
   * Set by the subclass's setViewModel; it is null until a view model is supplied.
   */
  @Bindable
  public CourseResourceDocumentDetailViewModel mViewModel;

  /**
   * The subclass locates the web view and passes it here, together with its observable slot count.
   */
  public CourseResourceDocumentDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable CourseResourceDocumentDetailViewModel viewModel);

  @Nullable
  public CourseResourceDocumentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseResourceDocumentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseResourceDocumentDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseResourceDocumentDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseResourceDocumentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseResourceDocumentDetailLayoutBinding>inflateInternal(inflater, R.layout.course_resource_document_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseResourceDocumentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<CourseResourceDocumentDetailLayoutBinding>inflateInternal(inflater, R.layout.course_resource_document_detail_layout, null, false, component);
  }

  @Deprecated
  public static CourseResourceDocumentDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout, then casts it to this
    // type.
    return (CourseResourceDocumentDetailLayoutBinding)bind(component, view, R.layout.course_resource_document_detail_layout);
  }
}
