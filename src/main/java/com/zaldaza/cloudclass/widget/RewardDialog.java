/*
 * Shows a reward amount in a dialog pinned to the bottom of the screen. The amount lives in the
 * money field, which randomMoney, doubleMoney and the reward callback all share. Each time the
 * dialog is shown, the amount is rolled again. The user can then double it up to a cap of 200,
 * roll again, or pass the current amount to the registered callback. Tapping the reward layout
 * closes the dialog. Every change goes through updateTextView, which shows the amount and picks a
 * new icon.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ValueCallback;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class RewardDialog extends AlertDialog implements View.OnClickListener {
    private LinearLayout layoutReward;
    private ImageView imageIcon;
    private TextView textMoney, textDouble, textReward, textRandom;
    private double money;
    private ValueCallback<Double> onRewardCallBack;
    Random random = new Random();
    private List<Integer> icons = Arrays.asList(R.drawable.ic_reward_candy, R.drawable.ic_reward_chicken, R.drawable.ic_reward_cake, R.drawable.ic_reward_drink);

    public RewardDialog(@NonNull Context context) {
        super(context, R.style.AppTheme_Dialog);
        // The context must be an Activity. Any other Context makes this cast throw
        // ClassCastException.
        setOwnerActivity((Activity) context);
        View view = LayoutInflater.from(context).inflate(R.layout.activity_reward, null);
        layoutReward = view.findViewById(R.id.layout_reward);
        imageIcon = view.findViewById(R.id.image_icon);
        textMoney = view.findViewById(R.id.text_money);
        textDouble = view.findViewById(R.id.text_double);
        textReward = view.findViewById(R.id.text_reward);
        textRandom = view.findViewById(R.id.text_random);
        layoutReward.setOnClickListener(this);
        textDouble.setOnClickListener(this);
        textReward.setOnClickListener(this);
        textRandom.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        // The amount is rolled again on every show, so a doubled amount does not carry over once
        // the dialog is dismissed and shown again.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                randomMoney();
            }
        });
        setView(view);
        Window window = getWindow();
        // The 80dp bottom padding lifts the content above the bottom edge the window is anchored
        // to.
        window.getDecorView().setPadding(0, 0, 0, DensityUtils.dp2px(80.0F));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void updateTextView() {
        // A new random icon is chosen on every update, so doubling or rolling again also changes
        // the picture.
        imageIcon.setImageResource(icons.get(random.nextInt(icons.size())));
        // The amount is shown with two decimals in the default locale, for example 3.5 shows as "¥
        // 3.50".
        textMoney.setText(String.format(Locale.getDefault(), "¥ %.2f", money));
    }

    public void doubleMoney() {
        // Once the cap is reached, the method returns without redrawing, so the icon stops
        // changing. For example, 150 doubles to 300, is clamped to 200, and the next tap does
        // nothing.
        if (money == 200) return;
        money = money * 2;
        if (money > 200) money = 200;
        updateTextView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_reward:
                dismiss();
                break;
            case R.id.text_double:
                doubleMoney();
                break;
            case R.id.text_random:
                randomMoney();
                break;
            case R.id.text_reward:
                // The callback gets the current amount, but the dialog stays open. If no callback
                // is set, the tap is ignored.
                if (onRewardCallBack != null)
                    onRewardCallBack.onValue(money);
                break;
        }
    }

    public void randomMoney() {
        // nextDouble is in [0,1), so the amount falls in [0.01, 10.00) before rounding to cents.
        // For example, 0.5 gives 5.005, then 500.5, rounds to 501, and becomes 5.01. Values near
        // the top round up to 10.00.
        money = Math.round((0.01 + random.nextDouble() * 9.99) * 100) / 100D;
        updateTextView();
    }

    public void setOnRewardCallBack(ValueCallback<Double> onRewardCallBack) {
        this.onRewardCallBack = onRewardCallBack;
    }
}
