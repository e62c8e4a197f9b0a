/*
 * Drives the AI assistant screen under Robolectric against TestBackend, signed in as a seeded
 * student before each test. A question either comes from the hot-question list or goes through
 * ask. ask grants the microphone, installs a SpeechRecognizer engine that returns the question as
 * the recognised text, and taps the call button. Each test then waits on the chat RecyclerView, on
 * the next started activity or on the latest dialog. shown and collect read the visible texts for
 * one view id after layout has forced a measure and layout pass, and takeSpeechBack clears the
 * engine after every test.
 */
package com.zaldaza.ai;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;
import com.zaldaza.ai.main.AiMainActivity;
import com.zaldaza.ai.main.AiTipDetailAcitivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.distribution.TeacherPhoneDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.zy.lss.JobsSupport.assertNextStarted;
import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The AI assistant (com/zaldaza/ai) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class AiJobsTest {

    static {
        // Runs when the class loads, so the backend is already up when signIn runs for the first
        // test.
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before each test so the assistant's requests carry this student's session.
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    @After
    public void takeSpeechBack() {
        // Clears the engine that ask installed, so a later test does not hear this test's
        // question.
        SpeechRecognizer.setEngine(null);
    }

    @Test
    public void hotQuestionOpensItsAnswer() {
        Activity ai = Robolectric.buildActivity(AiMainActivity.class).setup().get();
        RecyclerView list = ai.findViewById(R.id.recycler_view);
        // The adapter is set and filled asynchronously, and layout gives the RecyclerView bounds
        // so it creates the item views that texts reads.
        waitFor(() -> list.getAdapter() != null && texts(layout(list)).contains("什么是会计恒等式？"));
        // Taps row 0, whose view holder exists only because the wait above has laid the list out.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView answer = launchNext(AiTipDetailAcitivity.class).findViewById(R.id.left_msg);
        // startsWith still matches when the answer carries more text after the opening.
        waitFor(() -> answer.getText().toString().startsWith("资产 = 负债 + 所有者权益"), () -> answer.getText().toString());
    }

    @Test
    public void spokenQuestionIsAnswered() {
        RecyclerView list = ask("借贷记账法的记账规则是什么").findViewById(R.id.recycler_view);
        // left_msg views hold the assistant's bubbles; the second supplier reports every text of
        // the list if the wait gives up.
        waitFor(() -> shown(list, R.id.left_msg).contains("有借必有贷，借贷必相等。"), () -> texts(list).toString());
        // The question shows exactly once on the user's side, as the engine returned it.
        assertEquals(List.of("借贷记账法的记账规则是什么"), shown(list, R.id.right_msg));
    }

    /** A reply with entries (type 4: the documents of the lesson asked about): its text and its entries; an entry opens as a link. */
    @Test
    public void listReplyShowsItsEntries() {
        RecyclerView list = ask("会计要素的学习资料").findViewById(R.id.recycler_view);
        // Bubbles come in tree order: the reply's text first, then one bubble per entry.
        waitFor(() -> shown(list, R.id.left_msg).equals(List.of("为你找到以下学习资料：", "第1讲讲义", "会计要素思维导图")),
                () -> texts(list).toString());
        clickText(list, "第1讲讲义");
        Activity detail = launchNext(AiTipDetailAcitivity.class);
        TextView answer = detail.findViewById(R.id.left_msg);
        waitFor(() -> "第1讲讲义".equals(answer.getText().toString()));
        // Tapping the entry's text in the detail screen is what starts the HTML screen; the URL
        // must end with the entry's resource path.
        answer.performClick();
        assertTrue(assertNextStarted(CommonTXHtmlActivity.class.getName()).getStringExtra(CommonTXHtmlActivity.EXTRA_URL).endsWith("/res/r1"));
    }

    /** A reply of a page (type 2: a stored rich-text answer) opens the page, titled with the question; the stand-in serves it. */
    @Test
    public void pageReplyOpensThePage() throws Exception {
        ask("什么是权责发生制");
        Intent page = nextStarted(CommonTXHtmlActivity.class.getName());
        assertEquals("什么是权责发生制", page.getStringExtra(CommonTXHtmlActivity.EXTRA_TITLE));
        // Fetches the page over HTTP from the URL in the intent, so the check covers what the
        // backend actually serves.
        try (InputStream in = new URL(page.getStringExtra(CommonTXHtmlActivity.EXTRA_URL)).openStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("本月销售，下月收款"));
        }
    }

    /** A call reply (type 0) offers the organisation's contacts. */
    @Test
    public void callReplyOffersTheOrgContacts() {
        ask("怎么联系班主任");
        // The latest dialog is laid out before it is read, because its texts only show up once its
        // views are measured.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TeacherPhoneDialog
                && texts(layout(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("王老师 13900000000 : 400-000-0001"));
    }

    /** Denying the microphone gives the call button back, so the user may ask again. */
    @Test
    public void deniedMicrophoneGivesTheCallButtonBack() {
        Activity ai = Robolectric.buildActivity(AiMainActivity.class).setup().get();
        View call = ai.findViewById(R.id.button_call);
        call.performClick();
        // Answers the permission request directly through the fragment registered under that tag,
        // reporting RECORD_AUDIO as denied.
        ai.getFragmentManager().findFragmentByTag("RxPermissionsStandIn").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        // Without the denial path, the call button would stay hidden after the tap.
        waitFor(() -> call.getVisibility() == View.VISIBLE);
    }

    /** The screen, asked by voice through the speech stand-in. */
    private static Activity ask(String question) {
        // With the permission already granted, the click goes straight to recognition and no
        // request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The engine ignores its parameters and always returns the question.
        SpeechRecognizer.setEngine(parameters -> question);
        Activity ai = Robolectric.buildActivity(AiMainActivity.class).setup().get();
        // The answer arrives asynchronously, so callers wait on the returned screen.
        ai.findViewById(R.id.button_call).performClick();
        return ai;
    }

    /** The shown texts of the chat's views with that id, in order. */
    private static List<String> shown(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        collect(layout(list), id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // isShown leaves out views that are not displayed. The cast assumes every view with this
        // id is a TextView.
        if (v.getId() == id && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            // Depth-first walk, so texts come out in the order the view tree holds them.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private static <V extends View> V layout(V view) {
        // measure(0, 0) passes UNSPECIFIED specs, so each view takes its wanted size. layout then
        // fixes the bounds at 1000 by 2000, and the same view is returned for chaining.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
        return view;
    }
}
