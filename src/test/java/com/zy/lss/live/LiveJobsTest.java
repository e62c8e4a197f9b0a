/*
 * Exercises the live and recorded lesson screens under Robolectric against TestBackend, each test
 * first signing in through JobsSupport and granting storage, camera and audio permissions. Most
 * tests start from route, which runs VideoRouterActivity for a schedule id and takes the activity
 * it started. They then build that player and drive it through views found across every shown
 * window, not just the activity's own. Progress is awaited with waitFor and settle, which advance
 * the main looper in 100 ms steps while sleeping briefly so background work can answer. Results
 * are read back through TestBackend's request log, the app's Retrofit API and its local database
 * DAO, called with runBlocking.
 */
package com.zy.lss.live;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.JobsSupport;
import com.zy.lss.base.database.BaseDatabase;
import com.zy.lss.base.database.entity.LiveVideoProgressReqEntity;
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity;
import com.zy.lss.base.entity.WatermarkVO;
import com.zy.lss.basehabit.http.BaseResponse;
import com.zy.lss.basehabit.http.RetrofitClient;
import com.zy.lss.live.databinding.VideoCacheDownloadLayoutBinding;
import com.zy.lss.live.ui.activity.VideoLiveActivity;
import com.zy.lss.live.ui.activity.VideoPlaybackActivity;
import com.zy.lss.live.ui.activity.VideoRouterActivity;
import com.zy.lss.live.ui.activity.cache.VideoCacheDownloadActivity;
import com.zy.lss.live.ui.activity.cache.VideoCacheDownloadedScheduleListActivity;
import com.zy.lss.live.ui.viewModel.interact.VideoAnswerViewModel;
import com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerChoiceItemViewModel;
import com.zy.lss.live.utils.VideoDownloadUtils;
import com.zy.lss.live.widget.mediaLayout.BjyLiveMediaLayout;
import com.zy.lss.live.widget.overlay.BjyLiveMediaOverlay;
import com.zy.lss.mine.ui.activity.MineNetworkTrafficSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AnswerSheetItem;
import unnamed.AppSession;
import unnamed.LiveClassApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live and recorded lessons (com/zy/lss/live) on the backend stand-in and the live/video SDK stand-in, signed in as student2. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /**
     * Robolectric's application for the current test, shared by the helpers for strings, shadows
     * and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        // The session user set here is the one whose id offlineProgress and downloaded pass to the
        // database queries.
        JobsSupport.signIn("student2", "pass2234");
        // Granted up front for the player's storage, camera and microphone use in downloads and
        // speaking.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }

    @Test
    public void routerOpensThePlayerTheServerNames() {
        // Each schedule id gets its player from the server's answer: l1 opens playback and l3
        // opens live. l2 is a replay, sent to playback with channel status LIVE_REPLAY.
        assertEquals(VideoPlaybackActivity.class.getName(), route("l1").getComponent().getClassName());
        assertEquals(VideoLiveActivity.class.getName(), route("l3").getComponent().getClassName());
        Intent replay = route("l2");
        assertEquals(VideoPlaybackActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("LIVE_REPLAY", ((LivePlayInfoDetailRespEntity) replay.getParcelableExtra("playInfo")).getChannelStatus());
        // route answers null when the router finishes without starting a screen; for l4 the latest
        // toast must be the not-started message.
        assertNull(route("l4"));
        assertEquals(app.getString(R.string.video_live_not_start_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void attendLiveClass() throws Exception {
        Intent intent = route("l3");
        // The play info's channel id names the room in the request paths asserted below, such as
        // POST /live/<room>/message.
        String room = ((LivePlayInfoDetailRespEntity) intent.getParcelableExtra("playInfo")).getChannelId();
        // Another screen opens over the live room before the room's announcement arrives (the upgrade offer, over a lesson's
        // push opened on signing in): the announcement goes into the live room all the same, shown once that screen is left.
        ActivityController<VideoLiveActivity> lesson = Robolectric.buildActivity(VideoLiveActivity.class, intent).create();
        FragmentActivity live = lesson.get();
        ActivityController<MineNetworkTrafficSettingActivity> above = Robolectric.buildActivity(MineNetworkTrafficSettingActivity.class).setup();
        // The announcement fragment must be added while the room is still covered.
        waitFor(() -> live.getSupportFragmentManager().findFragmentByTag("VideoAnnouncementFragment") != null);
        // The covering screen pauses, the room runs start, postCreate, resume and visible, and
        // then the covering screen stops and is destroyed, the order Android uses when one
        // activity returns to another.
        above.pause();
        lesson.start().postCreate(null).resume().visible();
        above.stop().destroy();
        // The announcement text showing proves it was kept while the room was hidden.
        waitFor(() -> textView("本节课讲借贷记账法，请提前准备好课本第三章。") != null);
        // The teacher's greeting showing confirms chat messages reach the room.
        waitFor(() -> containing("同学们好，我们准时开始上课。"));

        live.findViewById(R.id.title_text).performClick();
        // The input is searched in every window, not only the activity's, since it may sit in a
        // dialog or popup after title_text is tapped.
        EditText input = (EditText) find(v -> v instanceof EditText && v.getId() == R.id.edit_text);
        input.setText("老师，借方表示什么？");
        // The keyboard's send action posts the message; the wait below checks both that it is
        // listed and that the field was cleared.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> containing("老师，借方表示什么？") && input.getText().length() == 0);
        // TestBackend's log records each request as method and path.
        assertTrue(TestBackend.log().contains("POST /live/" + room + "/message"));

        // This option text shows only once the answer sheet arrives; the option is tapped and then
        // submitted.
        waitFor(() -> textView("有借必有贷，借贷必相等") != null);
        textView("有借必有贷，借贷必相等").performClick();
        textView(app.getString(R.string.video_submit_answer)).performClick();
        // log() wraps TestBackend.log's checked exception so it can be called inside the lambda.
        waitFor(() -> log().contains("POST /live/" + room + "/answer"));

        waitFor(() -> textView(app.getString(R.string.video_rollCall)) != null);
        textView(app.getString(R.string.video_rollCall)).performClick();
        waitFor(() -> log().contains("POST /live/" + room + "/rollcall"));
    }

    /** An answer sheet with no option marked right (a poll) is single choice: a second tap moves the choice. */
    @Test
    public void answerSheetWithoutARightOptionTakesOneChoice() {
        // Both options have text but none is marked right.
        LPAnswerModel poll = new LPAnswerModel();
        for (String text : new String[]{"A", "B"}) {
            LPAnswerSheetOptionModel option = new LPAnswerSheetOptionModel();
            option.text = text;
            poll.options.add(option);
        }
        // initData must run before getAnswerType and getItems hold the sheet.
        VideoAnswerViewModel answer = new VideoAnswerViewModel(poll);
        answer.initData();
        assertEquals(app.getString(R.string.video_answer_type_single), answer.getAnswerType().get());
        int chosen = 0;
        // Every item is tapped in turn; with single choice the second tap moves the choice from A
        // to B, leaving one selected.
        for (AnswerSheetItem item : answer.getItems()) ((VideoAnswerChoiceItemViewModel) item).getItemClick().execute();
        for (AnswerSheetItem item : answer.getItems()) if (item.getSelect().get()) chosen++;
        assertEquals(1, chosen);
    }

    @Test
    public void raiseHandThenSwitchCameraAndMicAndLeaveTheMic() {
        Intent intent = route("l3");
        String room = ((LivePlayInfoDetailRespEntity) intent.getParcelableExtra("playInfo")).getChannelId();
        // setup runs the whole create-to-resume sequence, unlike the staged start in
        // attendLiveClass.
        Activity live = Robolectric.buildActivity(VideoLiveActivity.class, intent).setup().get();
        View raise = live.findViewById(R.id.iv_video_init);
        View speaking = live.findViewById(R.id.cl_speaking);
        // the hand can be raised once the teacher's stream plays; the teacher agrees a moment later
        waitFor(() -> {
            if (raise.getVisibility() == View.VISIBLE) raise.performClick();
            return speaking.getVisibility() == View.VISIBLE;
        });
        assertTrue(log().contains("POST /live/" + room + "/speak"));
        // The media layout, found in any window, reports whether the local camera and mic are
        // published.
        BjyLiveMediaLayout media = (BjyLiveMediaLayout) find(v -> v instanceof BjyLiveMediaLayout);
        assertTrue(media.isPublishing());
        // iv_arrow is tapped first, then more_button and more_label turn the camera and then the
        // mic off, each confirmed by the latest toast.
        live.findViewById(R.id.iv_arrow).performClick();
        live.findViewById(R.id.more_button).performClick();
        assertEquals(app.getString(R.string.video_camera_close_toast), ShadowToast.getTextOfLatestToast());
        live.findViewById(R.id.more_label).performClick();
        assertEquals(app.getString(R.string.video_mic_close_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(!media.isRecorderVideoOn() && !media.isRecorderAudioOn());
        // Hanging up asks for confirmation; after confirming, the raise button returns and
        // publishing stops.
        live.findViewById(R.id.iv_hangup).performClick();
        waitFor(() -> textView(app.getString(R.string.video_mic_hangup_request_confirm)) != null);
        textView(app.getString(R.string.video_mic_hangup_request_confirm)).performClick();
        waitFor(() -> raise.getVisibility() == View.VISIBLE && !media.isPublishing());
    }

    @Test
    public void askTheTeacherInALiveClassWithoutTheRefusedScreenshot() {
        Activity live = Robolectric.buildActivity(VideoLiveActivity.class, route("l3")).setup().get();
        waitFor(() -> containing("同学们好，我们准时开始上课。"));
        // lock_text starts a screen-capture request for a result.
        live.findViewById(R.id.lock_text).performClick();
        Intent capture = shadowOf(live).getNextStartedActivityForResult().intent;
        // Answering that request with RESULT_CANCELED and no data is the refused case; the
        // question input must open anyway.
        shadowOf(live).receiveResult(capture, Activity.RESULT_CANCELED, null);
        waitFor(() -> live.findViewById(R.id.question_input) != null);
    }

    @Test
    public void watchedPositionIsSavedToTheServer() throws Exception {
        ActivityController<VideoPlaybackActivity> playback = Robolectric.buildActivity(VideoPlaybackActivity.class, route("l7")).setup();
        // The time label ending in the lesson's length shows the video is prepared before looper
        // time is advanced.
        waitFor(() -> shows("/01:30:00"));
        // Twenty seconds of settle then a pause; the accepted range of 15 to 25 s leaves room for
        // when playback began and when the save ran.
        settle(Duration.ofSeconds(20));
        playback.pause();
        // lastWatchTime asks the server, so this wait covers the save request's round trip; values
        // of 0 or less keep waiting.
        waitFor(() -> lastWatchTime("l7") > 0);
        int seconds = lastWatchTime("l7");
        assertTrue("resume position " + seconds + " s", seconds >= 15 && seconds <= 25);
    }

    /** A video the student paused stays paused when the app comes back to the front. */
    @Test
    public void pausedVideoStaysPausedWhenTheAppComesBack() {
        ActivityController<VideoPlaybackActivity> playback = Robolectric.buildActivity(VideoPlaybackActivity.class, route("l1")).setup();
        waitFor(() -> shows("/01:30:00"));
        // image_view3 is tapped once to pause playback.
        playback.get().findViewById(R.id.image_view3).performClick();
        // pause, stop, restart and resume follow the lifecycle of the app going to the background
        // and coming back.
        playback.pause().stop();
        playback.restart().resume();
        settle(Duration.ofSeconds(2));
        // The label is looked up again by its ending, since shows answers only a boolean.
        TextView time = (TextView) find(v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("/01:30:00"));
        String shown = time.getText().toString();
        settle(Duration.ofSeconds(3));
        // The label read 3 s later must be unchanged, so playback did not start again on resume.
        assertEquals(shown, time.getText().toString());
    }

    /** A lesson's handout tapped in the video's materials opens its pages beside the video. */
    @Test
    public void classMaterialsAreListedDuringAVideo() {
        Activity playback = Robolectric.buildActivity(VideoPlaybackActivity.class, route("l1")).setup().get();
        waitFor(() -> shows("/01:30:00"));
        // material_text opens the materials list for the lesson.
        playback.findViewById(R.id.material_text).performClick();
        waitFor(() -> textView("第1讲讲义") != null && textView("第1讲 课后练习") != null);
        View row = textView("第1讲讲义");
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        waitFor(() -> find(v -> v.getId() == R.id.iv_close) != null); // the handout's pages open over the list
    }

    @Test
    public void askAQuestionAndRateTheLessonDuringAVideo() {
        Activity playback = Robolectric.buildActivity(VideoPlaybackActivity.class, route("l1")).setup().get();
        waitFor(() -> shows("/01:30:00"));
        playback.findViewById(R.id.lock_text).performClick();
        // the screen capture is not allowed: the question opens without a picture
        Intent capture = shadowOf(playback).getNextStartedActivityForResult().intent;
        shadowOf(playback).receiveResult(capture, Activity.RESULT_CANCELED, null);
        waitFor(() -> find(v -> v.getId() == R.id.question_input) != null);
        // The send button is found as bound_view_1 under the input's own parent, so the one next
        // to this input is taken.
        View input = find(v -> v.getId() == R.id.question_input);
        ((EditText) input).setText("分录的借贷方向怎么判断？");
        ((View) input.getParent()).findViewById(R.id.bound_view_1).performClick();
        // The success toast string lives in the base module's resources, hence the fully qualified
        // R.
        waitFor(() -> app.getString(com.zy.lss.base.R.string.base_course_publish_success).equals(ShadowToast.getTextOfLatestToast()));

        // image_view4 opens the rating sheet.
        playback.findViewById(R.id.image_view4).performClick();
        waitFor(() -> textView("讲课质量") != null);
        View stars = find(v -> v instanceof com.zy.lss.widget.ratingBar.RatingBar);
        // Only an ACTION_UP event is dispatched, one pixel inside the right edge and at y 1, the
        // far end of the bar; no ACTION_DOWN precedes it.
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        ((View) find(v -> v.getId() == R.id.score_list).getParent()).findViewById(R.id.bound_view_1).performClick();
        waitFor(() -> app.getString(com.zy.lss.course.R.string.course_score_submit_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadedLessonPlaysOfflineAndKeepsProgressLocally() throws Exception {
        // Wi-Fi is active, so the download starts without the mobile-data prompt that the next
        // test covers.
        network(ConnectivityManager.TYPE_WIFI);
        ActivityController<VideoPlaybackActivity> playback = Robolectric.buildActivity(VideoPlaybackActivity.class, route("l1")).setup();
        waitFor(() -> shows("/01:30:00"));
        // image_view2 opens the definition choice for downloading.
        playback.get().findViewById(R.id.image_view2).performClick();
        waitFor(() -> textView(app.getString(R.string.video_definition_high)) != null);
        textView(app.getString(R.string.video_definition_high)).performClick();
        textView(app.getString(R.string.video_cache_select_definition_confirm)).performClick();
        // task scans every download task for the first one in the given state.
        waitFor(() -> task(TaskStatus.Finish) != null);
        DownloadTask task = task(TaskStatus.Finish);
        // The file on disk must be 256 * 1024 = 262144 bytes, which the cache list below formats
        // as 256.00KB.
        assertEquals(256 * 1024, new File(task.getVideoDownloadInfo().filePath).length());
        // The database row for the finished download is awaited separately, after the task itself
        // reports Finish.
        waitFor(() -> !downloaded().isEmpty());
        // The player is destroyed before the network goes away, so the offline screens start
        // fresh.
        playback.pause().stop().destroy();

        // A negative type makes network clear the active network, so the app sees no connection.
        network(-1);
        Robolectric.buildActivity(VideoCacheDownloadActivity.class).setup();
        waitFor(() -> textView("会计基础") != null);
        // two downloads' ends reported at once reload the list twice at once: the size counts the one lesson once
        androidx.lifecycle.MutableLiveData<com.zy.lss.live.event.VideoCacheDownloadUpdateEvent> ends = unnamed.EventBus.get(com.zy.lss.live.event.VideoCacheDownloadUpdateEvent.class);
        ends.setValue(new com.zy.lss.live.event.VideoCacheDownloadUpdateEvent(1));
        ends.setValue(new com.zy.lss.live.event.VideoCacheDownloadUpdateEvent(1));
        // One second of settle lets both reloads finish before the size text is read.
        settle(Duration.ofSeconds(1));
        assertTrue(containing("Downloaded 256.00KB,"));
        // clickRow taps the row holding the course title; nextStarted waits for and takes the
        // screen that tap started.
        clickRow("会计基础");
        Intent scheduleList = nextStarted();
        assertEquals(VideoCacheDownloadedScheduleListActivity.class.getName(), scheduleList.getComponent().getClassName());
        // Kept as schedules for the edit and delete steps at the end.
        Activity schedules = Robolectric.buildActivity(VideoCacheDownloadedScheduleListActivity.class, scheduleList).setup().get();
        waitFor(() -> textView("第1讲 会计要素") != null);
        clickRow("第1讲 会计要素");
        Intent offline = nextStarted();
        // The downloadModel extra makes the player use the local file.
        assertNotNull(offline.getSerializableExtra("downloadModel"));
        ActivityController<VideoPlaybackActivity> again = Robolectric.buildActivity(VideoPlaybackActivity.class, offline).setup();
        waitFor(() -> shows("/01:30:00"));
        // The progress written on pause is read from the local database, keyed by user, class c1
        // and schedule.
        settle(Duration.ofSeconds(10));
        again.pause();
        waitFor(() -> offlineProgress("l1") != null);
        assertTrue(offlineProgress("l1").getWatchDuration() > 0);

        // the cache is managed in the list: edit, select all, delete, confirm
        ((View) find(schedules.getWindow().getDecorView(), v -> v instanceof TextView
                && app.getString(com.zy.lss.base.R.string.base_edit).contentEquals(((TextView) v).getText()))).performClick();
        // mTvAll selects every row and mTvDelete asks for confirmation; once it is confirmed, the
        // database list must empty.
        schedules.findViewById(R.id.mTvAll).performClick();
        schedules.findViewById(R.id.mTvDelete).performClick();
        waitFor(() -> textView(app.getString(com.zy.lss.basehabit.R.string.base_dialog_sure)) != null);
        textView(app.getString(com.zy.lss.basehabit.R.string.base_dialog_sure)).performClick();
        waitFor(() -> downloaded().isEmpty());
    }

    @Test
    public void mobileDataDownloadAsksThenOpensTheTrafficSetting() throws Exception {
        // On mobile data the download prompt appears instead of the definition choice.
        network(ConnectivityManager.TYPE_MOBILE);
        ActivityController<VideoPlaybackActivity> playback = Robolectric.buildActivity(VideoPlaybackActivity.class, route("l5")).setup();
        waitFor(() -> shows("/01:00:00"));
        playback.get().findViewById(R.id.image_view2).performClick();
        waitFor(() -> textView(app.getString(R.string.video_cache_allow_flow_title)) != null);
        textView(app.getString(R.string.video_cache_allow_flow_open)).performClick();
        // Choosing to open the setting starts the traffic screen, while the download is still
        // queued as a New task.
        Intent setting = nextStarted();
        assertEquals(MineNetworkTrafficSettingActivity.class.getName(), setting.getComponent().getClassName());
        waitFor(() -> task(TaskStatus.New) != null);

        Activity traffic = Robolectric.buildActivity(MineNetworkTrafficSettingActivity.class, setting).setup().get();
        // Tapping download_item must set both the session flag and what VideoDownloadUtils reports
        // as allowed.
        traffic.findViewById(R.id.download_item).performClick();
        assertTrue(AppSession.INSTANCE.isAllowFlowDownload());
        assertTrue(VideoDownloadUtils.INSTANCE.allowDownload());
    }

    /** A live room's watermark shows the picture the room gives. */
    @Test
    public void liveWatermarkShowsItsPicture() {
        // A plain FragmentActivity hosts the overlay without any live room.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BjyLiveMediaOverlay overlay = new BjyLiveMediaOverlay(screen);
        screen.setContentView(overlay);
        // The image URL is built on TestBackend.start(), and the wait below lasts until the
        // picture has loaded into the view.
        overlay.showWatermark(new WatermarkVO(30, TestBackend.start() + "data/app/img/licenseCodeTip.png", "1"));
        ImageView mark = overlay.findViewById(R.id.water_mark);
        waitFor(() -> mark.getDrawable() != null);
    }

    /** The cache download screen's binding holds the layout's mask view as its mask. */
    @Test
    public void cacheDownloadBindingHoldsTheMaskView() {
        // Inflated with no parent and not attached, so only the binding's view lookup is checked.
        VideoCacheDownloadLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app),
                com.zy.lss.live.R.layout.video_cache_download_layout, null, false);
        assertEquals(R.id.mask_view, binding.maskView.getId());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the router for a lesson as the course screens do; answers the screen it started, or null. */
    private Intent route(String scheduleId) {
        // The class id c1 is the same one offlineProgress queries by.
        Intent intent = new Intent(app, VideoRouterActivity.class).putExtra("scheduleId", scheduleId).putExtra("classesId", "c1");
        Activity router = Robolectric.buildActivity(VideoRouterActivity.class, intent).setup().get();
        // The router finishes itself once it has decided; only then is its started intent read.
        waitFor(router::isFinishing);
        // getNextStartedActivity also removes the intent from the queue, so a second route sees
        // only its own result.
        return shadowOf(app).getNextStartedActivity();
    }

    private static DownloadTask task(TaskStatus status) {
        // Answers the first task in the given state, or null when none is in it.
        for (DownloadTask t : VideoDownloadUtils.INSTANCE.getAllDownloadTask()) {
            if (t.getTaskStatus() == status) return t;
        }
        return null;
    }

    private Intent nextStarted() {
        // peek waits without taking the intent; get then takes it off the queue.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The resume position (s) the server answers for a lesson, read with the app's own call. */
    @SuppressWarnings("unchecked")
    private static int lastWatchTime(String scheduleId) {
        LiveClassApi api = RetrofitClient.getInstance().create(LiveClassApi.class);
        try {
            // runBlocking calls the suspend API method from Java by passing its continuation as
            // the last argument.
            Object r = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> api.getPlayInfoDetail(scheduleId, null, null, null, cont));
            // The server sends the last watch time as a string, so a non-numeric value throws
            // NumberFormatException here.
            return Integer.parseInt(((BaseResponse<LivePlayInfoDetailRespEntity>) r).getData().getLastWatchTime());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private LiveVideoProgressReqEntity offlineProgress(String scheduleId) {
        try {
            // The query keys are the signed-in user's id, class c1 and the schedule id; the answer
            // is null until a progress row exists.
            return (LiveVideoProgressReqEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    BaseDatabase.Companion.getInstance().getCacheVideoDao().getOfflineVideoProgress(
                            AppSession.INSTANCE.readUserInfo().getId(), "c1", null, scheduleId, cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The lessons the local database holds as downloaded for the signed-in user. */
    @SuppressWarnings("unchecked")
    private static List<Object> downloaded() {
        try {
            // Lists the completed downloads of the signed-in user; this is empty once the cache is
            // deleted.
            return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    BaseDatabase.Companion.getInstance().getCacheVideoDao().getCacheCompleteList(AppSession.INSTANCE.readUserInfo().getId(), cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Negative types clear the active network; otherwise a connected network of that
        // ConnectivityManager type is set.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static String log() {
        try {
            // Rethrown unchecked so log() can be called inside BooleanSupplier lambdas.
            return TestBackend.log();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The views of every window: activities, dialogs and popups. */
    private static List<View> roots() {
        List<View> out = new ArrayList<>();
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            View v = g.getRootView(name);
            // Only shown root views are kept, so windows that are gone or hidden are not searched.
            if (v != null && v.isShown()) out.add(v);
        }
        return out;
    }

    private static View find(java.util.function.Predicate<View> p) {
        // Windows are searched in the order WindowManagerGlobal lists them, and the first match
        // wins.
        for (View root : roots()) {
            View v = find(root, p);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, java.util.function.Predicate<View> p) {
        // A subtree that is not VISIBLE is skipped whole, so hidden views never match.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Whether the player's time label ends with the lesson's length, i.e. the video is prepared. */
    private static boolean shows(String ending) {
        // For example, shows("/01:30:00") is true once a label like "00:00/01:30:00" exists.
        return find(v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith(ending)) != null;
    }

    private static boolean containing(String text) {
        // EditText is excluded so text typed in an input does not count as a shown message.
        return find(v -> v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(text)) != null;
    }

    /** Taps the list row that shows the text (its nearest clickable parent). */
    private static void clickRow(String text) {
        View v = textView(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static TextView textView(String text) {
        // contentEquals requires the whole text to match, unlike containing.
        return (TextView) find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Runs the main looper (its clock a little ahead of the wall clock) while background work answers. */
    private static void settle(Duration d) {
        // Each 100 ms step idles the looper for 100 ms but sleeps only 40 ms, so 20 s of settle
        // takes 200 steps and about 8 s of wall time.
        for (long ms = 0; ms < d.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(40);
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // The 40 s deadline is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 40000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The condition is checked after each idle and before the deadline, so it gets one
            // last chance even when time is already up.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            sleep(40);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
