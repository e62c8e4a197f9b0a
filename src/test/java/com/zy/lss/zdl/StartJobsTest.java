/*
 * Robolectric tests drive the start-up screens end to end, with FreshStart.before ahead of each
 * test and FreshStart.after behind it, so no session, ARouter set-up or activity carries over. One
 * test goes from the welcome screen's privacy dialog through password sign-in to the main tabs.
 * The other shows that once a sign-in is stored, a new welcome screen hands straight over to
 * MainActivity.
 */
package com.zy.lss.zdl;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldaza.cloudclass.R;
import com.zy.lss.login.ui.AccountLoginActivity;
import com.zy.lss.zdl.ui.MainActivity;
import com.zy.lss.zdl.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSession;

import static com.zy.lss.JobsSupport.assertNextStarted;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The newer part's start: privacy consent, sign-in, the main tab screen, a stored sign-in (backend stand-in). */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void freshStart() throws Exception {
        FreshStart.before();
    }

    /**
     * JUnit runs this also when the test fails, so a failed test's activities and stored session
     * never reach the next test.
     */
    @After
    public void tearDown() throws Exception {
        FreshStart.after();
    }

    @Test
    public void agreeingToPrivacyLeadsThroughSignInToTheMainTabs() {
        FragmentActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The dialog must be added before the lookup below. If it is not there yet,
        // findFragmentByTag gives null and the next line throws.
        runLooperFor(100);
        DialogFragment privacy = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("MinePrivacyAgreementDialog");
        privacy.getDialog().findViewById(R.id.mTvAgree).performClick();
        assertTrue(AppSession.INSTANCE.isAgreePrivacy());

        Activity login = launchNext(AccountLoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_edit)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_edit)).setText("pass1234");
        login.findViewById(R.id.check_box).performClick();
        login.findViewById(R.id.login_button).performClick();
        // The sign-in answer is awaited here: the token stays empty until it arrives, and only
        // then is MainActivity looked for.
        waitFor(() -> !AppSession.INSTANCE.getToken().isEmpty());

        FragmentActivity main = launchNext(MainActivity.class);
        // the server's release (versionCode 200) is newer than the installed one (1): the upgrade screen opens over it
        nextStarted("com.zy.lss.upgrade.ui.UpgradeActivity");
        BottomNavigationView tabs = main.findViewById(R.id.pager_bottom_tab);
        assertEquals(3, tabs.getMenu().size());
        // shownTab gives the simple class name of the visible fragment in frameLayout, and
        // CourseHomeFragment is the tab shown first.
        assertEquals("CourseHomeFragment", shownTab(main));
        main.findViewById(R.id.main_navigation_mine).performClick();
        // Lets the tab switch run before shownTab looks, which would otherwise still find the
        // first tab.
        runLooperFor(100);
        assertEquals("MineFragment", shownTab(main));
        main.findViewById(R.id.message_notice_icon).performClick();
        assertNextStarted("com.zy.lss.message.ui.activity.MessageCenterActivity");
    }

    @Test
    public void storedSignInGoesStraightToTheMainScreen() {
        AppSession.INSTANCE.setAgreePrivacy(true);
        Activity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit)).setText("13800000002");
        ((EditText) login.findViewById(R.id.password_edit)).setText("pass2234");
        login.findViewById(R.id.check_box).performClick();
        login.findViewById(R.id.login_button).performClick();
        // This waits for the stored user info rather than the token. Once it is set, MainActivity
        // must be the next activity started.
        waitFor(() -> AppSession.INSTANCE.getUserInfo() != null);
        assertNextStarted(MainActivity.class.getName());

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        runLooperFor(100);
        assertNextStarted(MainActivity.class.getName());
        // With the sign-in stored, the welcome screen both starts MainActivity and finishes
        // itself.
        assertTrue(welcome.isFinishing());
    }

    // region helpers

    private static String shownTab(FragmentActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.frameLayout) return f.getClass().getSimpleName();
        }
        // Returns null when no visible fragment sits in frameLayout, which makes the caller's
        // assertEquals fail with that null.
        return null;
    }

    // endregion
}
