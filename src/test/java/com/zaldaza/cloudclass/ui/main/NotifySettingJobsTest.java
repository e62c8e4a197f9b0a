/*
 * Exercises two settings screens: the course-kind chooser that MainActivity starts for a student,
 * and the message-alert switches. The first test signs in and lets MainActivity launch
 * ClassesTypeActivity. It tries confirming with the first kind unchecked and reads the refusal
 * toast, then confirms with it checked and waits for the chooser to finish. The second test flips
 * the sound switch on NotifySettingActivity twice and reads PreferenceUtils after each click, so
 * the preference the first click changes is set back before the test ends.
 */
package com.zaldaza.cloudclass.ui.main;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.PreferenceUtils;
import com.zy.lss.JobsSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older part's screens of cloudclass/ui/main. */
@RunWith(RobolectricTestRunner.class)
public class NotifySettingJobsTest {

    static {
        TestBackend.start();
    }

    /** 选择感兴趣的课程: the main screen asks a student for the course kinds once; none chosen is refused, the choice is kept. */
    @Test
    public void courseKindsAreChosenOnceFromTheMainScreen() throws Exception {
        JobsSupport.signInOlderApp("student6", "pass6234");
        Robolectric.buildActivity(com.zaldaza.main.MainActivity.class).setup();
        // launchNext takes the activity MainActivity started during setup; the chooser is expected
        // to be that one.
        Activity kinds = JobsSupport.launchNext(ClassesTypeActivity.class);
        CheckBox kind = (CheckBox) ((LinearLayout) kinds.findViewById(R.id.list_classes_type)).getChildAt(0);
        assertEquals("会计", kind.getText().toString());
        kind.setChecked(false);
        kinds.findViewById(R.id.btn_confirm).performClick();
        // The refusal arrives as a toast, and the chooser is not expected to close on it.
        assertEquals("请至少选择一个课程", ShadowToast.getTextOfLatestToast());
        kind.setChecked(true);
        kinds.findViewById(R.id.btn_confirm).performClick();
        // Polls because confirming the choice goes to the server before the chooser finishes.
        JobsSupport.waitFor(kinds::isFinishing);
        JobsSupport.signInOlderApp("student6", "pass6234");
        assertTrue(App.me().getUserVO().getOpenCourses().isEmpty());
    }

    /** 消息提醒: turning the sound off (and on again) is kept for the next message; vibration stays on. */
    @Test
    public void messageSoundIsTurnedOff() {
        Activity activity = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        CompoundButton sound = activity.findViewById(R.id.switch_sound);
        assertTrue(sound.isChecked());
        sound.performClick();
        // Vibration is read right after the sound change to show that the two preferences are
        // stored separately.
        assertFalse(PreferenceUtils.getInstance().isSoundAlert());
        assertTrue(PreferenceUtils.getInstance().isVibrateAlert());
        // The second click turns sound back on, so the stored preference ends as it started.
        sound.performClick();
        assertTrue(PreferenceUtils.getInstance().isSoundAlert());
    }
}
