/*
 * Checks the app's cold start under Robolectric. It first looks at the application object the
 * runtime created. It then builds the activity the package manager reports as the launcher through
 * its full lifecycle and drains the main looper. Finally it asserts that the welcome activity is
 * showing and that the privacy agreement dialog is among its fragments.
 */
package com.zaldaza.cloudclass;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts as Android starts it: the manifest's application, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startsTheApplicationAndShowsThePrivacyDialogOnFirstStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The hot-fix stub application hands over to the application its entry annotation names.
        assertEquals("com.zy.lss.zdl.AppApplication", app.getApplicationContext().getClass().getName());

        // The launcher is read from the manifest through the package manager rather than named
        // directly, so the test follows whichever activity the manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        FragmentActivity welcome = (FragmentActivity) Robolectric.buildActivity(cls, launch).setup().get();
        // Idling the main looper runs work posted during setup, such as a pending fragment commit;
        // without it the fragment list could still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("com.zy.lss.zdl.ui.welcome.WelcomeActivity", welcome.getClass().getName());
        List<String> shown = new ArrayList<>();
        for (Fragment f : welcome.getSupportFragmentManager().getFragments()) {
            shown.add(f.getClass().getSimpleName());
        }
        // The list of simple class names is the failure message, so a failed check shows which
        // fragments were present.
        assertTrue(shown.toString(), shown.contains("MinePrivacyAgreementDialog"));
    }
}
