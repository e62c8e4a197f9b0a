/*
 * Connects InvitingCardActivity's image, template list and title fields to views found under a
 * root view. Taps on the save button go to onClick through a debouncing listener that ignores
 * rapid repeat taps. unbind clears those fields and the listener, and it may run only once.
 */
package com.zaldaza.cloudclass.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class InvitingCardActivity_ViewBinding implements Unbinder {
  private InvitingCardActivity target;

  private View viewTextSaveCard;

  @UiThread
  public InvitingCardActivity_ViewBinding(InvitingCardActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitingCardActivity_ViewBinding(final InvitingCardActivity target, View source) {
    this.target = target;

    View view;
    target.imageInvitingCard = Utils.findRequiredViewAsType(source, R.id.image_inviting_card, "field 'imageInvitingCard'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Kept in a field only so that unbind can detach its listener, since the activity holds no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.text_save_card, "method 'onClick'");
    viewTextSaveCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitingCardActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageInvitingCard = null;
    target.recyclerView = null;
    target.textTitle = null;

    viewTextSaveCard.setOnClickListener(null);
    viewTextSaveCard = null;
  }
}
