/*
 * Robolectric tests that drive the interview screens (question list, question detail, answer
 * screen and answer page) against the test backend, and then check what the server stored by
 * reading it back through ApiClient. The signIn helper replaces the signed-in user in App before
 * each account switch, and every later screen or request runs as that user. For example, a student
 * posts an answer, then a teacher signs in and scores it. The answer helpers post replies straight
 * to the API to set up a classmate's answer without going through the screens. The detail and
 * answering helpers open the screens the way the app starts them, and laidOut measures and lays
 * out a window so that rows built during layout exist before text is searched.
 */
package com.zaldaza.interview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.model.InterviewDetail;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.widget.RecordButton.RecordButton;
import com.zaldaza.cloudclass.widget.mediapanel.ZYVoicePanel;
import com.zaldaza.interview.answer.InterviewAnswerActivity;
import com.zaldaza.interview.comment.InterviewCommentActivity;
import com.zaldaza.interview.detail.InterviewDetailActivity;
import com.zaldaza.main.study.interview.InterviewListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Answering an interview question (with a video or a voice), commenting on and scoring an answer, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InterviewJobsTest {

    static {
        // Runs once when the class loads, before any test, so every request below has a server to
        // answer it.
        TestBackend.start();
    }

    /**
     * Student2 posts an answer to iq1 and teacher1 scores it. A score of 101 must leave the stored
     * score at 0, and 90 must be kept.
     */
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
        // Read back from the teacher's answer list rather than the screen: the rejected 101 left
        // no score on the server.
        assertEquals(0, teachersView(id).getMyScore());
        score.setText("90");
        click(screen, R.id.text_score);
        // The score request is asynchronous, so the success toast is awaited before reading the
        // score back.
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(90, teachersView(id).getMyScore());
    }

    /** A student picks the plan's question from its list, answers it in text and sees the answer under "my answer". */
    @Test
    public void studentAnswersAQuestionFromItsDetail() throws Exception {
        signIn("student6", "pass6234");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InterviewListActivity.start(host, "c1", "kj", "p1");
        // The intent that InterviewListActivity.start built is taken from the host's started
        // intents, so the list gets the plan, class and course extras the app would pass.
        Activity list = Robolectric.buildActivity(InterviewListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The list fills from the server, so the question's text is awaited before it is clicked.
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "请谈谈你对会计恒等式的理解") != null);
        clickText(list, "请谈谈你对会计恒等式的理解");
        Activity detail = launchNext(InterviewDetailActivity.class.getName());
        Activity answer = answering(detail);
        ((EditText) answer.findViewById(R.id.edit_content)).setText("资产来源于负债和所有者权益，所以两边恒等。");
        click(answer, R.id.text_submit);
        // The answer screen finishes once the server has accepted the answer. Only then is the
        // toast checked and the detail searched for the new text.
        waitFor(answer::isFinishing);
        assertEquals("回答成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> viewWithText(laidOut(detail), "资产来源于负债和所有者权益，所以两边恒等。") != null);
    }

    /** A question asking for a video: the picked video is compressed, uploaded to the video host and the answer keeps
     *  its id; the answer's player in the detail plays the stored video from the host. */
    @Test
    public void studentAnswersWithAVideoThatTheDetailPlays() throws Exception {
        signIn("student6", "pass6234");
        Activity detail = detail("iq2");
        Activity answer = answering(detail);
        // No decoder here: the device's extractor reads the one video track the test gives the picked file.
        File picked = new File(answer.getCacheDir(), "intro.mp4");
        byte[] frames = "one minute of me".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), frames);
        // The shadow extractor is given one 320×240 AVC track for the picked file's path, with the
        // same bytes as its sample data.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(picked.getPath()), MediaFormat.createVideoFormat("video/avc", 320, 240), frames);
        click(answer, R.id.text_video);
        // Delivers the picked file as the result of the picker that the video button started, as
        // the gallery would.
        shadowOf(answer).receiveResult(shadowOf(answer).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ((EditText) answer.findViewById(R.id.edit_content)).setText("大家好，我是王六。");
        click(answer, R.id.text_submit);
        waitFor(answer::isFinishing, () -> "toast: " + ShadowToast.getTextOfLatestToast());
        AtomicReference<InterviewDetail> stored = new AtomicReference<>();
        // The stored answer is read back through the API, so the video id comes from the server
        // and not from the screen.
        ApiClient.getInstance().getInterviewDetail("p1", "c1", "iq2").compose(RxTransformers.handleResult()).subscribe(stored::set);
        waitFor(() -> stored.get() != null);
        String videoId = stored.get().getMyReplyList().get(0).getVideoId();

        // The detail's first visible player, which is the one in the new answer's row.
        ZYVideoPlayer player = shownPlayer(laidOut(detail));
        player.performClick();
        // The player loads its video on click, so the test waits until it has one before comparing
        // ids and fetching the first source's URL.
        waitFor(() -> player.getVideo() != null);
        assertEquals(videoId, player.getVideo().getId());
        HttpURLConnection served = (HttpURLConnection) new URL(player.getVideo().getList().get(0).getUrl()).openConnection();
        try (InputStream in = served.getInputStream()) {
            assertArrayEquals(frames, in.readAllBytes());
        }
    }

    /** An answer with a picture picked from the gallery, after a classmate's: the stored answer keeps the picture, served
     *  from its address, and the detail shows it in its own row. */
    @Test
    public void studentAnswersWithAPictureThatIsKept() throws Exception {
        signIn("student2", "pass2234");
        // Student2 answers ivq1 first, so student6's answer goes in after a classmate's.
        answer("ivq1", "有借必有贷，借贷必相等。");
        signIn("student6", "pass6234");
        Activity detail = detail("ivq1");
        Activity answer = answering(detail);
        click(answer, R.id.text_photos);
        // The picked picture's bytes are written to a cache file and later compared byte for byte
        // with what the stored photo address serves.
        byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        File picked = new File(answer.getCacheDir(), "ledger.png");
        Files.write(picked.toPath(), png);
        shadowOf(answer).receiveResult(shadowOf(answer).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ((EditText) answer.findViewById(R.id.edit_content)).setText("见图：左边资产，右边负债和所有者权益。");
        click(answer, R.id.text_submit);
        waitFor(answer::isFinishing, () -> "toast: " + ShadowToast.getTextOfLatestToast());
        AtomicReference<InterviewDetail> stored = new AtomicReference<>();
        ApiClient.getInstance().getInterviewDetail("p1", "c1", "ivq1").compose(RxTransformers.handleResult()).subscribe(stored::set);
        waitFor(() -> stored.get() != null);
        try (InputStream shown = new URL(stored.get().getMyReplyList().get(0).getPhoto().get(0).getUrl()).openStream()) {
            assertArrayEquals(png, shown.readAllBytes());
        }
        // The detail row shows the text and a "[图片1]" marker for the single picture. The failure
        // message lists every text on screen.
        waitFor(() -> viewWithText(laidOut(detail), "见图：左边资产，右边负债和所有者权益。") != null && viewWithText(laidOut(detail), "[图片1]") != null,
                () -> com.zy.lss.JobsSupport.texts(laidOut(detail)).toString());
    }

    /** A question asking for a voice: the student holds the answer screen's record button for two seconds and lets go; the
     *  stored answer keeps the voice, served from its address, with its length, and the detail's row shows it. */
    @Test
    public void studentAnswersWithAVoiceRecordedOnTheAnswerScreen() throws Exception {
        signIn("student6", "pass6234");
        // Granting storage and recording permissions lets the record button start without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Activity detail = detail("voq1");
        Activity answer = answering(detail);
        View record = answer.findViewById(R.id.button_record);
        // The arguments of MotionEvent.obtain are downTime, eventTime, action, x, y and metaState.
        // The press starts at time 0 and the release at 2000 ms.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The recording dialog counts the seconds. Waiting for "2s" means two seconds of looper
        // time have passed while the button was held.
        waitFor(() -> "2s".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.record_dialog_duration)).getText()));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 10, 0));
        // No microphone here: what it would have recorded is written to the file the recorder was given.
        byte[] voice = "ADTS frames of my voice".getBytes(StandardCharsets.UTF_8);
        // The voice panel's first media path is the file the recorder was given, so the test
        // writes the voice bytes there.
        Files.write(new File(((ZYVoicePanel) answer.findViewById(R.id.voice_panel)).getMedia().get(0).getPath()).toPath(), voice);
        ((EditText) answer.findViewById(R.id.edit_content)).setText("会计分录由账户、方向和金额组成。");
        click(answer, R.id.text_submit);
        waitFor(answer::isFinishing, () -> "toast: " + ShadowToast.getTextOfLatestToast());
        AtomicReference<InterviewDetail> stored = new AtomicReference<>();
        ApiClient.getInstance().getInterviewDetail("p1", "c1", "voq1").compose(RxTransformers.handleResult()).subscribe(stored::set);
        waitFor(() -> stored.get() != null);
        InterviewComment kept = stored.get().getMyReplyList().get(0);
        // At least 2, because the button was held until the dialog showed two seconds.
        assertTrue(kept.getAudioDuration() >= 2);
        try (InputStream served = new URL(kept.getAudio()).openStream()) {
            assertArrayEquals(voice, served.readAllBytes());
        }
        // The row's label is built from the stored length, so a 2-second voice reads "[语音2\"]".
        waitFor(() -> viewWithText(laidOut(detail), "[语音" + kept.getAudioDuration() + "\"]") != null,
                () -> com.zy.lss.JobsSupport.texts(laidOut(detail)).toString());
    }

    /** A voice held to the record button's time limit is stopped and kept; the finger moving on brings back no prompt, and
     *  the gesture then taken from the button leaves the kept voice as it is. */
    @Test
    public void voiceStoppedAtTheLimitIsKeptWhenTheGestureIsTakenAway() throws Exception {
        signIn("student6", "pass6234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Activity answer = answering(detail("voq1"));
        RecordButton record = answer.findViewById(R.id.button_record);
        // Lowers the record button's time limit to 1, so the recording stops on its own while the
        // finger is still down.
        record.setMaxTime(1);
        ZYVoicePanel panel = answer.findViewById(R.id.voice_panel);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // One media item in the panel means the recording was stopped at the limit and kept.
        waitFor(() -> panel.getMediaSize() == 1);
        File kept = new File(panel.getMedia().get(0).getPath());
        Files.write(kept.toPath(), "ADTS frames of my voice".getBytes(StandardCharsets.UTF_8));
        // A move after the limit must not reopen the prompt dialog or keep the screen on again.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1400, MotionEvent.ACTION_MOVE, 10, 10, 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(record.getKeepScreenOn());
        // A cancel after the voice was kept must leave its file on disk.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        assertTrue(kept.exists());
    }

    /** A voice slid up to cancel and let go is dropped, and its prompt no longer keeps the screen on. */
    @Test
    public void voiceSlidUpAndLetGoIsDroppedAndLetsTheScreenSleep() throws Exception {
        signIn("student6", "pass6234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        RecordButton record = answering(detail("voq1")).findViewById(R.id.button_record);
        // Pressed at y=200 and moved to y=100, 100 px upward, which is the slide-to-cancel
        // gesture. While it is held, the prompt keeps the screen on.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 10, 100, 0));
        assertTrue(record.getKeepScreenOn());
        // Released while still slid up, so the voice is dropped, the prompt closes and the screen
        // may sleep again.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 10, 100, 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(record.getKeepScreenOn());
    }

    /** The author of an answer, on its page opened from the question's detail, lets only the teachers see it: the server
     *  keeps it and the detail's row says so. */
    @Test
    public void authorLetsOnlyTheTeachersSeeTheAnswer() throws Exception {
        signIn("student6", "pass6234");
        // The helper posts with watchAuth "1", so the author's page starts as visible to everyone.
        answer("ivq2", "权责发生制按归属期间确认收入和费用。");
        Activity detail = detail("ivq2");
        waitFor(() -> viewWithText(laidOut(detail), "权责发生制按归属期间确认收入和费用。") != null);
        clickText(detail, "权责发生制按归属期间确认收入和费用。");
        Activity screen = launchNext(InterviewCommentActivity.class.getName());
        TextView watch = screen.findViewById(R.id.text_watch_auth);
        assertEquals("所有人可见（点击改为仅老师可见）", watch.getText().toString());
        click(screen, R.id.text_watch_auth);
        waitFor(() -> "仅老师可见（点击改为所有人可见）".equals(watch.getText().toString()), () -> "toast: " + ShadowToast.getTextOfLatestToast());
        AtomicReference<InterviewDetail> stored = new AtomicReference<>();
        ApiClient.getInstance().getInterviewDetail("p1", "c1", "ivq2").compose(RxTransformers.handleResult()).subscribe(stored::set);
        waitFor(() -> stored.get() != null);
        // After the toggle the server holds "0", while the answer was posted with "1".
        assertEquals("0", stored.get().getMyReplyList().get(0).getWatchAuth());
        waitFor(() -> viewWithText(laidOut(detail), "仅老师可见") != null, () -> com.zy.lss.JobsSupport.texts(laidOut(detail)).toString());
    }

    /** A classmate's answer, tapped in the question's detail, takes a comment that is listed under it and kept. */
    @Test
    public void classmatesAnswerIsCommentedOnFromTheDetail() throws Exception {
        signIn("student2", "pass2234");
        // Student2's answer to iq1 becomes the classmate's answer that student6 then comments on.
        answer();
        signIn("student6", "pass6234");
        Activity detail = detail("iq1");
        waitFor(() -> viewWithText(laidOut(detail), "资产等于负债加所有者权益。") != null,
                () -> com.zy.lss.JobsSupport.texts(detail.getWindow().getDecorView()).toString());
        clickText(detail, "资产等于负债加所有者权益。");
        Activity screen = launchNext(InterviewCommentActivity.class.getName());
        // The answer the comment screen was started with, read from its intent. Its id is used
        // below to list the replies kept on the server.
        InterviewComment answer = screen.getIntent().getParcelableExtra(InterviewCommentActivity.COMMENT_KEY);
        EditText edit = screen.findViewById(R.id.edit_reply);
        edit.setText("说得对，两边总是相等。");
        click(screen, R.id.text_send);
        // the field empties once the server has answered; until then the text on screen is the field's own
        waitFor(() -> edit.length() == 0 && viewWithText(laidOut(screen), "说得对，两边总是相等。") != null,
                () -> com.zy.lss.JobsSupport.texts(screen.getWindow().getDecorView()) + " toast: " + ShadowToast.getTextOfLatestToast());
        // the reply is dated today
        TextView time = ((android.view.View) viewWithText(laidOut(screen), "说得对，两边总是相等。").getParent()).findViewById(R.id.text_time);
        // The reply's time row must start with today's date in yyyy-MM-dd form.
        assertTrue(time.getText().toString(), time.getText().toString().startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        AtomicReference<List<InterviewComment>> replies = new AtomicReference<>();
        // The replies kept under this answer of iq1, read back from the server.
        ApiClient.getApiService().interviewReplyCommentList("iq1", answer.getId()).compose(RxTransformers.handleResult()).subscribe(replies::set);
        waitFor(() -> replies.get() != null);
        assertTrue(replies.get().stream().anyMatch(c -> "说得对，两边总是相等。".equals(c.getContent())));
    }

    // region helpers

    private static ZYVideoPlayer shownPlayer(android.view.View root) {
        // Depth-first search that returns the first ZYVideoPlayer that is shown, or null when
        // there is none.
        if (root instanceof ZYVideoPlayer && root.isShown()) return (ZYVideoPlayer) root;
        // The loop condition checks ViewGroup first, so leaf views end the search without a cast.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            ZYVideoPlayer p = shownPlayer(((android.view.ViewGroup) root).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /**
     * Measures the window exactly 1080×5000 and lays it out, so that list rows are created for the
     * text searches that follow. The tall height leaves room for many rows.
     */
    private static android.view.View laidOut(Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        return root;
    }

    private static void signIn(String account, String password) throws Exception {
        // Clears App's static instance field by reflection, dropping the previous account's App
        // object before the new user is fetched and saved through App.me().
        Field f = App.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        AtomicReference<UserVO> user = new AtomicReference<>();
        // The login answers asynchronously, so the test waits until a user arrives before saving
        // it.
        ApiClient.getInstance().loginByAccount(account, password, null).subscribe(user::set);
        waitFor(() -> user.get() != null);
        App.me().saveUser(user.get());
    }

    /** The signed-in student's answer to the seeded question, posted as the answer screen posts it. */
    private static InterviewComment answer() {
        return answer("iq1", "资产等于负债加所有者权益。");
    }

    /**
     * Posts an answer the way the answer screen does: as JSON, with the interview and school
     * interview ids both set to the question id, class c1 and watchAuth "1". The server's returned
     * "id" and the signed-in user's id are put on the returned comment.
     */
    private static InterviewComment answer(String questionId, String content) {
        InterviewComment c = new InterviewComment();
        c.setInterviewId(questionId);
        c.setSchInterviewId(questionId);
        c.setClassesId("c1");
        c.setWatchAuth("1");
        c.setContent(content);
        AtomicReference<Map<String, String>> posted = new AtomicReference<>();
        ApiClient.getApiService().replyInterview(new Gson().toJson(c)).compose(RxTransformers.handleResult()).subscribe(posted::set);
        waitFor(() -> posted.get() != null);
        c.setId(posted.get().get("id"));
        c.setUserId(App.me().getUserId());
        return c;
    }

    /** The answer as the signed-in teacher's answer list gives it. */
    private static InterviewComment teachersView(String id) {
        // Asks only for answers to iq1. findFirst().get() throws NoSuchElementException when the
        // id is not among them.
        Map<String, Object> page = new HashMap<>();
        page.put("schInterviewId", "iq1");
        AtomicReference<List<InterviewComment>> answers = new AtomicReference<>();
        ApiClient.getApiService().interviewReplyList(page).compose(RxTransformers.handleResult()).subscribe(answers::set);
        waitFor(() -> answers.get() != null);
        return answers.get().stream().filter(a -> id.equals(a.getId())).findFirst().get();
    }

    /** The question's detail of plan p1, class c1, as the interview list starts it. */
    private static Activity detail(String questionId) {
        // Plan p1 and class c1 match the ids used for reading back the stored details.
        Interview question = new Interview();
        question.setInterviewId(questionId);
        question.setSchInterviewId(questionId);
        question.setClassesId("c1");
        question.setPlanclassesId("p1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InterviewDetailActivity.start(host, question);
        return Robolectric.buildActivity(InterviewDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The answer screen as the question's detail starts it on 答题. */
    private static Activity answering(Activity detail) throws Exception {
        // Waits until the detail shows its 答题 button. On failure it reports every text on screen
        // and the latest toast.
        waitFor(() -> viewWithText(laidOut(detail), "答题") != null, () -> com.zy.lss.JobsSupport.texts(detail.getWindow().getDecorView()) + " toast: " + ShadowToast.getTextOfLatestToast());
        clickText(detail, "答题");
        return launchNext(InterviewAnswerActivity.class.getName());
    }

    private static Activity open(InterviewComment comment) {
        // Opens the answer page directly, with the answer under the "comment" extra.
        return Robolectric.buildActivity(InterviewCommentActivity.class, new Intent().putExtra("comment", comment)).setup().get();
    }

    private static void click(Activity activity, int id) {
        // Runs the main looper's queued work after the click, so results posted back to the main
        // thread are on screen when the call returns.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // endregion
}
