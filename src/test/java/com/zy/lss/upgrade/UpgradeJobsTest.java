/*
 * Checks the upgrade path that starts from Settings: the version row's red dot for a newer
 * release, the UpgradeActivity that the row starts, and a package download that fails. FreshStart
 * resets state before and after each test, and the server offers a release whose package is not
 * yet published.
 */
package com.zy.lss.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zy.lss.mine.ui.activity.MineSettingsActivity;
import com.zy.lss.upgrade.ui.UpgradeActivity;

import com.zy.lss.zdl.FreshStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.zy.lss.JobsSupport.permissionsAnswered;
import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The upgrade check (Settings › version) and the package download, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeJobsTest {

    @Before
    public void freshStart() throws Exception {
        FreshStart.before();
    }

    @After
    public void tearDown() throws Exception {
        FreshStart.after();
    }

    @Test
    public void newerReleaseIsOfferedAndAnUnpublishedPackageFailsToDownload() {
        Activity settings = Robolectric.buildActivity(MineSettingsActivity.class).setup().get();
        // bound_view_5 is the version row; its red dot is the mIvRed view inside it.
        View version = settings.findViewById(R.id.bound_view_5);
        // The server's release (versionCode 200) is newer than the installed one (1): the item shows its red dot.
        waitFor(() -> version.findViewById(R.id.mIvRed).getVisibility() == View.VISIBLE);
        version.performClick();
        // Lets the looper run after the click so the start of the upgrade screen is recorded.
        runLooperFor(100);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the row started, so the screen gets the release it was given.
        Activity upgrade = Robolectric.buildActivity(UpgradeActivity.class, next).setup().get();
        // The server's release is shown as "Version 2.0.0".
        assertEquals("Version 2.0.0", ((TextView) upgrade.findViewById(R.id.bound_view_1)).getText().toString());
        upgrade.findViewById(R.id.bound_view_3).performClick();
        // The download asks for permissions first; granting them lets the request reach the
        // server.
        permissionsAnswered(upgrade, true);
        // The package is not published on the server yet: the download fails and can be tried again.
        waitFor(() -> upgrade.getString(R.string.upgrade_download_fail_toast).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the download button reads "reload", so the download can be tried
        // again.
        assertEquals(upgrade.getString(R.string.upgrade_reload), ((TextView) upgrade.findViewById(R.id.bound_view_3)).getText().toString());
    }
}
