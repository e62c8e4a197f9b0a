/*
 * Binds LateFeeActivity's views and clicks: the constructor finds each required view under a root
 * view and stores it in the activity's fields. It attaches a debouncing listener to the
 * start-time, end-time, clear, calculate and more-detail views, and each of these forwards to the
 * activity's single onClick. Those five views are also kept here so unbind can detach their
 * listeners. unbind may run only once; it nulls the activity's view fields, removes the listeners
 * and drops its own references.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

/**
 * 滞纳金计算
 *
 */
public class LateFeeActivity_ViewBinding implements Unbinder {
  /**
   * Target of the binding; unbind sets it to null, which is how a second unbind is detected.
   */
  private LateFeeActivity activity;

  /**
   * Views that get click listeners are held only so unbind can detach those listeners later.
   */
  private View startTimeView;

  private View endTimeView;

  private View clearView;

  private View calcView;

  private View moreDetailView;

  @UiThread
  public LateFeeActivity_ViewBinding(LateFeeActivity activity) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LateFeeActivity_ViewBinding(final LateFeeActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted description names the field in the message.
    activity.editLateFee = Utils.findRequiredViewAsType(source, R.id.edit_late_fee, "field 'editLateFee'", EditText.class);
    View view;
    // A clickable view is looked up once, then cast into its field and kept for unbind, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.text_start_time, "field 'textStartTime' and method 'onClick'");
    activity.textStartTime = Utils.castView(view, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    startTimeView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks; all five listeners call the
    // same onClick, which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_time, "field 'textEndTime' and method 'onClick'");
    activity.textEndTime = Utils.castView(view, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.imageDollarSign = Utils.findRequiredViewAsType(source, R.id.image_dollar_sign, "field 'imageDollarSign'", ImageView.class);
    activity.textTaxCategory = Utils.findRequiredViewAsType(source, R.id.text_tax_category, "field 'textTaxCategory'", TextView.class);
    activity.textTaxRate = Utils.findRequiredViewAsType(source, R.id.text_tax_rate, "field 'textTaxRate'", TextView.class);
    activity.teextCalculationFormula = Utils.findRequiredViewAsType(source, R.id.teext_calculation_formula, "field 'teextCalculationFormula'", TextView.class);
    activity.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    activity.textDelayedDays = Utils.findRequiredViewAsType(source, R.id.text_delayed_days, "field 'textDelayedDays'", TextView.class);
    activity.textOverdueGold = Utils.findRequiredViewAsType(source, R.id.text_overdue_gold, "field 'textOverdueGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_clear, "field 'textClear' and method 'onClick'");
    activity.textClear = Utils.castView(view, R.id.text_clear, "field 'textClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_calc, "field 'textCalc' and method 'onClick'");
    activity.textCalc = Utils.castView(view, R.id.text_calc, "field 'textCalc'", TextView.class);
    calcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
    // This view gets only a listener and has no field on the activity, so unbind clears nothing on
    // the activity for it.
    view = Utils.findRequiredView(source, R.id.rlayout_more_detail, "method 'onClick'");
    moreDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LateFeeActivity activity = this.activity;
    // A second unbind fails here instead of dereferencing view fields that were already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.editLateFee = null;
    activity.textStartTime = null;
    activity.textEndTime = null;
    activity.imageDollarSign = null;
    activity.textTaxCategory = null;
    activity.textTaxRate = null;
    activity.teextCalculationFormula = null;
    activity.layoutDetail = null;
    activity.textDelayedDays = null;
    activity.textOverdueGold = null;
    activity.textClear = null;
    activity.textCalc = null;
    activity.imageArrow = null;

    // Removing each listener drops the reference it holds back to the activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    calcView.setOnClickListener(null);
    calcView = null;
    moreDetailView.setOnClickListener(null);
    moreDetailView = null;
  }
}
