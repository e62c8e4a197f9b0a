/*
 * Connects ReportActivity's annotated fields and its onClick handler to views in a layout, then
 * undoes that in unbind(). The constructor looks up each id in the source view and assigns typed
 * views to the activity's fields. It gives every clickable view a debouncing listener that
 * forwards the click to target.onClick, where the view's id picks the action. It also keeps its
 * own reference to each clicked view, including the five text labels that have no field, so
 * unbind() can detach their listeners later. Binding must happen before any bound field is used;
 * after unbind() the fields are null and a second unbind() throws.
 */
package com.zaldaza.cloudclass.ui.community;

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

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private ReportActivity target;

  /**
   * Kept only so unbind() can clear listeners; there is one of these per clickable id.
   */
  private View viewImageView;

  private View viewTextConfirm;

  private View viewImageAdver;

  private View viewImageSex;

  private View viewImageAvatar;

  private View viewImageAttack;

  private View viewImageOther;

  /**
   * Option labels bound for clicks alone. The activity has no fields for them, so these are their
   * only references here.
   */
  private View viewTextAdver;

  private View viewTextSex;

  private View viewTextAvatar;

  private View viewTextAttack;

  private View viewTextOther;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Binds against the activity's decor view, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given field description if the id is missing or the
    // view has another type. A layout change therefore surfaces at bind time rather than as a null
    // later.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    // imageView is both a field and a click source: it is found once, cast for the field, and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImageView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textConfirm, "field 'textConfirm' and method 'onClick'");
    target.textConfirm = Utils.castView(view, R.id.textConfirm, "field 'textConfirm'", TextView.class);
    viewTextConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAdver, "field 'imageAdver' and method 'onClick'");
    target.imageAdver = Utils.castView(view, R.id.imageAdver, "field 'imageAdver'", ImageView.class);
    viewImageAdver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSex, "field 'imageSex' and method 'onClick'");
    target.imageSex = Utils.castView(view, R.id.imageSex, "field 'imageSex'", ImageView.class);
    viewImageSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAvatar, "field 'imageAvatar' and method 'onClick'");
    target.imageAvatar = Utils.castView(view, R.id.imageAvatar, "field 'imageAvatar'", ImageView.class);
    viewImageAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAttack, "field 'imageAttack' and method 'onClick'");
    target.imageAttack = Utils.castView(view, R.id.imageAttack, "field 'imageAttack'", ImageView.class);
    viewImageAttack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageOther, "field 'imageOther' and method 'onClick'");
    target.imageOther = Utils.castView(view, R.id.imageOther, "field 'imageOther'", ImageView.class);
    viewImageOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Labels are looked up with findRequiredView only, since nothing but the listener uses them.
    view = Utils.findRequiredView(source, R.id.textAdver, "method 'onClick'");
    viewTextAdver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSex, "method 'onClick'");
    viewTextSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textAvatar, "method 'onClick'");
    viewTextAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textAttack, "method 'onClick'");
    viewTextAttack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textOther, "method 'onClick'");
    viewTextOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach listener views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard holds even if a later step throws.
    this.target = null;

    // Drops the activity's references to the bound views.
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

    // Listeners are removed through the stored views rather than the activity fields, because the
    // five labels have no field.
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
