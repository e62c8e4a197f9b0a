package com.zaldaza.interview;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.interview.answer.InterviewAnswerActivity;
import com.zaldaza.interview.comment.InterviewCommentActivity;
import com.zaldaza.interview.detail.InterviewDetailActivity;
import com.zaldaza.main.study.interview.InterviewListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Commenting on and scoring an interview answer (com/zaldaza/interview/comment) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InterviewJobsTest {

    static {
        TestBackend.start();
    }

    @Test
    public void teacherScoresAnAnswerWithinTheRange() throws Exception {
        signIn("student2", "pass2234");
        String id = answer().getId();
        signIn("teacher1", "teach1234");
        InterviewComment answer = teachersView(id);
        assertTrue(answer.isCanScore());
        Activity screen = open(answer);
        EditText score = screen.findViewById(R.id.edit_score);
        score.setText("101");
        click(screen, R.id.text_score);
        assertEquals(0, teachersView(id).getMyScore());
        score.setText("90");
        click(screen, R.id.text_score);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(90, teachersView(id).getMyScore());
    }

    /** A student picks the plan's question from its list, answers it in text and sees the answer under "my answer". */
    @Test
    public void studentAnswersAQuestionFromItsDetail() throws Exception {
        signIn("student6", "pass6234");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InterviewListActivity.start(host, "c1", "kj", "p1");
        Activity list = Robolectric.buildActivity(InterviewListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "请谈谈你对会计恒等式的理解") != null);
        clickText(list, "请谈谈你对会计恒等式的理解");
        Activity detail = launchNext(InterviewDetailActivity.class.getName());
        waitFor(() -> viewWithText(laidOut(detail), "答题") != null, () -> com.zy.lss.JobsSupport.texts(detail.getWindow().getDecorView()) + " toast: " + ShadowToast.getTextOfLatestToast());
        clickText(detail, "答题");
        Activity answer = launchNext(InterviewAnswerActivity.class.getName());
        ((EditText) answer.findViewById(R.id.edit_content)).setText("资产来源于负债和所有者权益，所以两边恒等。");
        click(answer, R.id.text_submit);
        waitFor(answer::isFinishing);
        assertEquals("回答成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> viewWithText(laidOut(detail), "资产来源于负债和所有者权益，所以两边恒等。") != null);
    }

    // region helpers

    private static android.view.View laidOut(Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        return root;
    }

    private static void signIn(String account, String password) throws Exception {
        Field f = App.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        AtomicReference<UserVO> user = new AtomicReference<>();
        ApiClient.getInstance().loginByAccount(account, password, null).subscribe(user::set);
        waitFor(() -> user.get() != null);
        App.me().saveUser(user.get());
    }

    /** The signed-in student's answer to the seeded question, posted as the answer screen posts it. */
    private static InterviewComment answer() {
        InterviewComment c = new InterviewComment();
        c.setInterviewId("iq1");
        c.setSchInterviewId("iq1");
        c.setClassesId("c1");
        c.setWatchAuth("1");
        c.setContent("资产等于负债加所有者权益。");
        AtomicReference<Map<String, String>> posted = new AtomicReference<>();
        ApiClient.getApiService().replyInterview(new Gson().toJson(c)).compose(RxTransformers.handleResult()).subscribe(posted::set);
        waitFor(() -> posted.get() != null);
        c.setId(posted.get().get("id"));
        c.setUserId(App.me().getUserId());
        return c;
    }

    /** The answer as the signed-in teacher's answer list gives it. */
    private static InterviewComment teachersView(String id) {
        Map<String, Object> page = new HashMap<>();
        page.put("schInterviewId", "iq1");
        AtomicReference<List<InterviewComment>> answers = new AtomicReference<>();
        ApiClient.getApiService().interviewReplyList(page).compose(RxTransformers.handleResult()).subscribe(answers::set);
        waitFor(() -> answers.get() != null);
        return answers.get().stream().filter(a -> id.equals(a.getId())).findFirst().get();
    }

    private static Activity open(InterviewComment comment) {
        return Robolectric.buildActivity(InterviewCommentActivity.class, new Intent().putExtra("comment", comment)).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // endregion
}
