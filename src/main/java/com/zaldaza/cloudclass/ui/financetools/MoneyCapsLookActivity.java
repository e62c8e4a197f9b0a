/*
 * Converts between a numeric yuan amount and its Chinese capital form, which are kept in two edit
 * fields. A watcher on the numeric field limits what can be typed there. A watcher on the capital
 * field strips every character that is not a CJK ideograph. Two buttons pass one field's text to
 * MoneyConverter and write the result into the other field.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.MoneyConverter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 人民币大小写
 *
 */

public class MoneyCapsLookActivity extends BaseActivity {
	@BindView(R.id.edit_lowercase_amount)
	EditText editLowercaseAmount;
	@BindView(R.id.edit_capitalization_amount)
	EditText editCapitalizationAmount;


	@Override
	protected String getViewTitle() {
		return "人民币大小写";
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_money_cap_look;
	}

	@Override
	protected void processExtraData(@NonNull Bundle extraData) {

	}

	@Override
	protected void initView() {
		editLowercaseAmount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Caps the integer part at 12 characters and keeps any decimal part, so typing
				// "1234567890123.5" gives "123456789012.5". setText runs this watcher again, but
				// the new text already fits, so nothing else changes.
				CharSequence text = s;
				if (s.toString().contains(".")) {
					if ((text.toString().indexOf(".")) > 12) {
						text = text.toString().subSequence(0, 12) + text.toString().substring(text.toString().indexOf("."));
						editLowercaseAmount.setText(text);
						editLowercaseAmount.setSelection(12);
					}
				} else {
					if (text.toString().length() > 12) {
						text = text.toString().subSequence(0, 12);
						editLowercaseAmount.setText(text);
						editLowercaseAmount.setSelection(12);
					}
				}

				// 防止输入3.00002009呀
				if (text.toString().contains(".")) {
					// Keeps at most two decimals: "3.00002009" has eight digits after the point at
					// index 1, so it is cut to its first four characters, "3.00".
					if (text.length() - 1 - text.toString().indexOf(".") > 2) {
						text = text.toString().subSequence(0, text.toString().indexOf(".") + 3);
						editLowercaseAmount.setText(text);
						editLowercaseAmount.setSelection(text.length());
					}
				}
				// A leading zero may only be followed by a point, so "05" is cut back to "0" while
				// "0.5" stays.
				if (text.toString().startsWith("0")
						&& text.toString().trim().length() > 1) {
					if (!text.toString().substring(1, 2).equals(".")) {
						editLowercaseAmount.setText(text.subSequence(0, 1));
						editLowercaseAmount.setSelection(1);
						return;
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		editCapitalizationAmount.addTextChangedListener(new TextWatcher() {
			String temp;
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Reads the field itself rather than s, then trims and filters it. The text is
				// reset only when filtering changed it, which stops the repeated call from
				// looping.
				String  chinese= editCapitalizationAmount.getText().toString().trim();
				temp =stringFilter1(chinese);
				if (!chinese.equals(temp)) {
					editCapitalizationAmount.setText(temp);
					editCapitalizationAmount.setSelection(temp.length());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}
	@OnClick({R.id.text_lowercase, R.id.text_capitalize})
	public void onViewClicked(View view) {
		String lowercaseString = editLowercaseAmount.getText().toString().trim();
		String capitalizationString =editCapitalizationAmount.getText().toString().trim();
		switch (view.getId()) {
			case R.id.text_lowercase:
				// The result replaces the capital field entirely; both buttons come here and are
				// told apart by view id.
				editCapitalizationAmount.setText(MoneyConverter.toChineseCapital(lowercaseString));
				break;
			case R.id.text_capitalize:
				editLowercaseAmount.setText(MoneyConverter.fromChineseCapital(capitalizationString));
				break;
		}
	}

	/**
	 * Removes every character outside the range U+4E00 to U+9FA5 and trims the rest, so "壹佰元abc12"
	 * becomes "壹佰元"; the pattern is compiled again on each call.
	 */
	public static String stringFilter1(String str) throws PatternSyntaxException {
		String regEx = "[^一-龥]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}

	@Override
	protected void doBusiness() {

	}
	@Override
	protected String getPageTag() {
		return "工具-大小写转换";
	}
	public static void start(Context context) {
		Intent starter = new Intent(context, MoneyCapsLookActivity.class);
		context.startActivity(starter);
	}
}
