/*
 * Looks up every view the individual tax calculator screen uses under a given root view, stores
 * each one in the activity's fields, and sends clicks on nine of them to the activity's single
 * onClick method. The constructor does all the binding at once, so the activity's layout must
 * already be inflated into the source view. The nine clickable views are also kept in this
 * object's own fields, because unbind still needs them to remove the listeners after it has nulled
 * the activity's fields. unbind may run only once, and a second call throws.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

/**
 * Holds the bound activity until unbind clears it; a null target is how unbind detects a second
 * call.
 */
public class IndividualTaxCalcActivity_ViewBinding implements Unbinder {
  private IndividualTaxCalcActivity target;

  /**
   * The nine View fields keep the clickable views apart from the activity's typed fields, so
   * unbind can detach their listeners even after it has nulled the activity's references.
   */
  private View viewWageSalary;

  private View viewRemuneration;

  private View viewPreTax;

  private View viewAfterTax;

  private View viewDomestic;

  private View viewAbroad;

  private View viewClear;

  private View viewCalc;

  private View viewMoreDetail;

  @UiThread
  public IndividualTaxCalcActivity_ViewBinding(IndividualTaxCalcActivity target) {
    // Uses the window's decor view as the root, so the lookups search everything the activity has
    // put on screen; any id not yet inflated there makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndividualTaxCalcActivity_ViewBinding(final IndividualTaxCalcActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description string when the id
    // is absent, and castView throws the same way if the view is not a Button, so a layout lacking
    // any of these ids fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.button_wage_salary, "field 'buttonWageSalary' and method 'onClick'");
    target.buttonWageSalary = Utils.castView(view, R.id.button_wage_salary, "field 'buttonWageSalary'", Button.class);
    viewWageSalary = view;
    // The debouncing listener ignores a repeat click that arrives before the main loop has handled
    // the previous one, so a double tap reaches onClick once; all nine listeners pass the clicked
    // view, and the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_remuneration, "field 'buttonRemuneration' and method 'onClick'");
    target.buttonRemuneration = Utils.castView(view, R.id.button_remuneration, "field 'buttonRemuneration'", Button.class);
    viewRemuneration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pre_tax, "field 'buttonPreTax' and method 'onClick'");
    target.buttonPreTax = Utils.castView(view, R.id.button_pre_tax, "field 'buttonPreTax'", Button.class);
    viewPreTax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_after_tax, "field 'buttonAfterTax' and method 'onClick'");
    target.buttonAfterTax = Utils.castView(view, R.id.button_after_tax, "field 'buttonAfterTax'", Button.class);
    viewAfterTax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_domestic, "field 'buttonDomestic' and method 'onClick'");
    target.buttonDomestic = Utils.castView(view, R.id.button_domestic, "field 'buttonDomestic'", Button.class);
    viewDomestic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_abroad, "field 'buttonAbroad' and method 'onClick'");
    target.buttonAbroad = Utils.castView(view, R.id.button_abroad, "field 'buttonAbroad'", Button.class);
    viewAbroad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // textClear and textCalc are TextViews, not Buttons, yet they take clicks the same way.
    view = Utils.findRequiredView(source, R.id.text_clear, "field 'textClear' and method 'onClick'");
    target.textClear = Utils.castView(view, R.id.text_clear, "field 'textClear'", TextView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_calc, "field 'textCalc' and method 'onClick'");
    target.textCalc = Utils.castView(view, R.id.text_calc, "field 'textCalc'", TextView.class);
    viewCalc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one step and need no field here, since
    // unbind only has to null them on the activity.
    target.imageDollarSign = Utils.findRequiredViewAsType(source, R.id.image_dollar_sign, "field 'imageDollarSign'", ImageView.class);
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
    // The whole more-detail row takes the click, not only its arrow image.
    view = Utils.findRequiredView(source, R.id.rlayout_more_detail, "field 'rlayoutMoreDetail' and method 'onClick'");
    target.rlayoutMoreDetail = Utils.castView(view, R.id.rlayout_more_detail, "field 'rlayoutMoreDetail'", RelativeLayout.class);
    viewMoreDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textPayableIncome = Utils.findRequiredViewAsType(source, R.id.text_payable_income, "field 'textPayableIncome'", TextView.class);
    target.textTaxRate = Utils.findRequiredViewAsType(source, R.id.text_tax_rate, "field 'textTaxRate'", TextView.class);
    target.textQuickDeduction = Utils.findRequiredViewAsType(source, R.id.text_quick_deduction, "field 'textQuickDeduction'", TextView.class);
    target.textPayTax = Utils.findRequiredViewAsType(source, R.id.text_pay_tax, "field 'textPayTax'", TextView.class);
    target.textAfterTax = Utils.findRequiredViewAsType(source, R.id.text_after_tax, "field 'textAfterTax'", TextView.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.editIncomeNum = Utils.findRequiredViewAsType(source, R.id.edit_income_num, "field 'editIncomeNum'", EditText.class);
    target.editFiveSocial = Utils.findRequiredViewAsType(source, R.id.edit_five_social, "field 'editFiveSocial'", EditText.class);
    target.textAfterTaxValue = Utils.findRequiredViewAsType(source, R.id.text_after_tax_value, "field 'textAfterTaxValue'", TextView.class);
    target.textTaxPayable = Utils.findRequiredViewAsType(source, R.id.text_tax_payable, "field 'textTaxPayable'", TextView.class);
    target.textIncomeMess = Utils.findRequiredViewAsType(source, R.id.text_income_mess, "field 'textIncomeMess'", TextView.class);
    target.textTaxMess = Utils.findRequiredViewAsType(source, R.id.text_tax_mess, "field 'textTaxMess'", TextView.class);
    target.layoutFiveSocial = Utils.findRequiredViewAsType(source, R.id.layout_fiveSocial, "field 'layoutFiveSocial'", LinearLayout.class);
    target.layoutExemptionTax = Utils.findRequiredViewAsType(source, R.id.layout_exemption_tax, "field 'layoutExemptionTax'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before anything else, so a repeated call hits the null check
    // and throws instead of touching the views again.
    IndividualTaxCalcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields sees null.
    target.buttonWageSalary = null;
    target.buttonRemuneration = null;
    target.buttonPreTax = null;
    target.buttonAfterTax = null;
    target.buttonDomestic = null;
    target.buttonAbroad = null;
    target.textClear = null;
    target.textCalc = null;
    target.imageDollarSign = null;
    target.imageArrow = null;
    target.rlayoutMoreDetail = null;
    target.textPayableIncome = null;
    target.textTaxRate = null;
    target.textQuickDeduction = null;
    target.textPayTax = null;
    target.textAfterTax = null;
    target.layoutDetail = null;
    target.editIncomeNum = null;
    target.editFiveSocial = null;
    target.textAfterTaxValue = null;
    target.textTaxPayable = null;
    target.textIncomeMess = null;
    target.textTaxMess = null;
    target.layoutFiveSocial = null;
    target.layoutExemptionTax = null;

    // Removing each listener drops the anonymous listener that holds the activity, so a view that
    // outlives the binding does not keep the activity reachable; these fields are non-null here
    // because the constructor's required lookups would otherwise have thrown.
    viewWageSalary.setOnClickListener(null);
    viewWageSalary = null;
    viewRemuneration.setOnClickListener(null);
    viewRemuneration = null;
    viewPreTax.setOnClickListener(null);
    viewPreTax = null;
    viewAfterTax.setOnClickListener(null);
    viewAfterTax = null;
    viewDomestic.setOnClickListener(null);
    viewDomestic = null;
    viewAbroad.setOnClickListener(null);
    viewAbroad = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewCalc.setOnClickListener(null);
    viewCalc = null;
    viewMoreDetail.setOnClickListener(null);
    viewMoreDetail = null;
  }
}
