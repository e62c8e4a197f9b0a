/*
 * Connects a report screen's layout to its activity. The constructor finds each required view
 * under a root view and stores most of them in the activity's fields. It gives twelve of them a
 * click listener that forwards to the activity's single onClick method. Each clickable view is
 * also kept here, so unbind can remove its listener. unbind clears all of it and may run only once
 * per binding.
 */
package com.zaldaza.univ.ui.discuss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class UnivReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; while it is non-null the bindings count as live,
   * and unbind uses it to reject a second call.
   */
  private UnivReportActivity target;

  /**
   * Each clickable view is held in its own field so unbind can still reach it and detach its
   * listener after the activity's fields have been nulled.
   */
  private View viewImageView;

  private View viewTextConfirm;

  private View viewImageAdver;

  private View viewImageSex;

  private View viewImageAvatar;

  private View viewImageAttack;

  private View viewImageOther;

  /**
   * The five text views from here down get only a click listener; no activity field refers to
   * them, so these fields are their only reference in this class.
   */
  private View viewTextAdver;

  private View viewTextSex;

  private View viewTextAvatar;

  private View viewTextAttack;

  private View viewTextOther;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, or the required lookups will fail.
   */
  @UiThread
  public UnivReportActivity_ViewBinding(UnivReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnivReportActivity_ViewBinding(final UnivReportActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each view that needs both a field and a listener, because
    // the found view is needed twice: once to cast and once to attach the listener.
    View view;
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    // The view is found first and cast afterwards, instead of using findRequiredViewAsType, so
    // that the same untyped reference can receive the listener. The description string is only
    // used in the error message when the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImageView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on one of these views
    // does not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener goes to the same onClick, so the activity has to tell the views apart by
        // v.getId().
        target.onClick(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textConfirm, "field 'textConfirm' and method 'onClick'");
    target.textConfirm = Utils.castView(view, R.id.textConfirm, "field 'textConfirm'", TextView.class);
    viewTextConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAdver, "field 'imageAdver' and method 'onClick'");
    target.imageAdver = Utils.castView(view, R.id.imageAdver, "field 'imageAdver'", ImageView.class);
    viewImageAdver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSex, "field 'imageSex' and method 'onClick'");
    target.imageSex = Utils.castView(view, R.id.imageSex, "field 'imageSex'", ImageView.class);
    viewImageSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAvatar, "field 'imageAvatar' and method 'onClick'");
    target.imageAvatar = Utils.castView(view, R.id.imageAvatar, "field 'imageAvatar'", ImageView.class);
    viewImageAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAttack, "field 'imageAttack' and method 'onClick'");
    target.imageAttack = Utils.castView(view, R.id.imageAttack, "field 'imageAttack'", ImageView.class);
    viewImageAttack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageOther, "field 'imageOther' and method 'onClick'");
    target.imageOther = Utils.castView(view, R.id.imageOther, "field 'imageOther'", ImageView.class);
    viewImageOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found only for its click, so the description names just the method and nothing is assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.textAdver, "method 'onClick'");
    viewTextAdver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSex, "method 'onClick'");
    viewTextSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textAvatar, "method 'onClick'");
    viewTextAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textAttack, "method 'onClick'");
    viewTextAttack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textOther, "method 'onClick'");
    viewTextOther = view;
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
    UnivReportActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be released even if this binding
    // object is still reachable.
    target.layoutContent = null;
    target.textContent = null;
    target.textUserName = null;
    target.imageView = null;
    target.textTitle = null;
    target.textConfirm = null;
    target.imageAdver = null;
    target.imageSex = null;
    target.imageAvatar = null;
    target.imageAttack = null;
    target.imageOther = null;

    // Each listener captures target, so clearing it stops the views from keeping the activity
    // reachable after unbind.
    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewTextConfirm.setOnClickListener(null);
    viewTextConfirm = null;
    viewImageAdver.setOnClickListener(null);
    viewImageAdver = null;
    viewImageSex.setOnClickListener(null);
    viewImageSex = null;
    viewImageAvatar.setOnClickListener(null);
    viewImageAvatar = null;
    viewImageAttack.setOnClickListener(null);
    viewImageAttack = null;
    viewImageOther.setOnClickListener(null);
    viewImageOther = null;
    viewTextAdver.setOnClickListener(null);
    viewTextAdver = null;
    viewTextSex.setOnClickListener(null);
    viewTextSex = null;
    viewTextAvatar.setOnClickListener(null);
    viewTextAvatar = null;
    viewTextAttack.setOnClickListener(null);
    viewTextAttack = null;
    viewTextOther.setOnClickListener(null);
    viewTextOther = null;
  }
}
