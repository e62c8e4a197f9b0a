package com.zaldaza.cloudclass.ui.main;

import android.app.Activity;
import android.widget.CompoundButton;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older part's screens of cloudclass/ui/main. */
@RunWith(RobolectricTestRunner.class)
public class NotifySettingJobsTest {

    /** 消息提醒: turning the sound off (and on again) is kept for the next message; vibration stays on. */
    @Test
    public void messageSoundIsTurnedOff() {
        Activity activity = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        CompoundButton sound = activity.findViewById(R.id.switch_sound);
        assertTrue(sound.isChecked());
        sound.performClick();
        assertFalse(PreferenceUtils.getInstance().isSoundAlert());
        assertTrue(PreferenceUtils.getInstance().isVibrateAlert());
        sound.performClick();
        assertTrue(PreferenceUtils.getInstance().isSoundAlert());
    }
}
