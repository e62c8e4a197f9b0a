/*
 * Checks the student preview flow under Robolectric. A seeded student signs in, and a bare host
 * activity calls StudentPreviewActivity.start. The screen is built from the intent that start
 * fired. The test waits for the lesson title, taps it, and follows the next started screen into
 * PreviewResListActivity to check the resources it lists.
 */
package com.zaldaza.main;

import android.app.Activity;
import android.view.View;

import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.main.study.preview.PreviewResListActivity;
import com.zaldaza.main.study.preview.StudentPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.signInOlderApp;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The study part's preview (com/zaldaza/main/study/preview) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class StudyPreviewJobsTest {

    static {
        // A static initializer, so the backend is started when the test class is initialised,
        // ahead of the first sign-in.
        TestBackend.start();
    }

    /** 预习: the coming lesson of a plan class is listed; tapped, it lists the resources its teacher put up. */
    @Test
    public void aComingLessonListsItsPreviewResources() throws Exception {
        signInOlderApp("student2", "pass2234");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StudentPreviewActivity.start(host, "kj", "p1");
        // The intent comes from the host's shadow, not built by hand, so the screen gets exactly
        // the extras start() put on it.
        Activity schedules = Robolectric.buildActivity(StudentPreviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(schedules.getWindow().getDecorView()).contains("会计基础"));
        clickText(schedules, "会计基础");
        View resources = launchNext(PreviewResListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(resources).contains("第4讲预习讲义"));
        assertTrue(texts(resources).toString(), texts(resources).contains("预习资源"));
    }
}
