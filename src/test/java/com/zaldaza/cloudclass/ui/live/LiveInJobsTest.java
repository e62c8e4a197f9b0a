package com.zaldaza.cloudclass.ui.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.zaldaza.android.player.videoplayer.ZYTextureView;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.ui.record.WatchRecordActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.im.model.ZYChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.signInOlderApp;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;

/** The live class of the older part on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class LiveInJobsTest {

    static {
        TestBackend.start();
    }

    /** A live of the list opens the live screen: the room's chat is listed, and a message typed there reaches the room once. */
    @Test
    public void enteredLiveListsTheChatAndSendsAMessage() throws Exception {
        signInOlderApp("student2", "pass2234");
        ZYChatMessage teacher = new ZYChatMessage();
        teacher.setFrom("l3");
        teacher.setCname("陈老师");
        teacher.setCid("t1");
        teacher.setSysType("1");
        teacher.setBody("同学们好，今天讲借贷记账法。");
        teacher.setCtime(System.currentTimeMillis());
        ApiClient.getInstance().sendChatMessage(teacher).subscribe();

        LiveVideoActivity live = openLive("0", "p1", "第3讲 借贷记账法");
        View screen = live.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("同学们好，今天讲借贷记账法。"), () -> texts(screen).toString());

        live.findViewById(R.id.edit_chat).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.editText)).setText("老师，借方记什么？");
        comment.findViewById(R.id.image_send).performClick();
        waitFor(() -> texts(screen).contains("老师，借方记什么？"), () -> texts(screen).toString());
        assertEquals(1, ApiClient.getApiService().getChatMessage("l3", 0).compose(RxTransformers.handleResult()).blockingFirst()
                .getMsg().getChatMessage().stream().filter(m -> "老师，借方记什么？".equals(m.getBody())).count());
    }

    @After
    public void liveTimersStopped() {
        com.zy.lss.JobsSupport.liveTimersStopped();
    }

    /** 观看进度: a past lesson's replay paused in the live screen is kept as the student's last watch of it, listed in the watch records. */
    @Test
    public void pausedReplayIsKeptAsTheLastWatch() throws Exception {
        signInOlderApp("student7", "pass7234");
        onWifiRecordingWhatPlays(60_000);
        openLive("1", "p5", "第1讲 会计要素");
        // the lesson not yet signed for, the live screen hands over to its sign screen, which opens it again signed
        com.zy.lss.JobsSupport.deviceAt(30.28, 120.15);
        Activity sign = launchNext(com.zaldaza.cloudclass.ui.sign.SignActivity.class.getName());
        waitFor(() -> texts(sign.getWindow().getDecorView()).contains("30.280000,120.150000"));
        sign.findViewById(R.id.btn_comfirm).performClick();
        ZYVideoPlayer player = withSurface(launchNext(LiveVideoActivity.class.getName()));
        waitFor(player::isPlaying);
        player.findViewById(com.zaldaza.zybaseandroid.R.id.restart_or_pause).performClick();
        waitFor(() -> ApiClient.getApiService().getLiveWatchInfoList(Map.of("planclassesId", "p5")).blockingFirst().getList().stream()
                .anyMatch(d -> "l1".equals(d.getScheduleId())));
    }

    /**
     * 观看记录: a live watched (the seconds the live screen reports on a pause) is listed in the watch records; going on
     * from there opens the live as the server describes it, and its invite card carries the live's share.
     */
    @Test
    public void watchedLiveIsListedAndItsInviteCardCarriesTheLive() throws Exception {
        signInOlderApp("student2", "pass2234");
        // what the live screen sends on a pause (ApiClient.saveWatchTime), waited for
        ApiClient.getApiService().saveLiveWatchInfo(new LinkedHashMap<>(Map.of("time", 95L, "scheduleId", "l2", "classesId", "c1"))).blockingFirst();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WatchRecordActivity.start(host, null, null);
        WatchRecordActivity records = Robolectric.buildActivity(WatchRecordActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View list = records.getWindow().getDecorView();
        waitFor(() -> texts(list).containsAll(List.of("一周内", "第2讲 会计科目与账户")), () -> texts(list).toString());
        clickText(records, "继续学习");

        LiveVideoActivity live = launchNext(LiveVideoActivity.class.getName());
        View screen = live.getWindow().getDecorView();
        assertTrue(texts(screen).toString(), texts(screen).contains("第2讲 会计科目与账户"));
        live.findViewById(R.id.image_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("邀请卡"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请卡");
        InvitingCardActivity card = launchNext(InvitingCardActivity.class.getName());
        ShareInfo share = card.getIntent().getParcelableExtra("liveVo");
        assertEquals("第2讲 会计科目与账户", share.getShareTitle());
        assertTrue(share.getShareUrl(), share.getShareUrl().endsWith("/weixinApi/leadIn.html?licenseCode=DEMO01&scheduleId=l2&planclassesId=p1&classesId=c1"));
        ImageView image = card.findViewById(R.id.image_inviting_card);
        waitFor(() -> image.getDrawable() != null);
    }

    /** 直播: a live in progress, signed for, opens from the live list and its player opens the channel's stream the server gives. */
    @Test
    public void liveInProgressPlaysTheServersStream() throws Exception {
        signInOlderApp("student2", "pass2234");
        signFor("l3");
        // the channel's stream runs as long as the lesson (all day): the player joins it where the lesson is now
        List<DataSource> opened = onWifiRecordingWhatPlays(24 * 3600_000);

        ZYVideoPlayer player = withSurface(openLive("0", "p1", "第3讲 借贷记账法"));
        waitFor(() -> player.isPrepared() || player.isPlaying());

        assertTrue(player.isLive());
        assertTrue(opened.toString(), opened.contains(DataSource.toDataSource(TestBackend.start() + "media/live-l3-high.mp4")));
    }

    /**
     * 体验课: an unpaid student opens a trial class's live: the screen tells how long it is free, the trial used is kept
     * on the server (one trial fewer read back), and when that time is over the screen stops the lesson.
     */
    @Test
    public void trialLiveIsCountedAndStopsWhenItsTimeIsOver() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            signInOlderApp("trial1", "trial1234");
            View screen = openLive("0", "pt1", "体验课 认识会计").getWindow().getDecorView();
            assertTrue(texts(screen).toString(), texts(screen).contains("你可以免费观看2分钟,完整观看请报名"));
            waitFor(() -> ApiClient.getApiService().getActivityInfo(Map.of("id", "lt1")).blockingFirst().getRemainingCount() == 1);
            assertFalse(texts(screen).contains("本次试听已结束。"));

            clock.advanceTimeBy(121, TimeUnit.SECONDS);
            waitFor(() -> texts(screen).contains("本次试听已结束。"), () -> texts(screen).toString());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** 回放: a finished lesson, signed for, opens from the past lives and its player opens the lesson's recorded video the server serves. */
    @Test
    public void finishedLessonPlaysItsReplay() throws Exception {
        signInOlderApp("student2", "pass2234");
        signFor("l1");
        List<DataSource> opened = onWifiRecordingWhatPlays(60_000);

        ZYVideoPlayer player = withSurface(openLive("1", "p1", "第1讲 会计要素"));
        waitFor(player::isPlaying);

        assertFalse(player.isLive());
        assertTrue(opened.toString(), opened.contains(DataSource.toDataSource(TestBackend.start() + "media/l1-low.mp4")));
    }

    /** 课件: the live screen's drawer lists the lesson's resources; a document tapped there opens in the reader. */
    @Test
    public void lessonDocumentOpensFromTheLiveResourcePanel() throws Exception {
        signInOlderApp("student2", "pass2234");
        signFor("l1");
        LiveVideoActivity live = openLive("1", "p1", "第1讲 会计要素");
        live.findViewById(R.id.image_drawer).performClick();
        View screen = live.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("第1讲讲义"), () -> texts(screen).toString());
        clickText(screen, "第1讲讲义");
        assertEquals("r1", ((com.zaldaza.android.resource.model.ResData) com.zy.lss.JobsSupport.nextStarted(
                com.zaldaza.doc.DocActivity.class.getName()).getParcelableExtra("resVo")).getId());
    }

    /** 送花: a flower sent from the live screen's chat row says one of the server's flower texts in the room's chat. */
    @Test
    public void sentFlowerSaysOneOfTheServersFlowerTexts() throws Exception {
        signInOlderApp("polyv1", "polyv1234");
        LiveVideoActivity live = openLive("0", "pvp1", "第2讲 课堂直播");
        live.findViewById(R.id.image_flower).performClick();
        View screen = live.getWindow().getDecorView();
        waitFor(() -> texts(screen).stream().anyMatch(List.of("送给老师一束鲜花", "老师辛苦了，献上鲜花")::contains), () -> texts(screen).toString());
    }

    /** The live screen as the live list of plan {@code planclassesId} (its past lives where {@code isReverse} is "1") starts it for the lesson tapped. */
    private static LiveVideoActivity openLive(String isReverse, String planclassesId, String lesson) throws Exception {
        Intent lives = new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class)
                .putExtra("isReverse", isReverse).putExtra("planclassesId", planclassesId);
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class, lives).setup().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains(lesson), () -> texts(list.getWindow().getDecorView()).toString());
        clickText(list, lesson);
        return launchNext(LiveVideoActivity.class.getName());
    }

    /** The live sign the sign screen sends for a lesson of class c1 (the live screen sends an unsigned student there). */
    private static void signFor(String scheduleId) {
        ApiClient.getApiService().receiveQrcodeSign(Map.of("scheduleId", scheduleId, "planclassesId", "p1", "classesId", "c1",
                "signType", "1", "address", "杭州", "latitude", "30.28", "longitude", "120.15")).blockingFirst();
    }

    /** On Wi-Fi; no decoder here: the media player reports a video of {@code duration} ms for any source it is given (kept in the list answered), and its first frame as soon as it plays. */
    private static List<DataSource> onWifiRecordingWhatPlays(int duration) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        List<DataSource> opened = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(duration, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
        return opened;
    }

    private static ZYVideoPlayer withSurface(Activity screen) {
        // Robolectric renders nothing, so the test hands the player the surface the screen would give it.
        ZYVideoPlayer player = find(screen.getWindow().getDecorView(), ZYVideoPlayer.class);
        find(player, ZYTextureView.class).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        return player;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
