/*
 * Robolectric tests open the video screens, drive their player through ShadowMediaPlayer, and
 * check what the screens show or what the server holds afterwards. The static block starts the
 * backend before anything else runs. Before each test, the setup signs in, drops the
 * DownloadManager singleton, reports a connected Wi-Fi network and makes every media source a
 * one-minute video that starts rendering at once. Tests either build a ResData video and start
 * VideoPlayActivity, or use classVideo to fetch one from the lesson's resources and open
 * VideoActivity. In both cases, playing gives the player a surface and waits until it plays, and
 * find locates views by their type.
 */
package com.zaldaza.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videoplayer.ZYTextureView;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.zybaseandroid.R;
import com.zaldaza.cloudclass.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.os.Parcelable;

import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.NoteInfo;
import com.zaldaza.cloudclass.util.ApiClient;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older part's video screen (com/zaldaza/video) playing a lesson video from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    static {
        // Runs once, when the class loads, so the backend is up before the first @Before signs in;
        // later calls use the returned string as the base address for media URLs.
        TestBackend.start();
    }

    /**
     * Runs before every test, so each test starts signed in, on Wi-Fi and with the default media
     * info, whatever an earlier test changed.
     */
    @Before
    public void signInOnWifi() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
        // A new install: the downloads that another test class left in the manager are not known here.
        java.lang.reflect.Field downloads = com.zaldaza.android.player.videodownload.DownloadManager.class.getDeclaredField("instance");
        // setAccessible lets reflection write the static field even if it is not public; writing
        // null to a static field needs no instance, hence the null first argument.
        downloads.setAccessible(true);
        downloads.set(null, null);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state CONNECTED, type Wi-Fi, subtype 0, available true and
        // state CONNECTED, so the app's ConnectivityManager reads the active network as connected
        // Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // No decoder here: the device's media player reports a one-minute video for any source, and its
        // first frame as soon as it plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Duration 60,000 ms and a preparation delay of 0 ms; 60,000 ms is the "01:00" the
            // first test expects as the duration.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60_000, 0);
            // Fires MEDIA_INFO_VIDEO_RENDERING_START at 1 ms of playback, so the first frame is
            // reported almost at once.
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    @Test
    public void lessonVideoPlaysAndItsProgressAdvances() {
        // A single rate with no type set, so the player has exactly one URL to open.
        VideoRate rate = new VideoRate();
        rate.setUrl(TestBackend.start() + "media/l1-low.mp4");
        ResData video = new ResData();
        video.setId("v1");
        video.setTitle("第1讲 会计要素");
        video.setMediaId("m-l1");
        video.setList(Collections.singletonList(rate));
        // The host is a plain Activity, built and set up only so there is a context to start the
        // screen from; launchNext then checks the started intent and builds VideoPlayActivity from
        // it.
        VideoPlayActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), video);
        VideoPlayActivity screen = launchNext(VideoPlayActivity.class);

        // Robolectric renders nothing, so the test hands the player the surface the screen would give it.
        ZYTextureView texture = find(screen.getWindow().getDecorView(), ZYTextureView.class);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        ZYVideoPlayer player = find(screen.getWindow().getDecorView(), ZYVideoPlayer.class);
        // waitFor idles the main looper 50 ms at a time and fails after 10 s if the player never
        // reports that it plays.
        waitFor(player::isPlaying);

        // Each pass idles the looper clock by 50 ms and also sleeps 20 ms, so the looper's time
        // moves faster than wall time and playback moves away from its start.
        runLooperFor(2000);
        TextView position = player.findViewById(R.id.position);
        assertNotEquals("00:00", position.getText().toString());
        // 60,000 ms from the media info formats as one minute and zero seconds.
        assertEquals("01:00", ((TextView) player.findViewById(R.id.duration)).getText().toString());
    }

    /** A lesson video whose stream breaks off with an I/O error shows that its playback failed. */
    @Test
    public void lessonVideoBrokenOffShowsThatPlaybackFailed() {
        // Replaces the @Before provider for this test only; it has to be set before the screen
        // gives the player its source, because the info is taken for that source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60_000, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            // An error of kind MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO fires at 1,000 ms of
            // playback.
            info.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            return info;
        });
        VideoRate rate = new VideoRate();
        rate.setUrl(TestBackend.start() + "media/l1-low.mp4");
        ResData video = new ResData();
        video.setId("v1");
        video.setTitle("第1讲 会计要素");
        video.setMediaId("m-l1");
        video.setList(Collections.singletonList(rate));
        VideoPlayActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), video);
        ZYVideoPlayer player = playing(launchNext(VideoPlayActivity.class));

        // Two seconds of looper runs carry playback past the 1,000 ms error offset.
        runLooperFor(2000);
        assertEquals("Playback failed.", ((TextView) player.findViewById(R.id.error_msg)).getText().toString());
    }

    /** 资源: the class video's resource tab lists its lesson's resources from the server; a document of it opens in the reader. */
    @Test
    public void resourceTabListsTheLessonsResources() {
        VideoActivity screen = classVideo("1");
        View root = screen.getWindow().getDecorView();
        // The second supplier puts the texts shown at the moment of a timeout into the failure
        // message.
        waitFor(() -> texts(root).contains("第1讲讲义"), () -> texts(root).toString());
        clickText(screen, "第1讲讲义");
        // nextStarted waits for a started intent naming DocActivity; the resource it carries under
        // "resVo" must be the one with id r1.
        assertEquals("r1", ((ResData) nextStarted(com.zaldaza.doc.DocActivity.class.getName()).getParcelableExtra("resVo")).getId());
    }

    /** 笔记: a note typed on the video from its action sheet, with a picture, is kept on the server with the video (the picture in object storage). */
    @Test
    public void noteTakenOnTheVideoIsSaved() throws Exception {
        VideoActivity screen = classVideo("2");
        // The more-action button opens the action sheet as a dialog, which getLatestDialog then
        // returns; clicking "笔记" opens the note dialog, which becomes the latest one in turn.
        screen.findViewById(com.zaldaza.cloudclass.R.id.more_action).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "笔记");
        android.app.Dialog note = ShadowDialog.getLatestDialog();
        ((TextView) note.findViewById(com.zaldaza.cloudclass.R.id.edit_chat)).setText("视频笔记：六大会计要素");
        // The photo button starts a picker for a result; pictureChosen answers it with a PNG file
        // from the cache and returns the same bytes for the later comparison.
        note.findViewById(com.zaldaza.cloudclass.R.id.photo).performClick();
        byte[] png = com.zy.lss.JobsSupport.pictureChosen(screen, "frame.png");
        note.findViewById(com.zaldaza.cloudclass.R.id.save).performClick();
        waitFor(() -> ShadowToast.showedToast("保存日记成功"));
        AtomicReference<List<NoteInfo>> notes = new AtomicReference<>();
        // Reads the notes back from the server with the note's own text as the search term and the
        // course type "kj" that classVideo gives the class.
        ApiClient.getInstance().getNoteList(2, 1, 20, "视频笔记：六大会计要素", null, "kj", null).subscribe(notes::set);
        waitFor(() -> notes.get() != null);
        assertEquals("会计要素精讲视频", notes.get().get(0).getResName());
        // The stored photo path is resolved to a full URL and downloaded; the bytes must match the
        // uploaded PNG exactly, and try-with-resources closes the stream.
        try (java.io.InputStream shown = new java.net.URL(com.zaldaza.cloudclass.UrlUtils.resolveUrl(notes.get().get(0).getPhotoList().get(0))).openStream()) {
            org.junit.Assert.assertArrayEquals(png, shown.readAllBytes());
        }
    }

    /** 缓存: a video cached from the action sheet is shown there as 缓存完成 once its download has ended. */
    @Test
    public void videoCachedFromTheActionSheetShowsFinished() {
        // Granted before the screen opens, so the cache action finds the storage permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoActivity screen = classVideo("2");
        screen.findViewById(com.zaldaza.cloudclass.R.id.more_action).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "缓存");
        waitFor(() -> ShadowToast.showedToast("视频开始下载,可在离线缓存中查看"));
        // The task is taken from the first ZYVideoPlayer in the view tree, the one the cache
        // action used.
        TaskInfo task = find(screen.getWindow().getDecorView(), ZYVideoPlayer.class).getDownloadTask();
        waitFor(() -> task.getState() >= TaskInfo.STATE_3); // finished (or failed): the download has ended
        // The sheet is opened again after the download has ended, so the dialog read below is a
        // new one rather than the sheet clicked earlier.
        screen.findViewById(com.zaldaza.cloudclass.R.id.more_action).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        org.junit.Assert.assertTrue(texts(sheet).toString(), texts(sheet).contains("缓存完成"));
    }

    /** 清晰度: the player offers the video's rates; the one chosen plays in its place. */
    @Test
    public void rateChosenPlaysInItsPlace() {
        VideoRate low = new VideoRate();
        low.setType("标清");
        low.setUrl(TestBackend.start() + "media/l1-low.mp4");
        VideoRate high = new VideoRate();
        high.setType("高清");
        high.setUrl(TestBackend.start() + "media/l1-high.mp4");
        ResData video = new ResData();
        video.setId("v1");
        video.setTitle("第1讲 会计要素");
        video.setMediaId("m-l1");
        // The list order sets the indexes: 标清 is at 0 and 高清 is at 1.
        video.setList(java.util.Arrays.asList(low, high));
        VideoPlayActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), video);
        VideoPlayActivity screen = launchNext(VideoPlayActivity.class);
        ZYVideoPlayer player = playing(screen);

        TextView rate = player.findViewById(R.id.rate);
        // The player starts with the first rate in the list.
        assertEquals("标清", rate.getText().toString());
        rate.performClick();
        android.widget.ListView rates = player.findViewById(R.id.right_list);
        waitFor(() -> rates.getAdapter() != null && rates.getAdapter().getCount() == 2);
        // Position 1 with id 1 picks 高清; no row view is passed, which the click does not need
        // here.
        rates.performItemClick(null, 1, 1);
        // the chosen rate is the one the player opens next
        assertEquals(1, player.getSelectRate());
        // Choosing a rate also hides the right-hand panel that holds the list.
        assertEquals(View.GONE, player.findViewById(R.id.right_layout).getVisibility());
    }

    /**
     * Looks for the texture view inside the player itself, not the whole window, and returns only
     * once the player reports that it plays, so every caller gets a playing player.
     */
    private static ZYVideoPlayer playing(Activity screen) {
        // Robolectric renders nothing, so the test hands the player the surface the screen would give it.
        ZYVideoPlayer player = find(screen.getWindow().getDecorView(), ZYVideoPlayer.class);
        find(player, ZYTextureView.class).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        waitFor(player::isPlaying);
        return player;
    }

    /** The lesson video of class c1's first lesson, opened in the class video screen from its resource list. */
    private static VideoActivity classVideo(String enterType) {
        // The backend answers on another thread, so the result lands in an AtomicReference that
        // waitFor polls while idling the looper.
        AtomicReference<List<?>> items = new AtomicReference<>();
        ApiClient.getInstance().getResources("p1", "c1", "l1", "会计基础").subscribe(items::set);
        waitFor(() -> items.get() != null);
        ArrayList<Parcelable> list = new ArrayList<>();
        // Only Parcelable items are copied, because the list is handed to the screen as an
        // ArrayList<Parcelable>.
        for (Object o : items.get()) if (o instanceof Parcelable) list.add((Parcelable) o);
        // Takes the first ResData for which isAliVod() holds; if there is none, get() throws and
        // the test fails here.
        ResData video = (ResData) list.stream().filter(o -> o instanceof ResData && ((ResData) o).isAliVod()).findFirst().get();
        ClassVO classVO = new ClassVO();
        classVO.setId("c1");
        classVO.setPlanclassesId("p1");
        classVO.setCourseType("kj");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoActivity.startVod(host, video, list, enterType, false, classVO);
        // The screen is built from the intent the host started, so it receives exactly the extras
        // that startVod put in.
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Every class-video test therefore starts with the player already playing.
        playing(screen);
        return screen;
    }

    /**
     * Depth-first and in child order: the root itself counts if it matches, the first match found
     * wins, and null means no view of that type exists under root.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
