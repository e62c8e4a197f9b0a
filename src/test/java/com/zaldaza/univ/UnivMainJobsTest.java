/*
 * Robolectric tests sign a student of a university organisation in and check the university main
 * screen against a test backend, which the static block starts once when the class loads. Before
 * each test, reflection clears the static App instance and the static preferences holder, and
 * App.me() then runs on that cleared state. The first test goes through the login screen and its
 * protocol dialog, then reads the launched main screen. The second signs in without the UI, builds
 * the main screen directly, picks another semester on the wheel dialog and polls until that
 * semester's classes appear.
 */
package com.zaldaza.univ;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.PreferenceUtils;
import com.zaldaza.login.login.LoginView;
import com.zaldaza.univ.ui.main.MainUnivActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** The university edition's main screen, reached by signing in as a student of a university organisation. */
@RunWith(RobolectricTestRunner.class)
public class UnivMainJobsTest {

    static {
        TestBackend.start();
    }

    /** A fresh application state (the older part keeps it in statics), as LoginJobsTest starts. */
    @Before
    public void freshApp() throws Exception {
        // Each test would otherwise inherit the singleton and preferences left by the previous
        // test, such as a signed-in user.
        for (Field f : new Field[]{App.class.getDeclaredField("instance"),
                PreferenceUtils.class.getDeclaredField("sharedPreferences")}) {
            // Both fields are private, so access is opened before writing, and a static field
            // takes null as its target.
            f.setAccessible(true);
            f.set(null, null);
        }
        com.zy.lss.JobsSupport.clicksOn();
        App.me();
    }

    @Test
    public void universityStudentSignsInToTheUniversityMainScreen() throws Exception {
        Activity login = Robolectric.buildActivity(LoginView.class).setup().get();
        // The dialog shown while setting up the login screen is the protocol dialog, which is
        // agreed to before the form is used.
        Dialog protocol = ShadowDialog.getLatestDialog();
        protocol.findViewById(R.id.btn_agree).performClick();
        // Lets main-looper work queued by the agree click run before the login form is touched.
        runLooperFor(100);
        login.findViewById(R.id.ck_agree).performClick();
        ((EditText) login.findViewById(R.id.text_stuNo)).setText("student7");
        ((EditText) login.findViewById(R.id.text_password)).setText("pass7234");
        login.findViewById(R.id.text_login).performClick();

        // Picks up the activity launched after the login click by its class name, so the
        // assertions run on the screen that login opened.
        Activity main = launchNext(MainUnivActivity.class.getName());
        assertEquals("吴九", ((TextView) main.findViewById(R.id.text_nick_name)).getText().toString());
        TextView semester = main.findViewById(R.id.text_semester);
        // The nickname is asserted at once but the semester is polled, since it is filled in
        // later.
        waitFor(() -> "2024 秋季学期".contentEquals(semester.getText()));
    }

    /** 选择学期 on the main screen: the semester dragged to on the wheel and confirmed heads the screen and lists its classes. */
    @Test
    public void anotherSemesterPickedListsItsClasses() throws Exception {
        // Signing in directly skips the login screen, so the main activity can be built on its
        // own.
        com.zy.lss.JobsSupport.signInOlderApp("student10", "pass10234");
        Activity main = Robolectric.buildActivity(MainUnivActivity.class).setup().get();
        TextView semester = main.findViewById(R.id.text_semester);
        waitFor(() -> "2024 秋季学期".contentEquals(semester.getText()));
        main.findViewById(R.id.layout_select_semester).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        android.view.View wheel = picker.findViewById(R.id.wheelPicker);
        // Each pair gives an action and a y position at x 100, so the wheel is pressed at 600 and
        // dragged up to 0 before release, which moves the selection to another entry.
        for (int[] touch : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 600}, {android.view.MotionEvent.ACTION_MOVE, 0}, {android.view.MotionEvent.ACTION_UP, 0}}) {
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, touch[0], 100, touch[1], 0));
        }
        com.zy.lss.JobsSupport.clickText(picker.getWindow().getDecorView(), "确定");
        // The heading changes as soon as the dialog is confirmed, whereas the class list loads
        // later and is polled.
        assertEquals("2024 春季学期", semester.getText().toString());
        android.view.View root = main.getWindow().getDecorView();
        waitFor(() -> { // laid out as a tall screen, so the list holds its rows
            // The list binds only the rows that fit, so the root is measured and laid out at 1080
            // by 5000 on every poll, letting texts() find the new class. On failure, the second
            // lambda reports every text on screen.
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 5000);
            return com.zy.lss.JobsSupport.texts(root).contains("管理学原理");
        }, () -> com.zy.lss.JobsSupport.texts(root).toString());
    }
}
