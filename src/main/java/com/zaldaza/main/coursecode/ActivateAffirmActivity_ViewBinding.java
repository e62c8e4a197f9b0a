/*
 * Binds ActivateAffirmActivity's annotated fields to views found by id and sends clicks on the
 * next, back and exit views to its onClick. The constructor fills the activity's fields and keeps
 * the three clickable views in its own fields. unbind clears all of them and may run only once.
 */
package com.zaldaza.main.coursecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ActivateAffirmActivity_ViewBinding implements Unbinder {
  private ActivateAffirmActivity target;

  private View viewNextStep;

  private View viewBack;

  private View viewShut;

  @UiThread
  public ActivateAffirmActivity_ViewBinding(ActivateAffirmActivity target) {
    // The window's decor view is used as the root for every id lookup, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateAffirmActivity_ViewBinding(final ActivateAffirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing id, or a view of another type, stops binding with an
    // exception whose message names the field.
    target.organizationName = Utils.findRequiredViewAsType(source, R.id.organization_name, "field 'organizationName'", TextView.class);
    target.phaseStudyName = Utils.findRequiredViewAsType(source, R.id.phasestudy_name, "field 'phaseStudyName'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    // Kept so that unbind can remove this view's listener later.
    viewNextStep = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shut, "field 'shut' and method 'onClick'");
    target.shut = Utils.castView(view, R.id.shut, "field 'shut'", TextView.class);
    viewShut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imageOrgLogo = Utils.findRequiredViewAsType(source, R.id.image_org_logo, "field 'imageOrgLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateAffirmActivity target = this.target;
    // target also serves as the bound flag. It is nulled before anything else, so a second unbind
    // throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.organizationName = null;
    target.phaseStudyName = null;
    target.subjectName = null;
    target.nextStep = null;
    target.back = null;
    target.shut = null;
    target.imageOrgLogo = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShut.setOnClickListener(null);
    viewShut = null;
  }
}
