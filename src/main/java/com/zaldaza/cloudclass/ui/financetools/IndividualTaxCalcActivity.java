/*
 * Individual income tax calculator screen. It loads allowance figures and rate brackets from the
 * server, then computes tax for wages or labor remuneration, starting from either pre-tax or
 * after-tax income, and fills a breakdown panel with formula strings. Each choice is a pair of
 * buttons in which the disabled one marks the selected option, and setCalcData reads those enabled
 * states to pick its branch. doBusiness must have stored financeData before any calculation,
 * because every branch reads it. Amounts are handled as decimal strings through the StringUtils
 * helpers, and Double is used only for bracket and band comparisons.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.FinanceList;
import com.zaldaza.cloudclass.model.FinanceVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.List;

/**
 * @desc 个税计算器
 */
public class IndividualTaxCalcActivity extends BaseActivity {

    /**
     * Each option pair (domestic/abroad, pre/after-tax, wage/remuneration) records its selection
     * by disabling the chosen button. initData and setCalcData test isEnabled() to read it, so if
     * both buttons of a pair were enabled the code would take the else branch.
     */
    @BindView(R.id.button_abroad)
    Button buttonAbroad;
    @BindView(R.id.button_domestic)
    Button buttonDomestic;
    @BindView(R.id.button_after_tax)
    Button buttonAfterTax;
    @BindView(R.id.button_pre_tax)
    Button buttonPreTax;
    @BindView(R.id.edit_five_social)
    EditText editFiveSocial;
    @BindView(R.id.edit_income_num)
    EditText editIncomeNum;
    @BindView(R.id.layout_fiveSocial)
    LinearLayout layoutFiveSocial;
    @BindView(R.id.layout_exemption_tax)
    LinearLayout layoutExemptionTax;
    @BindView(R.id.text_clear)
    TextView textClear;
    @BindView(R.id.text_calc)
    TextView textCalc;
    @BindView(R.id.layout_detail)
    LinearLayout layoutDetail;
    @BindView(R.id.rlayout_more_detail)
    RelativeLayout rlayoutMoreDetail;
    @BindView(R.id.text_payable_income)
    TextView textPayableIncome;
    @BindView(R.id.text_tax_rate)
    TextView textTaxRate;
    @BindView(R.id.text_quick_deduction)
    TextView textQuickDeduction;
    @BindView(R.id.text_pay_tax)
    TextView textPayTax;
    @BindView(R.id.text_after_tax)
    TextView textAfterTax;
    @BindView(R.id.image_arrow)
    ImageView imageArrow;
    @BindView(R.id.text_income_mess)
    TextView textIncomeMess;
    @BindView(R.id.image_dollar_sign)
    ImageView imageDollarSign;
    @BindView(R.id.text_tax_payable)
    TextView textTaxPayable;
    @BindView(R.id.button_wage_salary)
    Button buttonWageSalary;
    @BindView(R.id.button_remuneration)
    Button buttonRemuneration;
    @BindView(R.id.text_after_tax_value)
    TextView textAfterTaxValue;
    @BindView(R.id.text_tax_mess)
    TextView textTaxMess;

    /**
     * Holds the domestic and foreign allowances and the wage and labor bracket lists. It is null
     * until onNext in doBusiness stores it, and setCalcData reads it directly, so it must be set
     * first.
     */
    private FinanceList financeData;

    /**
     * True while the detail panel is hidden, meaning the next tap on the more-detail row shows it.
     * The row handler flips it, and text_calc recomputes it from the panel's visibility.
     */
    private boolean isOpenMoreDetail = false;
    /**
     * While true, a tap on the detail row fills the panel with zero placeholders through initData
     * before opening it. Once a calculation or that first tap clears it, the reset stops, so
     * computed results survive later toggling.
     */
    private boolean isFirstClick = true;

    /**
     * Resets every result view to zero placeholders. The caption follows the pre/after-tax pair:
     * with pre-tax selected (button disabled), the headline value is after-tax income, so the
     * after-tax caption is shown, and the reverse for after-tax input.
     */
    private void initData() {
        textPayableIncome.setText("应纳所得: 0");
        textTaxRate.setText("适用税率: 0%");
        textQuickDeduction.setText("速算扣除数: 0");
        textPayTax.setText("应缴个税: 0 = 0 * 0% - 0");
        textAfterTax.setText("税后收入: 0 = 0 - 0 - ( 0 * 0% - 0)");
        textTaxPayable.setText("0");
        textAfterTaxValue.setText("0");
        if (!buttonPreTax.isEnabled()) {
            textIncomeMess.setText("税后收入( 元 )");
        } else {
            textIncomeMess.setText("税前收入( 元 )");
        }
    }

    /**
     * Writes every result view from the entered income. It branches first on wage versus labor
     * remuneration, then on pre-tax versus after-tax input.
     */
    private void setCalcData(String incomeSrc) {
        String mFiveSocial = editFiveSocial.getText().toString().trim();
        // Empty social-insurance input counts as zero, so the string arithmetic below always gets
        // a number.
        if (TextUtils.isEmpty(mFiveSocial)) {
            mFiveSocial = "0";
        }

        // mFinanceData is the allowance taken off before tax. It is the domestic or foreign value,
        // chosen by which button of that pair is disabled.
        String mFinanceData;
        if (!buttonDomestic.isEnabled()) {
            mFinanceData = financeData.getDomestic();
        } else {
            mFinanceData = financeData.getForeign();
        }

        if (!buttonWageSalary.isEnabled()) {
            //工资薪金
            if (!buttonPreTax.isEnabled()) {
                //税前
                String n3 = StringUtils.subtract(StringUtils.subtract(incomeSrc, mFiveSocial), mFinanceData);

                // n3 is income minus social insurance minus allowance. A negative result starts
                // with '-', which sorts before "0" in String.compareTo, so it is caught here and
                // the taxable amount n2 is clamped to 0. Example: income 10000, social 1000 and
                // allowance 5000 give n3 = 4000.
                double n2;
                if (n3.compareTo("0") < 0) {
                    n2 = 0;
                } else {
                    n2 = Double.parseDouble(n3);
                }
                String deduct = "0";
                String rate = "0";
                //阶级
                List<FinanceVO> mEnterprise = financeData.getEnterprise();
                // An entry matches when min < n2 ≤ max, or when min < n2 and max is 0, which acts
                // as an open top. The loop never breaks, so a later matching entry overrides an
                // earlier one. If nothing matches, rate and deduct stay "0" and the tax is 0.
                for (FinanceVO data : mEnterprise) {
                    double min = data.getMin();
                    double max = data.getMax();
                    if (min < n2 && n2 <= max) {
                        rate = data.getRate();
                        deduct = data.getSimplifiedDeduct();
                    }
                    if (min < n2 && max == 0) {
                        rate = data.getRate();
                        deduct = data.getSimplifiedDeduct();
                    }
                }
                // rate is a fraction, and times 100 it gives the displayed percentage, so "0.1"
                // shows as 10.
                String taxPercent = StringUtils.multiply(rate, "100");

                textTaxRate.setText("适用税率: " + taxPercent + "%");
                textPayableIncome.setText("应纳所得: " + n2);
                textQuickDeduction.setText("速算扣除数: " + deduct);

                //应缴个税
                String payTax = StringUtils.subtract(StringUtils.multiply("" + n2, rate), deduct);
                // Tax is n2 × rate − deduct. preTax is despite its name the after-tax income:
                // income − social − tax. Continuing the example with a matched rate of 0.1 and
                // deduct 210: tax = 4000 × 0.1 − 210 = 190, and preTax = 10000 − 1000 − 190 =
                // 8810.
                String preTax = StringUtils.subtract(StringUtils.subtract(incomeSrc, mFiveSocial), payTax);

                // When the difference is negative, the formula lines show zeros instead of the raw
                // negative n3.
                if (n3.compareTo("0") < 0) {
                    textPayTax.setText("应缴个税: " + payTax + " = " + "0" + " * " + "0" + "% - " + deduct);
                    textAfterTax.setText("税后收入: " + preTax + " = " + incomeSrc + " - " + mFiveSocial + " - " + "0" + " * " + "0" + "% - " + deduct + ")");
                } else {
                    textPayTax.setText("应缴个税: " + payTax + " = " + "(" + incomeSrc + " - " + mFiveSocial + " - " + mFinanceData + ")" + " * " + taxPercent + "% - " + deduct);
                    textAfterTax.setText("税后收入: " + preTax + " = " + incomeSrc + " - " + mFiveSocial + " - " + "((" + incomeSrc + " - " + mFiveSocial + " - " + mFinanceData + ")" + " * " + taxPercent + "% - " + deduct + ")");
                }
                // The headline shows tax and after-tax income, and the caption is switched to the
                // after-tax label to match.
                textTaxPayable.setText(payTax + "");
                textAfterTaxValue.setText(preTax + "");
                textIncomeMess.setText("税后收入( 元 )");
            } else {
                //税后
                String n3 = StringUtils.subtract(incomeSrc, mFinanceData);

                // For after-tax wage input, n3 is the entered income minus the allowance only,
                // clamped to 0 when not positive. Brackets are then matched on the dmin/dmax
                // bounds rather than min/max, under the same rules as the pre-tax loop.
                double n2;
                if (n3.compareTo("0") <= 0)
                    n2 = 0;
                else
                    n2 = Double.parseDouble(n3);
                String deduct = "0";
                String rate = "0";
                //阶级
                List<FinanceVO> mEnterprise = financeData.getEnterprise();
                for (FinanceVO data : mEnterprise) {
                    double dmin = data.getDmin();
                    double dmax = data.getDmax();
                    if (dmin < n2 && n2 <= dmax) {
                        rate = data.getRate();
                        deduct = data.getSimplifiedDeduct();
                    }
                    if (dmin < n2 && dmax == 0) {
                        rate = data.getRate();
                        deduct = data.getSimplifiedDeduct();
                    }
                }

                String oneRateStr = StringUtils.multiply(rate, "100");
                textTaxRate.setText("适用税率: " + oneRateStr + "%");

                //应纳所得
                String n4 = StringUtils.divide(StringUtils.subtract(StringUtils.subtract(incomeSrc, mFinanceData), deduct), StringUtils.subtract("1", rate));
                // n4 recovers the taxable amount X from after-tax = X + allowance − (X × rate −
                // deduct), giving X = (income − allowance − deduct) / (1 − rate). Example: (8810 −
                // 5000 − 210) / 0.9 = 4000, and taxType then becomes 4000 + 5000 + 1000 = 10000,
                // which reverses the pre-tax example.
                if (n4.compareTo("0") <= 0) {
                    n4 = "0";
                }
                // Pre-tax income is the taxable amount with the allowance and social insurance
                // added back, or the entered income plus social insurance when nothing is taxable.
                String taxType = "0".equals(n4) ? StringUtils.add(incomeSrc, mFiveSocial) : StringUtils.add(StringUtils.add(n4, mFinanceData), mFiveSocial);

                //应缴个税
                String payTax = StringUtils.subtract(StringUtils.multiply(StringUtils.subtract(StringUtils.subtract(taxType, mFiveSocial), mFinanceData), rate), deduct);

                // The tax line above takes social and allowance back out of taxType, which amounts
                // to n4 × rate − deduct: (10000 − 1000 − 5000) × 0.1 − 210 = 190. The after-tax
                // formula shows the entered income as its result.
                textPayableIncome.setText("应纳所得: " + (n4.compareTo("0") <= 0 ? "0" : n4));
                textQuickDeduction.setText("速算扣除数: " + deduct);
                textPayTax.setText("应缴个税: " + payTax + " = " + "(" + taxType + " - " + mFiveSocial + " - " + mFinanceData + ")" + " * " + oneRateStr + "% - " + deduct);
                textAfterTax.setText("税后收入: " + incomeSrc + " = " + taxType + " - " + mFiveSocial + " - " + "((" + taxType + " - " + mFiveSocial + " - " + mFinanceData + ")" + " * " + oneRateStr + "% - " + deduct + ")");
                // The headline shows tax and the recovered pre-tax income, with the caption
                // switched to the pre-tax label.
                textTaxPayable.setText(payTax + "");
                textAfterTaxValue.setText(taxType + "");
                textIncomeMess.setText("税前收入( 元 )");
            }
        } else {
            //劳务报酬
            String m0 = "0";
            // The labor branch never reads social insurance or the allowance. m0 is the displayed
            // quick deduction and stays "0" except in the top band. n1 is the entered income as a
            // double and selects the band; Double.parseDouble throws NumberFormatException for
            // non-numeric text.
            double n1 = Double.parseDouble(incomeSrc);
            if (!buttonPreTax.isEnabled()) {
                //税前
                double n2 = Double.parseDouble(StringUtils.multiply(incomeSrc, "0.8"));
                // The rate and deduct are looked up on n2, which is 80% of income, whichever band
                // the income falls in below.
                String rateStr = "0";
                String deduct = "0";
                //阶级
                List<FinanceVO> mLabor = financeData.getLabor();
                for (FinanceVO data : mLabor) {
                    double min = data.getMin();
                    double max = data.getMax();
                    if (min < n2 && n2 <= max) {
                        rateStr = data.getRate();
                        deduct = data.getSimplifiedDeduct();
                    }
                    if (min < n2 && max == 0) {
                        rateStr = data.getRate();
                        deduct = data.getSimplifiedDeduct();
                    }
                }
                String two;
                String tax;
                // There are three bands. Up to 800 there is no tax. Above 800 up to 4000, taxable
                // is income − 800 with no deduction. Above 4000, taxable is income × 0.8 less the
                // matched deduct. Example: 3000 gives taxable 2200, and at a matched rate of 0.2
                // the tax is 440 and after-tax income 2560.
                if (n1 <= 800) {
                    two = StringUtils.multiply("0", "100");
                    textPayTax.setText("应缴个税: 0 = 0 * " + two + "% - 0");
                    textAfterTax.setText("税后收入: " + incomeSrc + " = " + incomeSrc + " - (0 * " + two + "% - 0)");
                    textTaxPayable.setText("0");
                    textAfterTaxValue.setText(incomeSrc);
                    tax = "0";
                } else if (800 < n1 && n1 <= 4000) {
                    tax = StringUtils.subtract(incomeSrc, "800");
                    two = StringUtils.multiply(rateStr, "100");
                    String payTax = StringUtils.subtract(StringUtils.multiply(tax, rateStr), "0");
                    String preTax = StringUtils.subtract(incomeSrc, payTax);
                    textPayTax.setText("应缴个税: " + payTax + " = (" + incomeSrc + " - 800) * " + two + "% - 0");
                    textAfterTax.setText("税后收入: " + preTax + " = " + incomeSrc + " - ((" + incomeSrc + " - 800) * " + two + "% - 0)");
                    textTaxPayable.setText(payTax);
                    textAfterTaxValue.setText(preTax);
                } else {
                    // In the top band, 10000 gives taxable 8000 and tax = 8000 × rate − deduct. m0
                    // takes deduct so the quick-deduction line shows it.
                    two = StringUtils.multiply(rateStr, "100");
                    tax = StringUtils.multiply(incomeSrc, "0.8");
                    String n7 = StringUtils.multiply(tax, rateStr);
                    m0 = deduct;
                    String payTax = StringUtils.subtract(n7, m0);
                    String preTax = StringUtils.subtract(incomeSrc, payTax);
                    textPayTax.setText("应缴个税: " + payTax + " =  ( " + incomeSrc + " * (1 - 0.2)) * " + two + "% - " + m0);
                    textAfterTax.setText("税后收入: " + preTax + " = " + incomeSrc + " - ( ( " + incomeSrc + " * (1 - 0.2)) * " + two + "% - " + m0 + ")");
                    textTaxPayable.setText(payTax);
                    textAfterTaxValue.setText(preTax);
                }

                // These lines are shared by all three bands; each band sets tax and two before
                // reaching them.
                textPayableIncome.setText("应纳所得: " + tax);
                textTaxRate.setText("适用税率: " + two + "%");
                textQuickDeduction.setText("速算扣除数: " + m0);

                textIncomeMess.setText("税后收入( 元 )");
            } else {
                //税后
                String rateStr = "0";
                // For after-tax labor input, brackets are matched on dmin/dmax using the entered
                // after-tax income n1 directly.
                String deduct = "0";
                //阶级
                List<FinanceVO> mLabor = financeData.getLabor();
                for (int i = 0; i < mLabor.size(); i++) {
                    double dmin = mLabor.get(i).getDmin();
                    double dmax = mLabor.get(i).getDmax();
                    if (dmin < n1 && n1 <= dmax) {
                        rateStr = mLabor.get(i).getRate();
                        deduct = mLabor.get(i).getSimplifiedDeduct();
                    }
                    if (dmin < n1 && dmax == 0) {
                        rateStr = mLabor.get(i).getRate();
                        deduct = mLabor.get(i).getSimplifiedDeduct();
                    }
                }
                // tax2 inverts the top-band rule after-tax = P − (0.8P × rate − deduct), giving P
                // = (income − deduct) / (1 − 0.8 × rate). This pre-tax estimate then picks which
                // band applies.
                String tax2 = StringUtils.divide(StringUtils.subtract(incomeSrc, deduct), StringUtils.subtract("1", StringUtils.multiply("0.8", rateStr)));
                String two = StringUtils.multiply(rateStr, "100");
                String tax;
                // If the estimated pre-tax amount is at most 800, no tax applies and the pre-tax
                // income equals the entered income.
                if (Double.parseDouble(tax2) <= 800) {
                    textPayTax.setText("应缴个税: 0 = 0 * " + two + "% - 0");
                    textAfterTax.setText("税后收入: " + incomeSrc + " = " + incomeSrc + " - (0 * " + two + "% - 0)");
                    textTaxPayable.setText("0");
                    textAfterTaxValue.setText(incomeSrc);
                    tax = "0";
                } else if (800 < Double.parseDouble(tax2) && Double.parseDouble(tax2) <= 4000) {
                    // The middle band inverts after-tax = P − (P − 800) × rate, giving P = (income
                    // − 800 × rate) / (1 − rate). Example: 2560 at rate 0.2 gives (2560 − 160) /
                    // 0.8 = 3000, taxable 2200 and tax 440.
                    String n5 = StringUtils.divide(StringUtils.subtract(StringUtils.subtract(incomeSrc, StringUtils.multiply("800", rateStr)), "0"), StringUtils.subtract("1", rateStr));
                    tax = StringUtils.subtract(n5, "800");
                    String payTax = StringUtils.subtract(StringUtils.multiply(tax, rateStr), "0");
                    textPayTax.setText("应缴个税: " + payTax + " = (" + n5 + " - 800) * " + two + "% - 0");
                    textAfterTax.setText("税后收入: " + incomeSrc + " = " + n5 + " - ((" + n5 + " - 800) * " + two + "% - 0)");
                    textTaxPayable.setText(payTax);
                    textAfterTaxValue.setText(n5);
                } else {
                    // n8 repeats tax2's formula with m0 as the deduction and is shown as the
                    // recovered pre-tax income. Taxable is tax2 × 0.8, and tax is taxable × rate −
                    // m0.
                    m0 = deduct;
                    String n8 = StringUtils.divide(StringUtils.subtract(incomeSrc, m0), StringUtils.subtract("1", StringUtils.multiply("0.8", rateStr)));
                    tax = StringUtils.multiply(tax2, "0.8");
                    String payTax = StringUtils.subtract(StringUtils.multiply(tax, rateStr), m0);
                    textPayTax.setText("应缴个税: " + payTax + " =  ( " + n8 + " * (1 - 0.2)) * " + two + "% - " + m0);
                    textAfterTax.setText("税后收入: " + incomeSrc + " = " + n8 + " - ( ( " + n8 + " * (1 - 0.2)) * " + two + "% - " + m0 + ")");
                    textTaxPayable.setText(payTax);
                    textAfterTaxValue.setText(n8);
                }
                // These are shared lines for all three after-tax labor bands. The caption switches
                // to pre-tax because the headline value is now the recovered pre-tax income.
                textPayableIncome.setText("应纳所得: " + tax);
                textTaxRate.setText("适用税率: " + two + "%");
                textQuickDeduction.setText("速算扣除数: " + m0);

                textIncomeMess.setText("税前收入( 元 )");
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, IndividualTaxCalcActivity.class));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_individual_tax;
    }

    @Override
    protected String getPageTag() {
        return "工具-个税计算";
    }

    @Override
    protected String getViewTitle() {
        return "个税计算";
    }

    /**
     * start passes no extras, so there is nothing to read here.
     */
    @Override
    protected void processExtraData(@NonNull Bundle bundle) {

    }

    @Override
    protected void initView() {
    }

    /**
     * Requests the finance list with argument "0" through RxTransformers' schedulers, bound to
     * this activity's lifecycle, with ProgressSubscriber built on mContext.
     */
    @Override
    protected void doBusiness() {
        ApiClient.getInstance().getFinanceList("0")
                .compose(RxTransformers.applySchedulers())
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<FinanceList>(mContext) {
                    @Override
                    public void onNext(FinanceList data) {
                        // Enables the calculate button and prefixes the two allowance values onto
                        // the domestic and foreign labels. It then stores the data that
                        // setCalcData reads.
                        textCalc.setEnabled(true);
                        buttonDomestic.setText(data.getDomestic() + "国内");
                        buttonAbroad.setText(data.getForeign() + "外籍");
                        financeData = data;
                    }
                });
    }

    /**
     * A pair click disables the chosen button, enables its partner, colours the chosen one white
     * and the other black_de. These enabled states are the only record of the selections.
     */
    @OnClick({R.id.button_abroad, R.id.button_after_tax, R.id.button_domestic, R.id.button_pre_tax, R.id.button_remuneration, R.id.button_wage_salary, R.id.rlayout_more_detail
            , R.id.text_calc, R.id.text_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_abroad:
                buttonDomestic.setEnabled(true);
                buttonAbroad.setEnabled(false);
                buttonDomestic.setTextColor(ContextCompat.getColor(mContext, R.color.black_de));
                buttonAbroad.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case R.id.button_after_tax:
                buttonPreTax.setEnabled(true);
                buttonAfterTax.setEnabled(false);
                buttonPreTax.setTextColor(ContextCompat.getColor(mContext, R.color.black_de));
                buttonAfterTax.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case R.id.button_domestic:
                buttonDomestic.setEnabled(false);
                buttonAbroad.setEnabled(true);
                buttonDomestic.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                buttonAbroad.setTextColor(ContextCompat.getColor(mContext, R.color.black_de));
                break;
            case R.id.button_pre_tax:
                buttonPreTax.setEnabled(false);
                buttonAfterTax.setEnabled(true);
                buttonPreTax.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                buttonAfterTax.setTextColor(ContextCompat.getColor(mContext, R.color.black_de));
                break;
            // Remuneration hides the social-insurance and exemption rows, since the labor branch
            // reads neither; text already typed in the social field stays but goes unused.
            case R.id.button_remuneration:
                buttonWageSalary.setEnabled(true);
                buttonRemuneration.setEnabled(false);
                layoutFiveSocial.setVisibility(View.GONE);
                layoutExemptionTax.setVisibility(View.GONE);
                buttonWageSalary.setTextColor(ContextCompat.getColor(mContext, R.color.black_de));
                buttonRemuneration.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                textIncomeMess.setText("税前收入( 元 )");
                break;
            case R.id.button_wage_salary:
                buttonWageSalary.setEnabled(false);
                buttonRemuneration.setEnabled(true);
                layoutFiveSocial.setVisibility(View.VISIBLE);
                layoutExemptionTax.setVisibility(View.VISIBLE);
                buttonWageSalary.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                buttonRemuneration.setTextColor(ContextCompat.getColor(mContext, R.color.black_de));
                textIncomeMess.setText("税后收入( 元 )");
                break;
            // The first tap fills the placeholders and opens the panel. Later taps toggle it using
            // isOpenMoreDetail, turning the arrow to 90 degrees when open and 0 when closed.
            case R.id.rlayout_more_detail:
                if (isFirstClick) {
                    initData();
                    isFirstClick = false;
                    isOpenMoreDetail = false;
                    imageArrow.animate().setDuration(200).rotation(90).start();
                    layoutDetail.setVisibility(View.VISIBLE);
                    return;
                }
                if (isOpenMoreDetail) {
                    isOpenMoreDetail = false;
                    layoutDetail.setVisibility(View.VISIBLE);
                    imageArrow.animate().setDuration(200).rotation(90).start();
                } else {
                    isOpenMoreDetail = true;
                    layoutDetail.setVisibility(View.GONE);
                    imageArrow.animate().setDuration(200).rotation(0).start();
                }
                break;
            // Empty income shows a warning and skips the calculation. Clearing isFirstClick keeps
            // a later detail tap from overwriting results with zeros. isOpenMoreDetail is taken
            // from the panel's current visibility so the next tap flips it correctly.
            case R.id.text_calc:
                String incomeSrc = editIncomeNum.getText().toString().trim();
                if (TextUtils.isEmpty(incomeSrc)) {
                    ToastUtils.show(mContext, "请输入收入金额", ToastUtils.WARNING);
                    return;
                }
                isFirstClick = false;
                isOpenMoreDetail = layoutDetail.getVisibility() != View.VISIBLE;
                setCalcData(incomeSrc);
                KeyboardUtils.hideSoftInput(mActivity);
                break;
            // Resets result views and both inputs, leaving the option selections and panel
            // visibility as they are.
            case R.id.text_clear:
                initData();
                editIncomeNum.getText().clear();
                editFiveSocial.getText().clear();
                break;
        }
    }
}
