/*
 * Robolectric tests for the class resource screens, the document reader and two video players,
 * plus the offline download list, run against the backend that TestBackend starts with a seeded
 * student signed in. Most tests load lesson l1's resources through ApiClient, pick a document or a
 * video from them, and start the screen from a plain host activity, building it from the Intent
 * that host recorded. The video tests first call onWifi, which sets Robolectric's network state
 * and gives its media player fixed media info, since nothing is decoded here. The download-list
 * tests build a paused TaskInfo by hand and check its state through the list's adapter after a tap
 * or menu action.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldaza.android.player.videoplayer.ZYTextureView;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.classroom.res.DocActivity;
import com.zaldaza.cloudclass.ui.classroom.res.VideoActivity;
import com.zaldaza.cloudclass.ui.download.LeDownloadClassesActivity;
import com.zaldaza.cloudclass.ui.download.LeDownloadListActivity;
import com.zaldaza.cloudclass.util.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The class resource screens of cloudclass/ui/classroom/res (document reader, video player) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResJobsTest {

    static {
        // Runs once per class load, before any test; pausedDownload calls start() again and
        // prefixes its result to a media path.
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Each test starts signed in as the same seeded student.
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    /** A document of a lesson's resource list opens with its pages; 收藏 marks it on the server. */
    @Test
    public void documentOfAClassOpensWithItsPagesAndIsCollected() {
        // The first resource that is a ResData and a document; get() throws and fails the test if
        // the lesson has none.
        ResData doc = (ResData) lessonResources().stream().filter(o -> o instanceof ResData && ((ResData) o).isDoc()).findFirst().get();
        // A bare activity is only there to call start on; the Intent it records is taken with
        // getNextStartedActivity and used to build the real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DocActivity.start(host, doc, "kj");
        Activity screen = Robolectric.buildActivity(DocActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The document has three pages, so the pager's adapter must report exactly three.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);

        ImageView collect = screen.findViewById(R.id.action_collect);
        // Before the tap the icon must come from the not-yet-collected drawable; shadowOf gives
        // the resource id a drawable was made from.
        waitFor(() -> collect.getDrawable() != null && shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_new_res_collection);
        collect.performClick();
        // The icon changes only after the server answers, so this waits rather than asserting
        // right away.
        waitFor(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_new_res_already_collected);
        // The server itself must report the document as marked, read back with type "0".
        assertEquals("1", resInfo(doc.getId(), "0").getIsZan());
    }

    /** 水印: the main screen takes the school's marks; a document then shows the school's short name over its pages. */
    @Test
    public void documentShowsTheSchoolsWatermark() {
        // The watermark manager is cleared first so the marks shown come from the main screen
        // built next.
        com.zaldaza.android.watermaker.WaterMarkManager.getInstance().reset();
        // Building the main screen is what fetches the school's marks; the activity itself is not
        // kept.
        Robolectric.buildActivity(com.zaldaza.main.MainActivity.class).setup();
        ResData doc = (ResData) lessonResources().stream().filter(o -> o instanceof ResData && ((ResData) o).isDoc()).findFirst().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DocActivity.start(host, doc, "kj");
        Activity screen = Robolectric.buildActivity(DocActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The watermark is one text with a line break between the short name and the app name.
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("示例财经\nCloudClass"), () -> texts(screen.getWindow().getDecorView()).toString());
    }

    /** A lesson's video plays in the player; its resource tab lists the lesson's document, which opens in the reader. */
    @Test
    public void videoOfAClassPlaysAndItsResourcesOpen() {
        onWifi();
        ArrayList<Parcelable> list = new ArrayList<>();
        // Only Parcelable resources are kept, since startVod takes the playlist as an ArrayList of
        // Parcelable.
        for (Object o : lessonResources()) if (o instanceof Parcelable) list.add((Parcelable) o);
        // The first resource that is an AliVod video becomes the video to play; get() fails the
        // test if there is none.
        ResData video = (ResData) list.stream().filter(o -> o instanceof ResData && ((ResData) o).isAliVod()).findFirst().get();
        ClassVO classVO = new ClassVO();
        classVO.setId("c1");
        classVO.setPlanclassesId("p1");
        // The class is given by id, plan id and course type only, as the player needs to load the
        // lesson's resources.
        classVO.setCourseType("kj");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoActivity.startVod(host, video, list, "2", false, classVO);
        // Built from the Intent the host recorded, like the document screen above.
        Activity screen = Robolectric.buildActivity(VideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // Robolectric renders nothing, so the test hands the player the surface the screen would give it.
        ZYVideoPlayer player = find(screen.getWindow().getDecorView(), ZYVideoPlayer.class);
        // A SurfaceTexture with texture name 0 stands for the rendered surface; once the player
        // has it at 640 by 360 it can start, and onWifi's media info reports the first frame.
        find(player, ZYTextureView.class).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // Passes once the player reports it is playing.
        waitFor(player::isPlaying);

        clickText(screen, "第1讲讲义");
        // The tap only records an Intent; nextStarted reads it, and its "resVo" extra must be the
        // lesson's document r1.
        assertEquals("r1", ((ResData) nextStarted(DocActivity.class.getName()).getParcelableExtra("resVo")).getId());
    }

    /**
     * 离线缓存: a lesson's video cached from its player is counted on 我的 and listed under its class in 离线视频 (the count
     * takes nothing off the list), and its class lists the download, which plays from the device.
     */
    @Test
    public void videoCachedFromThePlayerIsListedOffline() throws Exception {
        // The download needs Wi-Fi and both storage permissions granted on the application before
        // the download button is pressed.
        onWifi();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ArrayList<Parcelable> list = new ArrayList<>();
        for (Object o : lessonResources()) if (o instanceof Parcelable) list.add((Parcelable) o);
        ResData video = (ResData) list.stream().filter(o -> o instanceof ResData && ((ResData) o).isAliVod()).findFirst().get();
        ClassVO classVO = new ClassVO();
        classVO.setId("c1");
        classVO.setPlanclassesId("p1");
        // No course type is set here, unlike the test above.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.zaldaza.video.VideoActivity.startVod(host, video, list, "2", false, classVO);
        // This player is com.zaldaza.video.VideoActivity, a different class from the one the test
        // above plays in.
        Activity screen = Robolectric.buildActivity(com.zaldaza.video.VideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        find(screen.getWindow().getDecorView(), ZYVideoPlayer.class).clickDownload();
        // The toast confirming the download start is waited for, not asserted at once, since it
        // appears after the tap returns.
        waitFor(() -> "视频开始下载,可在离线缓存中查看".equals(ShadowToast.getTextOfLatestToast()));
        // the video's file is fetched from the server
        com.zaldaza.android.player.videodownload.TaskInfo task = com.zaldaza.android.player.videodownload.DownloadManager.getInstance().getTaskInfo(video.getMediaId());
        // Waits for STATE_3, then checks that bytes reached the task's path.
        waitFor(() -> task.getState() == com.zaldaza.android.player.videodownload.TaskInfo.STATE_3);
        org.junit.Assert.assertTrue(new java.io.File(task.getPath()).length() > 0);

        Activity main = Robolectric.buildActivity(com.zaldaza.main.MainActivity.class).setup().get();
        clickText(main, "我的");
        // The tab shows the cached size formatted by SizeUtils from the task's file length, so the
        // same formatting is used to build the expected text.
        String size = com.zaldaza.android.utilcode.util.SizeUtils.formatSize(task.getFileLength());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(size), () -> texts(main.getWindow().getDecorView()).toString());
        clickText(main, "离线视频");
        // Tapping the offline entry opens the class list, taken by class name with launchNext.
        Activity classes = launchNext(LeDownloadClassesActivity.class.getName());
        // The class must show its name and a count of one video, so the size shown on the tab has
        // not taken the task off the list.
        waitFor(() -> texts(classes.getWindow().getDecorView()).containsAll(List.of("会计基础", "1个视频")), () -> texts(classes.getWindow().getDecorView()).toString());
        clickText(classes, "1个视频");
        View tasks = launchNext(LeDownloadListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tasks).contains("会计要素精讲视频"), () -> texts(tasks).toString());
        clickText(tasks, "会计要素精讲视频");
        // Tapping the task opens the player again, which must report it plays from a local file.
        Activity offline = launchNext(com.zaldaza.video.VideoActivity.class.getName());
        org.junit.Assert.assertTrue(find(offline.getWindow().getDecorView(), ZYVideoPlayer.class).isLocal());
    }

    /** 编辑 on a class's download list only lets its videos be picked: a paused download stays paused. */
    @Test
    public void editingTheDownloadListLeavesAPausedDownloadPaused() throws Exception {
        // The list is opened on one paused task.
        Activity screen = downloadListOf(pausedDownload("m-paused"));
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(screen); // the screen's layout has no toolbar to show it
        // Robolectric shows no menu here, so the screen's own menu callbacks are called on a
        // RoboMenu and the edit item is selected from it.
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(R.id.action_edit));
        // The task must still be in STATE_2, the paused state pausedDownload set.
        assertEquals(com.zaldaza.android.player.videodownload.TaskInfo.STATE_2, downloadsOf(screen).getItem(0).getState());
    }

    /** The play button of a paused download in a class's download list goes on with the download. */
    @Test
    public void pausedDownloadGoesOnFromTheDownloadList() throws Exception {
        // Wi-Fi is set first, since resuming starts the download again.
        onWifi();
        Activity screen = downloadListOf(pausedDownload("m-resumed"));
        android.support.v7.widget.RecyclerView tasks = screen.findViewById(R.id.recyclerView);
        // The row is tapped only once the RecyclerView has laid out its single row.
        waitFor(() -> tasks.getChildCount() == 1);
        tasks.getChildAt(0).findViewById(R.id.fab_play).performClick();
        // Any state other than STATE_2 means the tap took the task out of pause.
        org.junit.Assert.assertNotEquals(com.zaldaza.android.player.videodownload.TaskInfo.STATE_2, downloadsOf(screen).getItem(0).getState());
    }

    // region helpers

    /** On Wi-Fi; no decoder here: the device's media player reports a one-minute video for any source, and its first frame as soon as it plays. */
    private static void onWifi() {
        // Sets the active network to a connected, available Wi-Fi network with subtype 0.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // A 60,000 ms video with no preparation delay, handed out for any data source.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60_000, 0);
            // One millisecond after playback starts, the player reports video rendering start, the
            // first frame.
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    /** A download of the lesson's video that the user paused. */
    private static com.zaldaza.android.player.videodownload.TaskInfo pausedDownload(String key) {
        com.zaldaza.android.player.videodownload.TaskInfo task = new com.zaldaza.android.player.videodownload.TaskInfo();
        // The key also names the target file, so each test gives its own key and gets its own
        // file.
        task.setKey(key);
        task.setName("*视频暂停的视频");
        // The address is built from the result of TestBackend.start() with the lesson's
        // low-quality media path appended.
        task.setUrl(TestBackend.start() + "media/l1-low.mp4");
        // The file goes in the application's private files directory, named after the key.
        task.setPath(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), key + ".mp4").getPath());
        // STATE_2 is the paused state that both download-list tests start from.
        task.setState(com.zaldaza.android.player.videodownload.TaskInfo.STATE_2);
        return task;
    }

    /** Class c1's download list showing the task. */
    private static Activity downloadListOf(com.zaldaza.android.player.videodownload.TaskInfo task) throws Exception {
        ClassVO classVO = new ClassVO();
        classVO.setId("c1");
        // A bare host activity starts the list for class c1 with just this one task.
        LeDownloadListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), classVO, List.of(task));
        return launchNext(LeDownloadListActivity.class.getName());
    }

    /**
     * The adapter is read back from the list's RecyclerView to check each task's state after the
     * screen has acted on it.
     */
    private static com.zaldaza.cloudclass.adapter.TaskListAdapter downloadsOf(Activity screen) {
        android.support.v7.widget.RecyclerView tasks = screen.findViewById(R.id.recyclerView);
        return (com.zaldaza.cloudclass.adapter.TaskListAdapter) tasks.getAdapter();
    }

    /**
     * Depth-first search returning the first view of the type, the root included; it returns null
     * when none is found, and callers then fail on their next call.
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

    /** The resources of the class's first lesson, as the class's resource list loads them. */
    private static List<?> lessonResources() {
        AtomicReference<List<?>> items = new AtomicReference<>();
        // Resources of plan p1, class c1 and lesson l1, under the class name shown on the resource
        // list.
        ApiClient.getInstance().getResources("p1", "c1", "l1", "会计基础").subscribe(items::set);
        waitFor(() -> items.get() != null);
        return items.get();
    }

    /**
     * Blocks until the server returns the resource's info, used to confirm what the screen
     * changed.
     */
    private static ThemeVO resInfo(String resId, String type) {
        AtomicReference<ThemeVO> info = new AtomicReference<>();
        ApiClient.getInstance().findResInfo(resId, type).subscribe(info::set);
        waitFor(() -> info.get() != null);
        return info.get();
    }

    // endregion
}
