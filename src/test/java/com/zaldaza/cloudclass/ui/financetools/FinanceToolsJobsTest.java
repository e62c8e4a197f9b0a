/*
 * Runs the finance calculators through Robolectric: most tests open MainToolsActivity, tap a tool
 * by its label, type amounts and read the computed result. The tax and stamp duty tools get their
 * tables from the backend that the static initializer starts, so those tests wait for a label
 * filled in from the server before they tap anything. The invoice check is built directly and
 * compared with the address the server serves.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older part's finance tools (cloudclass/ui/financetools). */
@RunWith(RobolectricTestRunner.class)
public class FinanceToolsJobsTest {

    static {
        TestBackend.start();
    }

    /**
     * Each test starts signed in as student2.
     */
    @Before
    public void clicksOn() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    /** 财务工具 → 人民币大小写: an amount in figures is written in capital numerals. */
    @Test
    public void amountIsWrittenInCapitals() {
        Activity tools = Robolectric.buildActivity(MainToolsActivity.class).setup().get();
        clickText(tools, "人民币大小写");
        MoneyCapsLookActivity activity = launchNext(MoneyCapsLookActivity.class);
        ((EditText) activity.findViewById(R.id.edit_lowercase_amount)).setText("1024.5");
        activity.findViewById(R.id.text_lowercase).performClick();
        // The conversion's result is posted to the main looper, so the test idles the looper
        // before it reads the capitals field.
        shadowOf(Looper.getMainLooper()).idle();
        // 1024.5 becomes one thousand, a zero for the empty hundreds, twenty-four yuan and five
        // jiao, closed with 整.
        assertEquals("壹仟零贰拾肆元伍角整",
                ((EditText) activity.findViewById(R.id.edit_capitalization_amount)).getText().toString());
    }

    /**
     * 个税计算: a domestic wage before tax, less social insurance and the allowance, is taxed by the bracket the server's
     * table gives (10000 - 1000 - 3500 = 5500: 20%, less 555).
     */
    @Test
    public void wageTaxIsTakenFromTheServersBrackets() {
        Activity tools = Robolectric.buildActivity(MainToolsActivity.class).setup().get();
        clickText(tools, "个税计算");
        IndividualTaxCalcActivity activity = launchNext(IndividualTaxCalcActivity.class);
        // The domestic button shows 3500 only once the server's brackets have loaded, so the test
        // waits for that text.
        waitFor(() -> "3500国内".equals(((TextView) activity.findViewById(R.id.button_domestic)).getText().toString()));
        // Chooses wage income, the pre-tax direction and the domestic allowance, idling after each
        // click so one choice applies before the next.
        for (int id : new int[]{R.id.button_wage_salary, R.id.button_pre_tax, R.id.button_domestic}) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) activity.findViewById(R.id.edit_income_num)).setText("10000");
        ((EditText) activity.findViewById(R.id.edit_five_social)).setText("1000");
        activity.findViewById(R.id.text_calc).performClick();
        // 10000 less 1000 and less 3500 leaves 5500 taxable; 5500 times 20% is 1100, less 555
        // gives 545 tax, and 10000 minus 1000 minus 545 is 8455 after tax.
        assertEquals("适用税率: 20%", ((TextView) activity.findViewById(R.id.text_tax_rate)).getText().toString());
        assertEquals("545", ((TextView) activity.findViewById(R.id.text_tax_payable)).getText().toString());
        assertEquals("8455", ((TextView) activity.findViewById(R.id.text_after_tax_value)).getText().toString());
    }

    /** 个税计算: an after-tax wage below the allowance is untaxed, so before tax it is the wage plus social insurance. */
    @Test
    public void untaxedAfterTaxWageAddsBackOnlySocialInsurance() {
        Activity tools = Robolectric.buildActivity(MainToolsActivity.class).setup().get();
        clickText(tools, "个税计算");
        IndividualTaxCalcActivity activity = launchNext(IndividualTaxCalcActivity.class);
        waitFor(() -> "3500国内".equals(((TextView) activity.findViewById(R.id.button_domestic)).getText().toString()));
        // The same setup as the pre-tax test, with the after-tax direction chosen instead.
        for (int id : new int[]{R.id.button_wage_salary, R.id.button_after_tax, R.id.button_domestic}) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) activity.findViewById(R.id.edit_income_num)).setText("3000");
        ((EditText) activity.findViewById(R.id.edit_five_social)).setText("1000");
        activity.findViewById(R.id.text_calc).performClick();
        // 3000 is below the 3500 allowance, so no tax is added back and the wage before tax is
        // 3000 plus 1000, which is 4000.
        assertEquals("4000", ((TextView) activity.findViewById(R.id.text_after_tax_value)).getText().toString());
    }

    /** 印花税计算: the first of the server's stamp duty items (a sales contract, 0.3‰) on an amount. */
    @Test
    public void stampDutyIsTheItemsRateOfTheAmount() {
        Activity tools = Robolectric.buildActivity(MainToolsActivity.class).setup().get();
        clickText(tools, "印花税计算");
        StampDutyCalcActivity activity = launchNext(StampDutyCalcActivity.class);
        // The subject label is filled from the server's first stamp duty item, so the test waits
        // for it before typing.
        waitFor(() -> "购销合同 按购销金额0.3‰贴花".equals(((TextView) activity.findViewById(R.id.text_subject_type)).getText().toString()));
        ((EditText) activity.findViewById(R.id.edit_voucher_amount)).setText("100000");
        activity.findViewById(R.id.text_calc).performClick();
        // 100000 at 0.3‰ is 30.
        assertEquals("30", ((TextView) activity.findViewById(R.id.text_stamp_duty)).getText().toString());
    }

    /** 发票查询 (its tile is not listed; started by name): the invoice check opens the page whose address the server gives. */
    @Test
    public void invoiceCheckOpensTheServersPage() {
        InvoiceInquiryActivity activity = Robolectric.buildActivity(InvoiceInquiryActivity.class).setup().get();
        android.webkit.WebView web = activity.findViewById(R.id.webView);
        // The WebView's shadow records the last URL loaded; the wait ends when that URL equals the
        // address the server supplies.
        waitFor(() -> "https://inv-veri.chinatax.gov.cn/".equals(shadowOf(web).getLastLoadedUrl()));
    }
}
