/*
 * Binds two switches to the sound and vibration flags in PreferenceUtils. Each switch is first set
 * from the stored value, and every later toggle is saved at once.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.PreferenceUtils;

/**
 * 消息提醒: whether a new message sounds and vibrates (the settings NotificationCenter reads).
 */
public class NotifySettingActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NotifySettingActivity.class));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notify_setting;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
    }

    @Override
    protected void initView() {
        CompoundButton sound = findViewById(R.id.switch_sound);
        CompoundButton vibrate = findViewById(R.id.switch_vibrate);
        // The checked states are set before the listeners are attached, so loading the stored
        // values does not write them back.
        sound.setChecked(PreferenceUtils.getInstance().isSoundAlert());
        vibrate.setChecked(PreferenceUtils.getInstance().isVibrateAlert());
        // Each toggle is written as soon as it happens. There is no save or cancel step, so
        // leaving the screen keeps every change.
        sound.setOnCheckedChangeListener((v, checked) -> PreferenceUtils.getInstance().updateSoundAlert(checked));
        vibrate.setOnCheckedChangeListener((v, checked) -> PreferenceUtils.getInstance().updateVibrateAlert(checked));
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected String getViewTitle() {
        return "消息提醒";
    }
}
