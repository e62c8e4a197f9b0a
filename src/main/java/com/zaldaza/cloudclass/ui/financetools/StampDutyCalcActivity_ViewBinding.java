/*
 * Wires a StampDutyCalcActivity's layout views into its fields and routes clicks on four of them
 * to the activity's single onClick handler. The constructor looks up each view by id in the source
 * view and assigns it to the activity. For every clickable view it also keeps its own reference,
 * so unbind can detach the listeners later. unbind then clears the activity's fields and those
 * references. The one-argument constructor uses the window's decor view as the source, so the
 * content view must already be set.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class StampDutyCalcActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and relies on that to reject a
   * second call.
   */
  private StampDutyCalcActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose for their views.
   */
  private View viewTextClear;

  private View viewTextCalc;

  private View viewTextSubjectType;

  private View viewRlayoutMoreDetail;

  @UiThread
  public StampDutyCalcActivity_ViewBinding(StampDutyCalcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StampDutyCalcActivity_ViewBinding(final StampDutyCalcActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view; views without a handler are bound in one
    // step with findRequiredViewAsType instead.
    View view;
    // Throws if the id is absent from source; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.text_clear, "field 'textClear' and method 'onClick'");
    target.textClear = Utils.castView(view, R.id.text_clear, "field 'textClear'", TextView.class);
    viewTextClear = view;
    // The debouncing listener ignores further clicks until the main thread runs its next posted
    // task, so a rapid double tap reaches onClick once. The clicked view is passed on, so onClick
    // must tell the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_calc, "field 'textCalc' and method 'onClick'");
    target.textCalc = Utils.castView(view, R.id.text_calc, "field 'textCalc'", TextView.class);
    viewTextCalc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_subject_type, "field 'textSubjectType' and method 'onClick'");
    target.textSubjectType = Utils.castView(view, R.id.text_subject_type, "field 'textSubjectType'", TextView.class);
    viewTextSubjectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached here, so no extra reference is kept for unbind.
    target.editVoucherAmount = Utils.findRequiredViewAsType(source, R.id.edit_voucher_amount, "field 'editVoucherAmount'", EditText.class);
    target.imageDollarSign = Utils.findRequiredViewAsType(source, R.id.image_dollar_sign, "field 'imageDollarSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_more_detail, "field 'rlayoutMoreDetail' and method 'onClick'");
    target.rlayoutMoreDetail = Utils.castView(view, R.id.rlayout_more_detail, "field 'rlayoutMoreDetail'", RelativeLayout.class);
    viewRlayoutMoreDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTaxCategory = Utils.findRequiredViewAsType(source, R.id.text_tax_category, "field 'textTaxCategory'", TextView.class);
    target.textTaxRate = Utils.findRequiredViewAsType(source, R.id.text_tax_rate, "field 'textTaxRate'", TextView.class);
    target.teextCalculationFormula = Utils.findRequiredViewAsType(source, R.id.teext_calculation_formula, "field 'teextCalculationFormula'", TextView.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textStampDuty = Utils.findRequiredViewAsType(source, R.id.text_stamp_duty, "field 'textStampDuty'", TextView.class);
    target.textDescribe = Utils.findRequiredViewAsType(source, R.id.text_describe, "field 'textDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StampDutyCalcActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the released
    // layout.
    target.textClear = null;
    target.textCalc = null;
    target.textSubjectType = null;
    target.editVoucherAmount = null;
    target.imageDollarSign = null;
    target.rlayoutMoreDetail = null;
    target.textTaxCategory = null;
    target.textTaxRate = null;
    target.teextCalculationFormula = null;
    target.layoutDetail = null;
    target.imageArrow = null;
    target.textMoney = null;
    target.textStampDuty = null;
    target.textDescribe = null;

    // Each anonymous listener captured the activity, so it is detached here; afterwards these
    // views no longer keep the activity reachable.
    viewTextClear.setOnClickListener(null);
    viewTextClear = null;
    viewTextCalc.setOnClickListener(null);
    viewTextCalc = null;
    viewTextSubjectType.setOnClickListener(null);
    viewTextSubjectType = null;
    viewRlayoutMoreDetail.setOnClickListener(null);
    viewRlayoutMoreDetail = null;
  }
}
