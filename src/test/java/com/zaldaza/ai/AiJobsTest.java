package com.zaldaza.ai;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.iflytek.cloud.SpeechRecognizer;
import com.zaldaza.ai.main.AiMainActivity;
import com.zaldaza.ai.main.AiTipDetailAcitivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.zy.lss.JobsSupport.assertNextStarted;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The AI assistant (com/zaldaza/ai) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class AiJobsTest {

    static {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    @After
    public void takeSpeechBack() {
        SpeechRecognizer.setEngine(null);
    }

    @Test
    public void hotQuestionOpensItsAnswer() {
        Activity ai = Robolectric.buildActivity(AiMainActivity.class).setup().get();
        RecyclerView list = ai.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && texts(layout(list)).contains("什么是会计恒等式？"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNextStarted(AiTipDetailAcitivity.class.getName());
    }

    @Test
    public void spokenQuestionIsAnswered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechRecognizer.setEngine(parameters -> "借贷记账法的记账规则是什么");
        Activity ai = Robolectric.buildActivity(AiMainActivity.class).setup().get();
        RecyclerView list = ai.findViewById(R.id.recycler_view);
        ai.findViewById(R.id.button_call).performClick();
        waitFor(() -> texts(layout(list)).contains("有借必有贷，借贷必相等。"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("借贷记账法的记账规则是什么"));
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }
}
