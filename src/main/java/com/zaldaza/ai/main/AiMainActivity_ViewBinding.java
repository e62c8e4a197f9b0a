/*
 * Connects AiMainActivity's view fields to views in its layout by id and sends call-button clicks
 * to onClick. The constructor looks up each view and fails if one is missing or of the wrong type.
 * unbind nulls the fields and removes the click listener, and may be called only once.
 */
package com.zaldaza.ai.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.ai.view.AiVoiceView;
import com.zaldaza.cloudclass.R;

public class AiMainActivity_ViewBinding implements Unbinder {
  private AiMainActivity target;
  /**
   * Kept so unbind can remove the click listener.
   */
  private View buttonCallView;

  @UiThread
  public AiMainActivity_ViewBinding(AiMainActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiMainActivity_ViewBinding(AiMainActivity target, View source) {
    this.target = target;

    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imageBackground'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The button is looked up once and used both for the field and for the click listener, so the
    // error text names both.
    view = Utils.findRequiredView(source, R.id.button_call, "field 'buttonCall' and method 'onClick'");
    target.buttonCall = Utils.castView(view, R.id.button_call, "field 'buttonCall'", ImageButton.class);
    buttonCallView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one is
    // processed, so one tap starts recognition only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.animDrawable = Utils.findRequiredViewAsType(source, R.id.animDrawable, "field 'animDrawable'", AiVoiceView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.Top_text, "field 'topText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiMainActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBackground = null;
    target.recyclerView = null;
    target.buttonCall = null;
    target.animDrawable = null;
    target.topText = null;

    // Removing the listener means the button no longer refers to the activity.
    buttonCallView.setOnClickListener(null);
    buttonCallView = null;
  }
}
