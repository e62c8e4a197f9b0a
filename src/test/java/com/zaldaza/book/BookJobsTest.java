package com.zaldaza.book;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;


import com.github.barteksc.pdfviewer.PDFView;
import com.zaldaza.book.audiocomment.AudioCommentActivity;
import com.zaldaza.book.audiodoc.AudioDocActivity;
import com.zaldaza.book.audioplay.AudioPlayActivity;
import com.zaldaza.book.service.MusicService;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.main.study.audio.AudioActivity;
import com.zaldaza.main.study.audio.AudioListActivity;
import com.zaldaza.media.MediaActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.idle;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older part's e-book reader and audio player (com/zaldaza/book, media, main/study/audio) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookJobsTest {

    static {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    /**
     * 电子书: a class's books listed by chapter; a tap opens the book in the reader, which offers its download; once
     * downloaded its pages show, and a note written on a page is counted there and listed with the page's notes.
     */
    @Test
    public void bookOfTheClassDownloadsInTheReaderAndTakesPageNotes() {
        com.zy.lss.JobsSupport.downloadServiceBound();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BookDetailActivity.start(host, classC1(), false);
        Activity detail = Robolectric.buildActivity(BookDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "借贷记账法 练习册") != null);
        clickText(detail, "借贷记账法 练习册");
        Activity reader = Robolectric.buildActivity(BookReadActivity.class, nextStarted(BookReadActivity.class.getName())).setup().get();
        downloadedInTheReader(reader);

        reader.findViewById(R.id.image_pen).performClick();
        Activity add = Robolectric.buildActivity(AddBookNoteActivity.class, nextStarted(AddBookNoteActivity.class.getName())).setup().get();
        ((EditText) add.findViewById(R.id.edit_content)).setText("借方记增加");
        shadowOf(add).clickMenuItem(R.id.action_add_book_note);
        waitFor(add::isFinishing);
        assertEquals("1", ((TextView) reader.findViewById(R.id.text_note_count)).getText().toString());
        reader.findViewById(R.id.image_note).performClick();
        Activity list = Robolectric.buildActivity(BookNoteListActivity.class, nextStarted(BookNoteListActivity.class.getName())).setup().get();
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "借方记增加") != null);

        // 收藏 in the reader's tools turns the book's mark on the server
        java.util.function.Supplier<String> marked = () -> {
            java.util.concurrent.atomic.AtomicReference<com.zaldaza.cloudclass.model.ThemeVO> info = new java.util.concurrent.atomic.AtomicReference<>();
            com.zaldaza.cloudclass.util.ApiClient.getInstance().findResInfo("b3", "0").subscribe(info::set);
            waitFor(() -> info.get() != null);
            return info.get().getIsZan();
        };
        String before = marked.get();
        reader.findViewById(R.id.action_collect).performClick();
        waitFor(() -> !before.equals(marked.get()));
    }

    /** 课中 → a book of the lesson's resources opens in the reader, which offers its download and then shows its pages. */
    @Test
    public void bookOfTheLessonsResourcesIsReadOnceDownloaded() {
        com.zy.lss.JobsSupport.downloadServiceBound();
        com.zaldaza.cloudclass.model.ScheduleVO lesson = new com.zaldaza.cloudclass.model.ScheduleVO();
        lesson.setPlanclassesId("p1");
        lesson.setClassesId("c1");
        lesson.setScheduleId("l3");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.zaldaza.cloudclass.ui.classroom.InClassActivity.start(host, lesson, true, "1");
        Activity inClass = Robolectric.buildActivity(com.zaldaza.cloudclass.ui.classroom.InClassActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(inClass.getWindow().getDecorView(), "借贷记账法 练习册") != null);
        clickText(inClass, "借贷记账法 练习册");
        Activity reader = Robolectric.buildActivity(BookReadActivity.class, nextStarted(BookReadActivity.class.getName())).setup().get();
        downloadedInTheReader(reader);
    }

    /** The reader offers 下载; tapped on Wi-Fi, the book downloads and its three pages show. */
    private static void downloadedInTheReader(Activity reader) {
        waitFor(() -> reader.findViewById(R.id.button_download) != null);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.button_download).getVisibility());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        reader.findViewById(R.id.button_download).performClick();
        PDFView pages = reader.findViewById(R.id.book_view);
        waitFor(() -> pages.getPageCount() == 3);
    }

    /** 电子书 下载: a book of the class's chapter list is downloaded from its row, which then opens it to read. */
    @Test
    public void bookOfTheChapterListIsDownloadedFromItsRowAndRead() {
        com.zy.lss.JobsSupport.downloadServiceBound();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BookDetailActivity.start(host, classC1(), false);
        Activity detail = Robolectric.buildActivity(BookDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "借贷记账法 练习册") != null);
        java.util.function.Supplier<TextView> status = () -> ((View) viewWithText(detail.getWindow().getDecorView(), "借贷记账法 练习册").getParent()).findViewById(R.id.text_status);
        assertEquals("下载", status.get().getText().toString());
        status.get().performClick();
        waitFor(() -> "阅读".equals(status.get().getText().toString()), () -> status.get().getText().toString());
        status.get().performClick();
        Activity reader = Robolectric.buildActivity(BookReadActivity.class, nextStarted(BookReadActivity.class.getName())).setup().get();
        PDFView pages = reader.findViewById(R.id.book_view);
        waitFor(() -> pages.getPageCount() == 3);
    }

    /** 音频评论: a comment sent from the audio player is listed with that audio item's comments. */
    @Test
    public void commentSentFromThePlayerIsListedWithTheAudioItemsComments() {
        Activity player = openFirstAudioOfClassC1();
        player.findViewById(R.id.edit_chat).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("这一讲的例题很清楚");
        dialog.findViewById(R.id.image_send).performClick();
        waitFor(() -> !dialog.isShowing());
        player.findViewById(R.id.layout_comment).performClick();
        Activity comments = Robolectric.buildActivity(AudioCommentActivity.class, nextStarted(AudioCommentActivity.class.getName())).setup().get();
        waitFor(() -> texts(comments.getWindow().getDecorView()).contains("这一讲的例题很清楚"));
    }

    /** 分享: the audio player's share asks the server for the playing item's share and offers it in the share sheet. */
    @Test
    public void audioIsSharedFromThePlayer() {
        Activity player = openFirstAudioOfClassC1();
        player.findViewById(R.id.audio_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.zaldaza.android.share.ShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** 倍速: the speed button of the class's audio screen plays the item at the next speed, 1.5x after 1x. */
    @Test
    public void speedChosenInTheClassAudioChangesThePlaybackSpeed() {
        Activity player = classAudioOfTheList();
        TextView speed = player.findViewById(R.id.audio_speed);
        java.util.function.IntSupplier icon = () -> speed.getCompoundDrawables()[1] == null ? 0 : shadowOf(speed.getCompoundDrawables()[1]).getCreatedFromResId();
        waitFor(() -> icon.getAsInt() == R.drawable.ic_audio_velocity1);
        player.findViewById(R.id.layout_speed).performClick();
        waitFor(() -> icon.getAsInt() == R.drawable.ic_audio_velocity15, () -> "icon " + icon.getAsInt());
    }

    /**
     * 听讲义 定时: a time picked from the class audio screen's timer list sets the service's alarm that many minutes
     * ahead; when it fires, the item playing pauses where it is (play button back, seek bar short of the end).
     */
    @Test
    public void sleepTimerChosenInTheClassAudioPausesItsPlayback() throws Exception {
        // Each frame the seek bar's animation asks for would move the clock on by itself, playing every clip to its end
        // (where it pauses too): paused, the clock moves only as the test waits.
        ShadowChoreographer.setPaused(true);
        Activity player = classAudioOfTheList();
        ImageView play = player.findViewById(R.id.play_center);
        SeekBar seek = player.findViewById(R.id.seek);
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        long before = System.currentTimeMillis();
        player.findViewById(R.id.layout_timer).performClick();
        View times = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> viewWithText(times, "15分钟后") != null);
        clickText(times, "15分钟后");
        waitFor(() -> shadowOf(am).peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() + " not 15 minutes after " + before, alarm.getTriggerAtMs() >= before + 15 * 60_000
                && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 15 * 60_000);
        waitFor(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_pause_audio);
        alarm.operation.send();
        waitFor(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_play_audio && seek.getProgress() < seek.getMax(),
                () -> seek.getProgress() + " of " + seek.getMax());
    }

    /** 听讲义 分享: the class's audio screen asks the server for the playing item's share and offers it in the share sheet. */
    @Test
    public void classAudioIsSharedFromItsScreen() {
        Activity player = classAudioOfTheList();
        player.findViewById(R.id.audio_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.zaldaza.android.share.ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("微信好友", "朋友圈")));
    }

    /** 音频: the class's audio items play one after another in the player, to the last audio item (a book without audio is not queued). */
    @Test
    public void classAudioPlaysItemAfterItemToTheLastAudio() {
        Activity player = openFirstAudioOfClassC1();
        waitFor(() -> {
            idle(5_000);
            return "没有下一首啦~".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("第2讲 会计科目与账户（讲义）", ((TextView) player.findViewById(R.id.text_audio_name)).getText().toString());
    }

    /** 音频: an audio item whose playback broke off with a player error plays again when its play button is tapped. */
    @Test
    public void audioThatFailedPlaysAgainWhenPlayIsTapped() {
        ShadowChoreographer.setPaused(true);
        musicServiceBound();
        ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(90_000, 0);
        failing.scheduleErrorAtOffset(1_000, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> failing);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BookDetailActivity.start(host, classC1(), true);
        Activity detail = Robolectric.buildActivity(BookDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "第1讲 会计要素（讲义）") != null);
        clickText(detail, "第1讲 会计要素（讲义）");
        Activity player = Robolectric.buildActivity(AudioPlayActivity.class, nextStarted(AudioPlayActivity.class.getName())).setup().get();
        SeekBar seek = player.findViewById(R.id.seek);
        waitFor(() -> seek.getMax() == 90_000);
        waitFor(() -> seek.getMax() == 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90_000, 0));
        player.findViewById(R.id.play_center).performClick();
        waitFor(() -> seek.getMax() == 90_000, () -> seek.getProgress() + " of " + seek.getMax());
    }

    /** 听讲义: a class of the study home's audio list opens its audio player, which plays an audio item of the class. */
    @Test
    public void classOfTheAudioListPlaysItsFirstAudio() throws Exception {
        classAudioOfTheList();
    }

    /** 听讲义 评论: a comment sent from the class's audio screen is listed with the playing item's comments. */
    @Test
    public void commentSentFromTheClassAudioIsListedWithItsComments() throws Exception {
        Activity player = classAudioOfTheList();
        player.findViewById(R.id.edit_chat).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("听完这一讲再做练习");
        dialog.findViewById(R.id.image_send).performClick();
        waitFor(() -> !dialog.isShowing(), () -> "toast: " + ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.layout_comment).performClick();
        Activity comments = Robolectric.buildActivity(AudioCommentActivity.class, nextStarted(AudioCommentActivity.class.getName())).setup().get();
        waitFor(() -> texts(comments.getWindow().getDecorView()).contains("听完这一讲再做练习"));
    }

    /** The class of the study home's audio list (听讲义) opened in its audio screen, playing an audio item of the class. */
    private static Activity classAudioOfTheList() {
        musicServiceBound();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AudioListActivity.start(host, "kj", "p1", null, "听讲义");
        Activity list = Robolectric.buildActivity(AudioListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "会计基础") != null);
        clickText(list, "会计基础");
        Activity player = Robolectric.buildActivity(AudioActivity.class, nextStarted(AudioActivity.class.getName())).setup().get();
        TextView name = player.findViewById(R.id.text_audio_name);
        waitFor(() -> name.getText().toString().startsWith("第") && name.getText().toString().endsWith("（讲义）"), () -> name.getText().toString());
        return player;
    }

    /** 文稿: the playing audio item's companion document opens from the player, loading the page the stand-in serves. */
    @Test
    public void companionDocumentOfTheAudioOpensFromThePlayer() throws Exception {
        Activity player = openFirstAudioOfClassC1();
        TextView name = player.findViewById(R.id.text_audio_name);
        waitFor(() -> player.findViewById(R.id.layout_contributions).getVisibility() == View.VISIBLE);
        player.findViewById(R.id.layout_contributions).performClick();
        Activity doc = Robolectric.buildActivity(AudioDocActivity.class, nextStarted(AudioDocActivity.class.getName())).setup().get();
        String url = shadowOf((WebView) doc.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestBackend.start()));
        try (InputStream page = new URL(url).openStream()) {
            String text = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains(name.getText().toString().startsWith("第1讲") ? "会计要素：资产" : "会计科目：资产类"));
        }
    }

    /** 资源库 (the study home's "res" item): the media library lists its programmes by chapter; a tap plays it through the player's service in the audio view. */
    @Test
    public void mediaLibraryPlaysTheProgrammeTapped() {
        Activity media = mediaLibraryPlaying();
        assertTrue(texts(media.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("会计基础", "第1讲 会计要素（讲义）")));
        assertTrue(media.findViewById(R.id.media_name).isShown());
    }

    /** 资源库: the media library lists the chapters of its programmes and no chapter of its own making. */
    @Test
    public void mediaLibraryListsOnlyItsOwnChapters() {
        java.util.List<String> shown = texts(mediaLibraryPlaying().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("会计基础") && !shown.contains("666"));
    }

    /** 资源库 评论: a comment sent on the programme playing is listed in the media screen's comment tab. */
    @Test
    public void commentOnTheMediaProgrammeIsListedInItsCommentTab() {
        Activity media = mediaLibraryPlaying();
        media.findViewById(R.id.edit_chat).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("讲义里的科目表要背下来");
        dialog.findViewById(R.id.image_send).performClick();
        clickText(media, "评论");
        waitFor(() -> viewWithText(media.getWindow().getDecorView(), "讲义里的科目表要背下来") != null, () -> texts(media.getWindow().getDecorView()).toString());
    }

    /** 资源库 文稿: the document tab shows the document of the programme tapped, the page the stand-in serves. */
    @Test
    public void documentTabShowsTheDocumentOfTheProgrammePlaying() throws Exception {
        Activity media = mediaLibraryPlaying();
        clickText(media, "文稿");
        WebView web = media.findViewById(R.id.webView);
        assertTrue(web.isShown());
        try (InputStream page = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("会计科目：资产类"));
        }
    }

    /** 资源库 评论 点赞: a tap on a comment's like count likes it (count and icon turn), the server keeps it, a second tap takes it back. */
    @Test
    public void commentOfTheMediaProgrammeIsLikedAndUnliked() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("media1", "media1234");
        // Screens of earlier tests in this JVM are never destroyed, so their observers of a like stay registered (one
        // of another part's takes the comment for its own type and stops the delivery); on a device they are gone.
        java.lang.reflect.Field observers = com.zaldaza.android.observer.EventCenter.class.getDeclaredField("observers");
        observers.setAccessible(true);
        ((java.util.Map<?, ?>) observers.get(com.zaldaza.android.observer.EventCenter.getInstance())).remove("update_theme");
        Activity media = mediaCommentsOfSecondProgramme();
        clickText(commentRow(media, "科目表按六大类记"), "0");
        waitFor(() -> viewWithText(commentRow(media, "科目表按六大类记"), "1") != null);
        assertEquals(R.drawable.praised, praiseIcon(commentRow(media, "科目表按六大类记")));
        Activity again = mediaCommentsOfSecondProgramme();
        clickText(commentRow(again, "科目表按六大类记"), "1");
        waitFor(() -> viewWithText(commentRow(again, "科目表按六大类记"), "0") != null);
        assertEquals(R.drawable.non_praised, praiseIcon(commentRow(again, "科目表按六大类记")));
        assertTrue(viewWithText(commentRow(mediaCommentsOfSecondProgramme(), "科目表按六大类记"), "0") != null);
    }

    /**
     * The media library's comment tab, showing the comments of its second programme once tapped. Its audio does not
     * load here (under Robolectric a loaded one ends at once and the screen moves on to the next item, whose comments
     * the tab would then show).
     */
    private static Activity mediaCommentsOfSecondProgramme() {
        musicServiceBound();
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MediaActivity.start(host, "ml1");
        Activity media = Robolectric.buildActivity(MediaActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(media.getWindow().getDecorView(), "第2讲 会计科目与账户（讲义）") != null);
        clickText(media, "第2讲 会计科目与账户（讲义）");
        clickText(media, "评论");
        waitFor(() -> viewWithText(media.getWindow().getDecorView(), "科目表按六大类记") != null, () -> texts(media.getWindow().getDecorView()).toString());
        return media;
    }

    /** The comment row titled {@code title} as the list shows it now. */
    private static View commentRow(Activity media, String title) {
        View v = viewWithText(media.getWindow().getDecorView(), title);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static int praiseIcon(View row) {
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.imagePraise)).getDrawable()).getCreatedFromResId();
    }

    /** The media library of the study home, playing the programme tapped (the service reports the item it plays). */
    private static Activity mediaLibraryPlaying() {
        musicServiceBound();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MediaActivity.start(host, "ml1");
        Activity media = Robolectric.buildActivity(MediaActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(media.getWindow().getDecorView(), "第2讲 会计科目与账户（讲义）") != null);
        // the row of the programme list: the player's title may show the same name once it has played on to it
        clickText(media.findViewById(R.id.recyclerView), "第2讲 会计科目与账户（讲义）");
        TextView name = media.findViewById(R.id.media_name);
        waitFor(() -> name.getText().length() > 0);
        return media;
    }

    private static Activity openFirstAudioOfClassC1() {
        musicServiceBound();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BookDetailActivity.start(host, classC1(), true);
        Activity detail = Robolectric.buildActivity(BookDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "第1讲 会计要素（讲义）") != null);
        clickText(detail, "第1讲 会计要素（讲义）");
        return Robolectric.buildActivity(AudioPlayActivity.class, nextStarted(AudioPlayActivity.class.getName())).setup().get();
    }

    /** The players' service plays through the app's media browser, as the system would bind it. */
    private static void musicServiceBound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90_000, 0));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName());
        bindService(new Intent(MediaBrowserService.SERVICE_INTERFACE), MusicService.class);
    }

    private static ClassVO classC1() {
        ClassVO vo = new ClassVO();
        vo.setId("c1");
        vo.setPlanclassesId("p1");
        vo.setClassName("会计基础");
        return vo;
    }

    /** Binds the app's service as the system would: its own onBind answer goes to whoever binds it. */
    private static void bindService(Intent intent, Class<? extends android.app.Service> service) {
        intent.setClass(RuntimeEnvironment.getApplication(), service);
        android.os.IBinder binder = Robolectric.buildService(service, intent).create().get().onBind(intent);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(RuntimeEnvironment.getApplication(), service), binder);
    }
}
