/*
 * Binds ClassSelectActivity's recycler view and its back and next buttons by id, and sends clicks
 * on both buttons to the activity's onClick. unbind nulls the fields and removes both listeners,
 * and it throws if called a second time.
 */
package com.zaldaza.main.coursecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ClassSelectActivity_ViewBinding implements Unbinder {
  private ClassSelectActivity target;

  private View viewBack;

  private View viewNextStep;

  @UiThread
  public ClassSelectActivity_ViewBinding(ClassSelectActivity target) {
    // Lookups search the whole decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSelectActivity_ViewBinding(final ClassSelectActivity target, View source) {
    this.target = target;

    View view;
    // No listener is set on the recycler view here; row taps go through the adapter's own listener
    // set in initView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSelectActivity target = this.target;
    // target is nulled first, so this check makes any repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back = null;
    target.nextStep = null;

    // Clearing the listeners drops the views' references to the activity through the click
    // callbacks.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
