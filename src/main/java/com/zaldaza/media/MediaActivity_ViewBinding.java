/*
 * Connects MediaActivity's layout views to its fields by id and routes clicks on the chat field,
 * help icon and share icon to onViewClicked. The constructor must run after the layout is set so
 * the views can be found. unbind reverses the setup by clearing the fields and detaching the click
 * listeners.
 */
package com.zaldaza.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MediaActivity_ViewBinding implements Unbinder {
  private MediaActivity target;

  private View editChatView;

  private View imageHelpView;

  private View imageShareView;

  @UiThread
  public MediaActivity_ViewBinding(MediaActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaActivity_ViewBinding(final MediaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has the wrong type, naming the field
    // in the message.
    target.mediaContainer = Utils.findRequiredViewAsType(source, R.id.mediaContainer, "field 'mediaContainer'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.edit_chat, "field 'editChat' and method 'onViewClicked'");
    target.editChat = Utils.castView(view, R.id.edit_chat, "field 'editChat'", EditText.class);
    editChatView = view;
    // The debouncing listener drops a repeated click in quick succession before forwarding it to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_help, "field 'imageHelp' and method 'onViewClicked'");
    target.imageHelp = Utils.castView(view, R.id.image_help, "field 'imageHelp'", ImageView.class);
    imageHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageCollect = Utils.findRequiredViewAsType(source, R.id.image_collect, "field 'imageCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
    imageShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", CardView.class);
  }

  /**
   * Can run only once: a second call finds target null and throws. The listeners are removed so
   * the views no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaContainer = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.editChat = null;
    target.imageHelp = null;
    target.imageCollect = null;
    target.imageShare = null;
    target.layoutBottom = null;

    editChatView.setOnClickListener(null);
    editChatView = null;
    imageHelpView.setOnClickListener(null);
    imageHelpView = null;
    imageShareView.setOnClickListener(null);
    imageShareView = null;
  }
}
