/*
 * Robolectric tests for the class exam screen, its result and share screen, and the daily practice
 * screens, run against the backend that TestBackend starts with a seeded student signed in. Tests
 * fetch the real exam or daily practice through ApiClient, blocking with an AtomicReference and
 * waitFor, and pass it to the screen in its launch Intent. Answering follows one order: tap an
 * option, open the commit menu item, press submit in the overview dialog, then wait for the header
 * to show the graded counts. Results are then read back through the rank call or the history
 * screen.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.BaseData;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.model.DailyExamInfo;
import com.zaldaza.cloudclass.model.ExamReceive;
import com.zaldaza.cloudclass.ui.classroom.behave.BehaveActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.AnswerDailyExamActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.DailyExamHistoryListActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.DailyExamListActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.NewExamActivity;
import com.zaldaza.cloudclass.util.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older part's exam screen (NewExamActivity) and daily practice (每日一练) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DailyExamJobsTest {

    static {
        // Runs once per class load, before any test, so all tests share one backend.
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Each test starts signed in as the same seeded student.
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234");
    }

    /** A class's exercise is answered on the exam screen and handed in; the stand-in grades it. */
    @Test
    public void classExamIsAnsweredAndHandedIn() {
        AtomicReference<BaseData<List<ExamInfo>>> exams = new AtomicReference<>();
        // Fetches page 1, up to 20 exams, of plan p1 and class c1; the first exam returned is the
        // one used.
        ApiClient.getInstance().getExamList("p1", "c1", null, null, null, 1, 20, null, 0).subscribe(exams::set);
        waitFor(() -> exams.get() != null);
        ExamInfo exam = exams.get().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewExamActivity.class).putExtra(NewExamActivity.EXAM_INFO, exam);
        Activity activity = Robolectric.buildActivity(NewExamActivity.class, intent).setup().get();
        // The header counts answered against total questions; the exam has three, none answered
        // yet.
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "已完成:0/3") != null, () -> texts(activity.getWindow().getDecorView()).toString());

        // Tapping an option answers the current question, moving the count from 0/3 to 1/3.
        clickText(activity, "A:应收账款");
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "已完成:1/3") != null);
        shadowOf(activity).clickMenuItem(R.id.action_commit);
        // The commit menu item opens an overview dialog, taken as Robolectric's latest dialog; its
        // submit button hands the exam in.
        Dialog overview = ShadowDialog.getLatestDialog();
        overview.findViewById(R.id.button_submit).performClick();
        // After grading, the header adds the correct count: one answered and right out of three;
        // on failure the latest toast is added to the screen texts.
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "已完成:1/3 正确数:1/3") != null,
                () -> texts(activity.getWindow().getDecorView()) + " " + ShadowToast.getTextOfLatestToast());

        AtomicReference<ExamReceive> rank = new AtomicReference<>();
        ApiClient.getInstance().getExamRank(exam).subscribe(rank::set);
        waitFor(() -> rank.get() != null);
        // Picks the rank row of user u6; get() throws if that row is missing, failing the test
        // before the assertion.
        BehaveRankVO mine = rank.get().getList().stream().filter(r -> "u6".equals(r.getUserId())).findFirst().get();
        // One right answer must reach the rank, matching the 1/3 on the exam screen.
        assertEquals(1, mine.getRightNum());
    }

    /** The exam's result screen shares through the bottom share sheet, offering WeChat chats and moments. */
    @Test
    public void examResultOpensTheShareSheet() {
        AtomicReference<BaseData<List<ExamInfo>>> exams = new AtomicReference<>();
        ApiClient.getInstance().getExamList("p1", "c1", null, null, null, 1, 20, null, 0).subscribe(exams::set);
        waitFor(() -> exams.get() != null);
        // The result screen takes the exam under the extra "examInfo", not under
        // NewExamActivity.EXAM_INFO.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BehaveActivity.class).putExtra("examInfo", exams.get().getData().get(0));
        Activity behave = Robolectric.buildActivity(BehaveActivity.class, intent).setup().get();
        shadowOf(behave).clickMenuItem(R.id.action_share);
        Dialog share = ShadowDialog.getLatestDialog();
        // Both share targets must be listed in the sheet, which is Robolectric's latest dialog
        // after the share menu item.
        waitFor(() -> texts(share.getWindow().getDecorView()).containsAll(List.of("微信好友", "朋友圈")), () -> texts(share.getWindow().getDecorView()).toString());
    }

    /** Today's practice of a class is answered, handed in and then listed in the history with its result. */
    @Test
    public void dailyPracticeIsHandedInAndListedInHistory() {
        AtomicReference<DailyExamInfo> daily = new AtomicReference<>();
        ApiClient.getInstance().getDailyExam("p1", "c1").subscribe(daily::set);
        waitFor(() -> daily.get() != null);
        // The fetched practice is changed in place before it is put in the Intent, so the screen
        // gets id local1 and status "0".
        daily.get().setId("local1");
        daily.get().setStatus("0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDailyExamActivity.class)
                .putExtra("dailyExamInfo", daily.get()).putExtra("isFormHistory", false);
        Activity answer = Robolectric.buildActivity(AnswerDailyExamActivity.class, intent).setup().get();
        // Today's practice holds five questions, none answered yet.
        waitFor(() -> viewWithText(answer.getWindow().getDecorView(), "已完成:0/5") != null, () -> texts(answer.getWindow().getDecorView()).toString());

        clickText(answer, "A:应收账款");
        shadowOf(answer).clickMenuItem(R.id.action_commit);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_submit).performClick();
        // One answered and graded right out of five.
        waitFor(() -> viewWithText(answer.getWindow().getDecorView(), "已完成:1/5 正确数:1/5") != null);

        Activity history = Robolectric.buildActivity(DailyExamHistoryListActivity.class).setup().get();
        // The history lists the accuracy of the hand-in above: 1 right of 5 is 20%.
        waitFor(() -> viewWithText(history.getWindow().getDecorView(), "正确率:20%") != null, () -> texts(history.getWindow().getDecorView()).toString());
        waitFor(() -> viewWithText(history.getWindow().getDecorView(), "会计基础") != null);
    }

    /** A trial (not formal) student is not let into the daily practice. */
    @Test
    public void trialStudentCannotChooseACourse() {
        // The list is opened with no extras; the course picker is what refuses the student.
        Activity list = Robolectric.buildActivity(DailyExamListActivity.class).setup().get();
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "选择课程") != null);
        clickText(list, "选择课程");
        // The refusal is shown only as a toast, checked word for word.
        assertEquals("非正式学员不能进行每日练习。", ShadowToast.getTextOfLatestToast());
    }
}
