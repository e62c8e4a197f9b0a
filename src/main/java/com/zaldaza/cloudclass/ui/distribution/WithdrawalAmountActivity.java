/*
 * Lets the user enter a withdrawal amount against the balance in a DistributionVO passed in
 * through the launch intent, and shows the 1% service charge and the net amount live as they type.
 * One TextWatcher keeps the input to at most nine integer digits and two decimals, with no
 * redundant leading zero, and its afterTextChanged recomputes the charge labels and tints the
 * submit button. Submitting checks the 10–20000 range and asks for confirmation. It then hands the
 * amount and the label texts to a WithdrawalSubscriber, which later switches this screen to its
 * success panel through the package-visible view fields.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class WithdrawalAmountActivity extends BaseActivity {

    @BindView(R.id.edit_amount_money)
    EditText editAmountMoney;
    @BindView(R.id.text_can_presented)
    TextView textCanPresented;
    @BindView(R.id.text_full_presentation)
    TextView textFullPresentation;
    @BindView(R.id.text_ready_withdrawa)
    Button textReadyWithdrawa;
    @BindView(R.id.text_wechat_account)
    TextView textWechatAccount;
    @BindView(R.id.text_amount_money)
    TextView textAmountMoney;
    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.text_wechat_num)
    TextView textWechatNum;
    @BindView(R.id.layout_withdrawals)
    LinearLayout layoutWithdrawals;
    @BindView(R.id.layout_withdrawals_success)
    LinearLayout layoutWithdrawalsSuccess;
    @BindView(R.id.text_service_charge)
    TextView textServiceCharge;
    @BindView(R.id.text_actual_amount)
    TextView textActualAmount;
    @BindView(R.id.text_success_service_charge)
    TextView textSuccessServiceCharge;
    @BindView(R.id.text_success_actual_amount)
    TextView textSuccessActualAmount;

    /**
     * Read from the intent extras in processExtraData and dereferenced without a null check in
     * initView and onClick, so the activity must be opened with a non-null value, as start
     * provides.
     */
    DistributionVO distributionVO;

    /**
     * Stores the model under the key "distributionVO", which processExtraData reads back, so the
     * two keys must stay identical.
     */
    public static void start(Context context, DistributionVO distributionVO) {
        Intent intent = new Intent(context, WithdrawalAmountActivity.class);
        intent.putExtra("distributionVO", distributionVO);
        context.startActivity(intent);
    }

    /**
     * Only money is sent to withdraw. The second parameter receives the service charge label from
     * onClick and is forwarded as the subscriber's serviceCharge, so the last two strings are kept
     * only for the success panel. The request is passed through bindLifecycle() with as(...)
     * before subscribing.
     */
    private void withdrawalsMoney(String money, String amount, String actualAmount) {
        ApiClient.getInstance().withdraw(money)
                .as(bindLifecycle())
                .subscribe(
                        new WithdrawalSubscriber(this, mContext, money, amount, actualAmount));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdrawal_amount;
    }

    @Override
    protected String getViewTitle() {
        return "提现金额";
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        distributionVO = bundle.getParcelable("distributionVO");
    }

    @Override
    protected void initView() {
        textWechatNum.setText(StringUtils.formatAccount(distributionVO.getAuthName()));
        textCanPresented.setText("可提现金额: " + String.format(
                Locale.getDefault(), "%.2f", distributionVO.getMoney()));
        // Calling setText on the field from inside these callbacks re-enters the watcher, so each
        // correction is processed again as a fresh change before the outer call continues with its
        // local copy of s.
        editAmountMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Caps the integer part at nine digits: "1234567890.5" has its point at index
                    // 10, so it becomes "123456789" plus ".5" and the cursor lands at 9.
                    if (s.toString().indexOf(".") > 9) {
                        s = s.toString().subSequence(
                                0, 9) + s.toString().substring(s.toString().indexOf(
                                ".")
                        );
                        editAmountMoney.setText(s);
                        editAmountMoney.setSelection(9);
                    }
                } else {
                    // Without a point, the whole text is cut to its first nine characters.
                    if (s.toString().length() > 9) {
                        s = s.toString().subSequence(0, 9);
                        editAmountMoney.setText(s);
                        editAmountMoney.setSelection(9);
                    }
                }

                // Keeps at most two digits after the point: for "12.345", 6 - 1 - 2 = 3 > 2, so
                // the text is cut to indexOf + 3 = 5 characters, giving "12.34".
                if (s.toString().contains(".") && (
                        s.length() - 1
                                - s.toString().indexOf(".")
                                > 2)) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    editAmountMoney.setText(s);
                    editAmountMoney.setSelection(s.length());
                }
                // A leading zero may only be followed by a point, so "05" is reset to "0" while
                // "0.5" is left alone.
                if (s.toString().startsWith("0") &&
                        s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editAmountMoney.setText(s.subSequence(0, 1));
                        editAmountMoney.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = editAmountMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(s1)) {
                    // A leading point is completed with a zero, so ".5" becomes "0.5" with the
                    // cursor after the zero.
                    if (editAmountMoney.getText().toString().trim().substring(0, 1).equals(".")) {
                        editAmountMoney.setText(
                                "0"
                                        + editAmountMoney.getText().toString().trim()
                        );
                        editAmountMoney.setSelection(1);
                        // the nested callback from setText already handled the corrected text
                        return;
                    }
                    // The tint uses the truncated integer part, so "9.99" counts as 9 and leaves
                    // the button gray, while "10.5" counts as 10 and turns it blue.
                    int defaultIntAmount = Double.valueOf(s1).intValue();
                    if (defaultIntAmount >= 10 && defaultIntAmount <= 20000) {
                        textReadyWithdrawa.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    } else {
                        textReadyWithdrawa.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_alpha_50));
                    }
                    double myDoubleAmount = Double.valueOf(s1.toString());
                    // The charge is 1% of the typed value: for "100" it is 1.0, and the net amount
                    // is 99.0.
                    double serviceCharge = myDoubleAmount * 0.01;
                    // the actual amount is based on the unrounded service charge
                    double actualAmount = myDoubleAmount - serviceCharge;

                    // Both values are rounded half-up to two places through a BigDecimal built
                    // from the double, so the binary value of the double, not its decimal text,
                    // decides ties.
                    BigDecimal bigServiceCharge = new BigDecimal(serviceCharge);
                    serviceCharge = bigServiceCharge.setScale(2, RoundingMode.HALF_UP).doubleValue();
                    bigServiceCharge = new BigDecimal(actualAmount);
                    actualAmount = bigServiceCharge.setScale(2, RoundingMode.HALF_UP).doubleValue();
                    // Double.toString prints the shortest form, so 100 shows as "1.0元" and "99.0元"
                    // rather than "1.00元". These label texts, unit included, are what onClick
                    // later passes on.
                    textServiceCharge.setText(Double.toString(serviceCharge) + "元");
                    textActualAmount.setText(Double.toString(actualAmount) + "元");
                } else {
                    // Empty input clears both labels, and the button keeps whatever tint it had
                    // last.
                    textServiceCharge.setText("");
                    textActualAmount.setText("");
                }

            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected String getPageTag() {
        return "分销-提现";
    }

    @OnClick({R.id.text_back, R.id.text_ready_withdrawa, R.id.text_full_presentation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_back:
                mActivity.finish();//返回
                break;
            case R.id.text_full_presentation:
                // Uses Java's default string conversion rather than the two-decimal format of
                // initView. The watcher then applies the same digit limits as for typed input, so
                // a balance with more than two decimals is cut to two.
                editAmountMoney.setText("" + distributionVO.getMoney());
                break;
            case R.id.text_ready_withdrawa:
                // All three strings are read at the moment of the click and captured by the
                // confirm callback, so they reflect whatever the watcher last computed.
                String amount = editAmountMoney.getText().toString().trim();
                String serviceCharge = textServiceCharge.getText().toString().trim();
                String actualAmount = textActualAmount.getText().toString().trim();
                if (TextUtils.isEmpty(amount) || amount.length() <= 0) {
                    ToastUtils.show(mContext, "请输入提现金额", ToastUtils.WARNING);
                    return;
                } else {
                    // Checks the amount without truncation, so 9.99 and 20000.99 are both
                    // rejected.
                    double defaultIntAmount = Double.valueOf(amount);
                    if (defaultIntAmount < 10 || defaultIntAmount > 20000) {
                        ToastUtils.show(mContext, "输入金额有误,金额范围为10-20000元", ToastUtils.WARNING);
                        return;
                    }
                }
                //可以提现了
                DialogUtils.showConfirmDialog(mContext, "确认提现" + amount + "元", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The request is sent only from this confirm callback.
                        withdrawalsMoney(amount, serviceCharge, actualAmount);//提现
                    }
                });
                break;
        }
    }
}
