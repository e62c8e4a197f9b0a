/*
 * Drives the plan-class list inside the real main activity against the test backend, as a
 * signed-in student, and checks the page that its learning-path row opens. The test signs in
 * first, then hosts ApplyPlanClassFragment in MainActivity's content. It polls the laid-out view
 * tree until the row's text appears, clicks it, and takes the LearningPathActivity started next.
 * It then reads the page that activity's WebView last loaded, fetching it straight from that URL.
 * The shown helper flushes the main looper and forces a fixed-size layout before collecting texts,
 * so views filled in by asynchronous loads are counted.
 */
package com.zaldaza.cloudclass.ui.main;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.main.MainActivity;
import com.zaldaza.main.course.ApplyPlanClassFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.signInOlderApp;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 学习路径 (a plan class's learning state) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LearningPathJobsTest {

    static {
        // Started in a static block so the backend is running before any test in the class signs
        // in or builds an activity.
        TestBackend.start();
    }

    /** The learning-path row of a plan class that shows it opens the page of the student's own state there. */
    @Test
    public void learningPathShowsTheStudentsLearningState() throws Exception {
        signInOlderApp("student8", "pass8234");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApplyPlanClassFragment plans = ApplyPlanClassFragment.newInstance();
        // commitNow runs the transaction at once, so the fragment's view exists when getView is
        // called below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plans).commitNow();
        plans.setUserVisibleHint(true); // as its tab's pager shows it
        View root = plans.getView();
        // Polls until the row's text is among the laid-out texts, since the plan list is loaded
        // asynchronously.
        waitFor(() -> shown(root).contains("学习路径"), () -> texts(root).toString());
        clickText(root, "学习路径");
        WebView web = launchNext(LearningPathActivity.class).findViewById(R.id.web_view);
        // The page is fetched again from the URL the WebView last loaded, because the shadowed
        // WebView does not render it; the assertion passes the whole page as its message.
        try (InputStream page = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            String text = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // one lesson begun, signed into; none watched
            assertTrue(text, text.contains("冯十一的学习路径") && text.contains("<td>出勤率</td><td>100%</td>")
                    && text.contains("<td>完课率</td><td>0%</td>"));
        }
    }

    private static List<String> shown(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 by 8000 measure gives the tree a size so list rows are created and laid
        // out, and the tall height leaves room for rows far down.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return texts(root);
    }
}
