/*
 * Connects LiveDetailFragment's web view, container, loading overlay, enter button and enter
 * layout to views under the given root. Taps on the enter button go to onViewClicked through a
 * debouncing listener that ignores rapid repeat taps. unbind clears every bound field and the
 * listener, and a second call throws.
 */
package com.zaldaza.cloudclass.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.cloudclass.R;

public class LiveDetailFragment_ViewBinding implements Unbinder {
  private LiveDetailFragment target;

  private View viewBtnEnter;

  @UiThread
  public LiveDetailFragment_ViewBinding(final LiveDetailFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ZYWebView.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'webViewContainer'", FrameLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", FrameLayout.class);
    // The enter button is both a field and a click target. It is found once as a plain View, cast
    // for the field, and kept in viewBtnEnter so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", Button.class);
    viewBtnEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutEnter = Utils.findRequiredViewAsType(source, R.id.layout_enter, "field 'layoutEnter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailFragment target = this.target;
    // Guards against clearing twice: after the first unbind, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.webViewContainer = null;
    target.loadingView = null;
    target.btnEnter = null;
    target.layoutEnter = null;

    // Detaching the listener drops its captured reference to the fragment.
    viewBtnEnter.setOnClickListener(null);
    viewBtnEnter = null;
  }
}
