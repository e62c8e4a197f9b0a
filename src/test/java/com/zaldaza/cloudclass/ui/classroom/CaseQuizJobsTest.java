/*
 * Walks a student through a lesson's case topic: opens the resource list of a class object built
 * by hand, opens the topic's quiz, answers both parts, commits, and checks that each answer key
 * and right mark is shown and that the row's status becomes done. statusOf reads a row's status by
 * scrolling the RecyclerView until that row has a view, and collectMarks reads the marks from the
 * quiz's view tree. The list screen stays alive throughout so that its row can be read again after
 * the quiz is handed in.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.ui.classroom.exam.CaseAnalysisQuizActivity;
import com.zaldaza.cloudclass.ui.classroom.res.AllResourceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.idle;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.signInOlderApp;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The case-analysis quiz of a class topic (cloudclass/ui/classroom/exam) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CaseQuizJobsTest {

    static {
        // Starts the backend once per class, before the test signs in.
        TestBackend.start();
    }

    /**
     * 案例: a case topic of a lesson's resources opens its quiz; its two parts (a choice and a true/false)
     * answered and handed in, each shows its key and is marked right, and the topic is listed as done.
     */
    @Test
    public void aCaseTopicIsAnsweredHandedInAndMarked() throws Exception {
        signInOlderApp("student2", "pass2234");
        // These ids and course type pick the class that the backend has data for; "l1" on the
        // start call is the lesson.
        ClassVO classVO = new ClassVO();
        classVO.setId("c1");
        classVO.setPlanclassesId("p1");
        classVO.setCourseType("kj");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllResourceActivity.start(host, classVO, "l1");
        Activity list = Robolectric.buildActivity(AllResourceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycleView);
        // The list fills only after the network answer, so the adapter count is polled.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("未完成", statusOf(rows, "案例：赊销商品的核算"));
        clickText(rows, "案例：赊销商品的核算");

        Activity quiz = launchNext(CaseAnalysisQuizActivity.class.getName());
        View root = quiz.getWindow().getDecorView();
        // The first part's choices appear after the quiz loads; the second part's options are
        // waited for on their own.
        waitFor(() -> texts(root).contains("A:应收账款"));
        clickText(quiz, "A:应收账款");
        waitFor(() -> texts(root).contains("错"), () -> texts(root).toString());
        clickText(quiz, "错");
        // Commit is a menu item, clicked through the shadow rather than a view.
        shadowOf(quiz).clickMenuItem(R.id.action_commit);
        waitFor(() -> "试卷提交成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> texts(root).contains("正确答案：A") && texts(root).contains("正确答案：错误"), () -> texts(root).toString());
        List<Integer> marks = new ArrayList<>();
        collectMarks(root, marks);
        // More than one mark means both parts were marked, and each mark must come from the
        // quiz_answer_right drawable.
        assertTrue(marks.toString(), marks.size() > 1 && marks.stream().allMatch(m -> m == com.zaldaza.zybaseandroid.R.drawable.quiz_answer_right));

        // The list row updates to done only after the commit, so it is polled.
        waitFor(() -> "已完成".equals(statusOf(rows, "案例：赊销商品的核算")));
    }

    /** The status shown on the list's row of the topic, scrolled into view. */
    private static String statusOf(RecyclerView rows, String title) {
        // Each pass scrolls to row i and waits 50 ms for it to be bound; with 3 rows and no match
        // after rows 0, 1 and 2, the pass with i = 3 fails the assertion.
        for (int i = 0; viewWithText(rows, title) == null; i++) {
            assertTrue("no row shows " + title, i < rows.getAdapter().getItemCount());
            rows.scrollToPosition(i);
            idle(50);
        }
        // The status text is a view in the same parent as the title text.
        return ((TextView) ((View) viewWithText(rows, title).getParent()).findViewById(R.id.text_status)).getText().toString();
    }

    /** The right/wrong marks shown, in order. */
    private static void collectMarks(View v, List<Integer> marks) {
        // Counts only shown image_is_right views that have a drawable, recording the resource id
        // each drawable was created from.
        if (v instanceof ImageView && v.getId() == com.zaldaza.zybaseandroid.R.id.image_is_right && v.isShown() && ((ImageView) v).getDrawable() != null) {
            marks.add(shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectMarks(((ViewGroup) v).getChildAt(i), marks);
        }
    }
}
