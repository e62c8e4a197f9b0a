/*
 * Binds the live activity's greeting text view and greeting frame layout from a root view, and
 * routes clicks on the frame to the activity's onViewClicked through a debouncing listener; unbind
 * reverses all of this.
 */
package com.easefun.polyv.cloudclass.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.easefun.polyv.commonui.widget.PolyvGreetingTextView;

public class PolyvLiveActivity_ViewBinding implements Unbinder {
  private PolyvLiveActivity target;

  private View layoutGreetingView;

  @UiThread
  public PolyvLiveActivity_ViewBinding(PolyvLiveActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding; a missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolyvLiveActivity_ViewBinding(final PolyvLiveActivity target, View source) {
    this.target = target;

    View view;
    target.greetingText = Utils.findRequiredViewAsType(source, R.id.live_greeting_text, "field 'greetingText'", PolyvGreetingTextView.class);
    view = Utils.findRequiredView(source, R.id.live_layout_greeting, "field 'layoutGreeting' and method 'onViewClicked'");
    target.layoutGreeting = Utils.castView(view, R.id.live_layout_greeting, "field 'layoutGreeting'", FrameLayout.class);
    layoutGreetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PolyvLiveActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greetingText = null;
    target.layoutGreeting = null;

    layoutGreetingView.setOnClickListener(null);
    layoutGreetingView = null;
  }
}
