/*
 * Computes stamp duty from a voucher amount and a tax item. doBusiness loads the list of tax items
 * and shows its first entry. Tapping the subject view opens a picker over that list; calculate
 * multiplies the amount by the chosen item's rate and fills the detail panel; clear resets the
 * panel; and the more-detail header shows or hides the panel while animating the arrow. The picker
 * and the calculation both read financeData, which is set only when the list request delivers its
 * result.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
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

import java.util.ArrayList;

/**
 * 印花税计算
 *
 */

public class StampDutyCalcActivity extends BaseActivity {
	@BindView(R.id.text_subject_type)
	TextView textSubjectType;
	@BindView(R.id.edit_voucher_amount)
	EditText editVoucherAmount;
	@BindView(R.id.image_dollar_sign)
	ImageView imageDollarSign;
	@BindView(R.id.text_money)
	TextView textMoney;
	@BindView(R.id.text_tax_category)
	TextView textTaxCategory;
	@BindView(R.id.text_tax_rate)
	TextView textTaxRate;
	@BindView(R.id.teext_calculation_formula)
	TextView teextCalculationFormula;
	@BindView(R.id.text_stamp_duty)
	TextView textStampDuty;
	@BindView(R.id.layout_detail)
	LinearLayout layoutDetail;
	@BindView(R.id.text_clear)
	TextView textClear;
	@BindView(R.id.text_calc)
	TextView textCalc;
	@BindView(R.id.image_arrow)
	ImageView imageArrow;
	@BindView(R.id.text_describe)
	TextView textDescribe;
	@BindView(R.id.rlayout_more_detail)
	RelativeLayout rlayoutMoreDetail;
	/**
	 * True when the next tap on the more-detail header should show the panel, and false when it
	 * should hide it.
	 */
	private boolean isOpenMoreDetail = false;
	/**
	 * Stays true until calculate runs or the header is first tapped; that first header tap resets
	 * the panel to zeros before showing it.
	 */
	private boolean isFirstClick = true;
	/**
	 * Index of the selected tax item in the loaded list; 0 matches the first entry shown when the
	 * list loads.
	 */
	private int position = 0;
	private FinanceList financeData;

	@Override
	protected String getViewTitle() {
		return "印花税计算";
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_stamp_duty_calc;
	}

	@Override
	protected void processExtraData(@NonNull Bundle extraData) {

	}

	@Override
	protected void initView() {
		// Requires the clear button's background to be a GradientDrawable, which is recolored to a
		// white fill with a 1px border in the text color.
		GradientDrawable gbg = (GradientDrawable) textClear.getBackground();
		gbg.setColor(ContextCompat.getColor(mContext, R.color.white));
		gbg.setStroke(1, Color.parseColor("#4CC9B9"));
		textClear.setTextColor(Color.parseColor("#4CC9B9"));
	}

	/**
	 * 初始化详情数据
	 */
	private void initData() {
		textTaxCategory.setText("税目类型: ");
		textTaxRate.setText("适用税率: 0%");
		teextCalculationFormula.setText("计算公式: 0 = 0 * 0");
		textMoney.setText("0");
		textStampDuty.setText("0");
	}

	@OnClick({R.id.text_subject_type, R.id.text_clear, R.id.text_calc, R.id.rlayout_more_detail})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.text_subject_type:
				ItemPickerPopup.Builder builder = new ItemPickerPopup.Builder<FinanceVO>(mContext, textSubjectType)
						.setData(financeData.getData() == null ? new ArrayList<>() : financeData.getData())
						.setSelectedPosition(position)
						.setOnItemSelectedListener(this::onSubjectSelected);
				builder.show();
				break;
			case R.id.text_calc:
				// Both flags change before the empty-amount check, so even an empty submit ends
				// the first-click state; after that, a header tap opens the panel if it is hidden.
				isFirstClick = false;
				isOpenMoreDetail = layoutDetail.getVisibility() != View.VISIBLE;
				String money = editVoucherAmount.getText().toString().trim();
				if (TextUtils.isEmpty(money)) {
					ToastUtils.show(mContext, "请输入凭证金额", ToastUtils.WARNING);
					return;
				}
				setCalcData(money);
				KeyboardUtils.hideSoftInput(mActivity);
				break;
			case R.id.text_clear:
				initData();
				editVoucherAmount.getText().clear();
				break;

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
		}
	}

	private void onSubjectSelected(int p) {
		position = p;
		String percentStr = financeData.getData().get(position).getPercent();
		textSubjectType.setText(financeData.getData().get(p).getName());

		// Compares strings, not numbers: "5" sorts after "1" and is treated as a per-piece rate,
		// "0.0003" sorts before it and is treated as a money rate, and "1" itself counts as a
		// money rate.
		if (percentStr.compareTo("1") > 0) {
			textDescribe.setText("税目件数:");
		} else {
			textDescribe.setText("税目金额:");
		}
	}

	private void setCalcData(String money) {
		if (financeData.getData() == null) {
			return;
		}

		// 税率
		String percentStr = financeData.getData().get(position).getPercent();
		String name = financeData.getData().get(position).getName();
		// The item name must contain a space; only the text before the first space is shown as the
		// category.
		textTaxCategory.setText("税目类型: " + name.substring(0, name.indexOf(" ")));

		// Uses the same string comparison; other rates are multiplied by 1000 and shown with ‰, so
		// 0.0003 appears as 0.3.
		if (percentStr.compareTo("1") > 0) {
			textTaxRate.setText("适用税率: " + percentStr + "元/件");
		} else {
			textTaxRate.setText("适用税率: " + StringUtils.multiply(percentStr, "1000") + "‰");
		}

		// 印花税 = 凭证金额 * 对应税率
		String stampDuty = StringUtils.multiply(money, percentStr);
		teextCalculationFormula.setText("计算公式: " + stampDuty + " = " + percentStr + " * " + money);

		textMoney.setText(money);
		textStampDuty.setText(stampDuty + "");
	}

	@Override
	protected void doBusiness() {
		// The picker and the calculation depend on this result, and onNext enables their views
		// once the list is stored.
		ApiClient.getInstance().getFinanceList("1")
				.compose(RxTransformers.ioToMain())
				.as(bindLifecycle())
				.subscribe(new ProgressSubscriber<FinanceList>(mContext) {
					@Override
					public void onNext(FinanceList list) {
						textSubjectType.setEnabled(true);
						textCalc.setEnabled(true);
						financeData = list;
						// The list needs at least one entry; its first name is shown while
						// position stays at its default of 0.
						textSubjectType.setText(financeData.getData().get(0).getName());
					}
				});
	}

	@Override
	protected String getPageTag() {
		return "工具-印花税计算";
	}

	public static void start(Context context) {
		Intent starter = new Intent(context, StampDutyCalcActivity.class);
		context.startActivity(starter);
	}
}
