package com.zaldaza.doc;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.IObserver;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.zybaseandroid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** The older part's document viewer (com/zaldaza/doc) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class DocJobsTest {

    static {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    @Test
    public void documentShowsItsPagesAndLeavingRecordsThePageReached() {
        ResData doc = new ResData();
        doc.setId("r1");
        doc.setTitle("第1讲讲义");
        DocActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), doc, "0");
        ActivityController<DocActivity> screen = Robolectric.buildActivity(DocActivity.class,
                nextStarted(DocActivity.class.getName())).setup();
        ViewPager pager = screen.get().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);

        pager.setCurrentItem(1);
        assertEquals("当前为2/3", ((TextView) screen.get().findViewById(R.id.text_page)).getText().toString());
        ResData[] saved = new ResData[1];
        IObserver observer = (key, value) -> saved[0] = (ResData) value;
        EventCenter.getInstance().register("update_res", observer);
        screen.pause().stop().destroy();
        EventCenter.getInstance().unregister("update_res", observer);
        assertEquals(1, saved[0].getLastPage());
    }

    /** A pager view that is not always full screen starts in its normal place, not full screen. */
    @Test
    public void pagerNotAlwaysFullScreenStaysNormal() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.zaldaza.android.docView.view.DocPagerView view = new com.zaldaza.android.docView.view.DocPagerView(host)
                .setAlwaysFullScreen(false);
        org.junit.Assert.assertTrue(view.isNormal());
    }

    /** An always-full-screen pager turned to portrait by the device stays where it is and full screen. */
    @Test
    public void pagerAlwaysFullScreenTurnedToPortraitStaysFullScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.zaldaza.android.docView.view.DocPagerView view = new com.zaldaza.android.docView.view.DocPagerView(host)
                .setAlwaysFullScreen(true);
        host.setContentView(view);
        view.onScreenChange(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        org.junit.Assert.assertTrue(view.isFullScreen());
    }

    /** The document's action sheet: 收藏 likes it on the stand-in, 笔记 saves a text note on it. */
    @Test
    public void documentIsLikedAndTakesANote() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234"); // ResJobsTest collects this document as student2
        DocActivity screen = classDocumentOpened();
        screen.findViewById(com.zaldaza.cloudclass.R.id.more_action).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏");
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), () -> "toast: " + ShadowToast.getTextOfLatestToast());

        android.app.Dialog note = noteDialogOf(screen);
        saved(note, "资产的三个特征");
    }
    /** 笔记 with a picture: the picture goes to object storage with the key getPolicy hands out, and the saved note's picture serves it back. */
    @Test
    public void noteWithAPictureKeepsThePicture() throws Exception {
        DocActivity screen = classDocumentOpened();
        android.app.Dialog note = noteDialogOf(screen);
        note.findViewById(com.zaldaza.cloudclass.R.id.photo).performClick();
        byte[] png = com.zy.lss.JobsSupport.pictureChosen(screen, "note.png");
        com.zaldaza.cloudclass.model.NoteInfo saved = saved(note, "配图的笔记");
        try (java.io.InputStream shown = new java.net.URL(com.zaldaza.cloudclass.UrlUtils.resolveUrl(saved.getPhotoList().get(0))).openStream()) {
            org.junit.Assert.assertArrayEquals(png, shown.readAllBytes());
        }
    }

    /** 笔记 with a voice: recorded in the note dialog, stopped and kept, it goes to object storage and the saved note's voice serves it back. */
    @Test
    public void noteWithAVoiceKeepsTheVoice() throws Exception {
        DocActivity screen = classDocumentOpened();
        android.app.Dialog note = noteDialogOf(screen);
        note.findViewById(com.zaldaza.cloudclass.R.id.voice).performClick();
        TextView time = note.findViewById(com.zaldaza.cloudclass.R.id.voice_time);
        waitFor(() -> "00:02".contentEquals(time.getText()), () -> time.getText().toString());
        note.findViewById(com.zaldaza.cloudclass.R.id.voice_status).performClick();
        // No microphone here: what it would have recorded is written to the file the recorder was given.
        java.lang.reflect.Field path = com.zaldaza.widget.dialog.NoteDialog.class.getDeclaredField("voicePath");
        path.setAccessible(true);
        byte[] voice = "ADTS frames of a spoken note".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.nio.file.Files.write(java.nio.file.Path.of((String) path.get(note)), voice);
        note.findViewById(com.zaldaza.cloudclass.R.id.voice).performClick(); // asks to keep the recording or record again
        runLooperFor(100);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存");
        com.zaldaza.cloudclass.model.NoteInfo saved = saved(note, "录音的笔记");
        org.junit.Assert.assertTrue(saved.getDuration() >= 2);
        try (java.io.InputStream heard = new java.net.URL(com.zaldaza.cloudclass.UrlUtils.resolveUrl(saved.getAudio())).openStream()) {
            org.junit.Assert.assertArrayEquals(voice, heard.readAllBytes());
        }
    }

    /** The document's note dialog, from its action sheet's 笔记. */
    private static android.app.Dialog noteDialogOf(DocActivity screen) {
        screen.findViewById(com.zaldaza.cloudclass.R.id.more_action).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "笔记");
        return ShadowDialog.getLatestDialog();
    }

    /** The note saved from the dialog with {@code text} typed, as the server lists it. */
    private static com.zaldaza.cloudclass.model.NoteInfo saved(android.app.Dialog note, String text) {
        ((android.widget.EditText) note.findViewById(com.zaldaza.cloudclass.R.id.edit_chat)).setText(text);
        note.findViewById(com.zaldaza.cloudclass.R.id.save).performClick();
        waitFor(() -> "保存日记成功".equals(ShadowToast.getTextOfLatestToast()), () -> "toast: " + ShadowToast.getTextOfLatestToast());
        java.util.List<com.zaldaza.cloudclass.model.NoteInfo> notes = new java.util.ArrayList<>();
        com.zaldaza.cloudclass.util.ApiClient.getInstance().getNoteList(0, 1, 20, text, null, "0", null).subscribe(notes::addAll);
        waitFor(() -> !notes.isEmpty());
        return notes.get(0);
    }

    /** The class's document r1 as the app opens it, once its pages and its like state and upload key have answered. */
    private static DocActivity classDocumentOpened() {
        ResData doc = new ResData();
        doc.setId("r1");
        doc.setTitle("第1讲讲义");
        doc.setClassesId("c1");
        DocActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), doc, "0");
        DocActivity screen = Robolectric.buildActivity(DocActivity.class, nextStarted(DocActivity.class.getName())).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        runLooperFor(1000);
        return screen;
    }
}
