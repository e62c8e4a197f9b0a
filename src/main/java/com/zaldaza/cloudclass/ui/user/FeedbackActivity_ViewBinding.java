/*
 * Finds FeedbackActivity's seven annotated views in the window and routes clicks on the send
 * button to the activity's no-argument onClick. All lookups happen once, in the constructor.
 * unbind nulls the fields, removes the send listener and refuses a second call.
 */
package com.zaldaza.cloudclass.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewButtonSend;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches the window's decor view, so ids resolve anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.textHead = Utils.findRequiredViewAsType(source, R.id.text_head, "field 'textHead'", TextView.class);
    // Bound as a plain View, so no type cast is needed.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.editTextContent = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'editTextContent'", EditText.class);
    target.layoutNewFeedback = Utils.findRequiredViewAsType(source, R.id.layout_new_feedback, "field 'layoutNewFeedback'", CardView.class);
    // The same view serves both the buttonSend field and the click handler. The required lookup
    // throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onClick'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
    viewButtonSend = view;
    // Rapid repeat taps are dropped by the debouncing listener before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHead = null;
    target.viewDivider = null;
    target.editTextContent = null;
    target.layoutNewFeedback = null;
    target.buttonSend = null;
    target.rootView = null;
    target.textNumber = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewButtonSend.setOnClickListener(null);
    viewButtonSend = null;
  }
}
