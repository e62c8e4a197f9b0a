/*
 * Binds the three views of the invoice inquiry screen from a root view into the activity's fields,
 * throwing if any id is missing or has the wrong type, and clears them again on unbind. None of
 * these views get click listeners, so unbind only nulls fields; a second unbind throws because the
 * target has already been cleared.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.cloudclass.R;

public class InvoiceInquiryActivity_ViewBinding implements Unbinder {
  private InvoiceInquiryActivity target;

  @UiThread
  public InvoiceInquiryActivity_ViewBinding(InvoiceInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInquiryActivity_ViewBinding(InvoiceInquiryActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ZYWebView.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'webViewContainer'", FrameLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.webViewContainer = null;
    target.loadingView = null;
  }
}
