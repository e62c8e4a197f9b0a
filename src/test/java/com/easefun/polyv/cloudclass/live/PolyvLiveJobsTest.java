/*
 * Robolectric journeys through the live room against TestBackend: a playback room opening a
 * document from its resource tab, a signed live whose chat sends typed text and a quick phrase,
 * and a live that counts a sent flower and opens the invite card. Views are found by their shown
 * text or icon resource. JobsSupport.liveTimersStopped runs after each test.
 */
package com.easefun.polyv.cloudclass.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.ui.live.LiveListActivity;
import com.zaldaza.cloudclass.ui.live.LiveVideoActivity;
import com.zaldaza.cloudclass.ui.sign.SignActivity;
import com.zaldaza.doc.DocActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.signInOlderApp;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Polyv live and playback room (com/easefun/polyv/cloudclass/live) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PolyvLiveJobsTest {

    static {
        // Runs once, when the class loads, so the backend is up before any test's sign-in reaches
        // it.
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Each test starts signed in with this account; two of the tests then sign in again as the
        // account their live needs.
        signInOlderApp("student2", "pass2234");
    }

    @After
    public void liveTimersStopped() {
        com.zy.lss.JobsSupport.liveTimersStopped();
    }

    /** 回放: the playback room's resource tab lists the lesson's resources, and a document opens from it. */
    @Test
    public void playbackRoomListsTheLessonsResources() {
        LiveVo live = new LiveVo();
        live.setId("l1");
        live.setScheduleId("l1");
        live.setPlanclassesId("p1");
        live.setClassesId("c1");
        live.setLecturerName("陈老师");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This only fires an intent from the host. Robolectric records started activities without
        // launching them, so the room is built by hand from that intent.
        PolyvLiveActivity.startForPlayBack(host, live);
        Activity room = Robolectric.buildActivity(PolyvLiveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = room.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains("互动聊天"));
        clickText(room, "资源");
        // The resources load asynchronously, so the test polls, and tall() lays the window out
        // again on each check so that newly listed items get measured.
        waitFor(() -> texts(tall(root)).contains("第1讲讲义"), () -> texts(root).toString());
        clickText(room, "第1讲讲义");
        nextStarted(DocActivity.class.getName());
    }

    /**
     * 直播: a Polyv live in progress, entered from the live list, is signed for on the live sign screen and opens the
     * Polyv room on the live channel the server gives; a message typed in its chat is sent and shown there.
     */
    @Test
    public void signedLiveOpensThePolyvRoomOnItsChannelAndChats() throws Exception {
        signInOlderApp("live1", "live1234");
        // The sign screen needs a location, and this fixes the device position it reads.
        com.zy.lss.JobsSupport.deviceAt(30.28, 120.15);

        Intent lives = new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class)
                .putExtra("isReverse", "0").putExtra("planclassesId", "pl1");
        Activity list = Robolectric.buildActivity(LiveListActivity.class, lives).setup().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("第1讲 直播答疑"));
        clickText(list, "第1讲 直播答疑");
        launchNext(LiveVideoActivity.class.getName());
        Activity sign = launchNext(SignActivity.class.getName());
        // Waits until the sign screen shows the position set above, formatted to six decimals.
        waitFor(() -> texts(sign.getWindow().getDecorView()).contains("30.280000,120.150000")); // located
        sign.findViewById(R.id.btn_comfirm).performClick();

        Activity room = launchNext(PolyvLiveActivity.class.getName());
        View root = tall(room.getWindow().getDecorView());
        // The title carries the channel id the server gave for this live, and the second text is
        // its lecturer line.
        assertTrue(texts(root).toString(), texts(root).containsAll(java.util.List.of("直播 ch-ll1", "主讲：孙老师")));
        // The first EditText in depth-first order is taken as the chat box.
        EditText input = chatInput(root);
        input.setText("老师，这道题怎么做？");
        clickText(room, "发送");
        assertTrue(texts(tall(root)).toString(), texts(root).contains("老师，这道题怎么做？"));

        // 快捷语: the chat's quick-phrase menu offers the live's stored phrases; the one tapped is sent to the chat
        menuIcon(root, R.drawable.ic_shortcut).performClick();
        // The quick-phrase menu opens in its own window, outside the activity's decor view, so
        // this searches every root known to WindowManagerGlobal for a shown one that holds
        // speech_1.
        java.util.function.Supplier<TextView> first = () -> { // the popup's window, among the app's windows
            android.view.WindowManagerGlobal g = android.view.WindowManagerGlobal.getInstance();
            for (String name : g.getViewRootNames()) {
                View popup = g.getRootView(name);
                if (popup != null && popup.isShown() && popup.findViewById(R.id.speech_1) != null) return popup.findViewById(R.id.speech_1);
            }
            return null;
        };
        waitFor(() -> first.get() != null);
        TextView phrase = first.get();
        // The phrase is read from the popup rather than fixed in the test, because it comes from
        // the live's stored phrases.
        String picked = phrase.getText().toString();
        phrase.performClick();
        assertTrue(texts(tall(root)).toString(), texts(root).contains(picked));
    }

    /**
     * 送花、邀请卡: in the Polyv live room a flower sent from the chat row is counted on the server, and the share
     * menu's invite card opens on the card the server gives.
     */
    @Test
    public void flowerIsCountedAndTheInviteCardOpensOnTheServersCard() throws Exception {
        signInOlderApp("polyv1", "polyv1234");
        // Fetches the live through the app's API client, blocking, so the room gets the server's
        // record of it.
        LiveVo live = com.zaldaza.cloudclass.util.ApiClient.getApiService().getActivityInfo(java.util.Map.of("id", "pvl1")).blockingFirst();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PolyvLiveActivity.startForLive(host, live); // as the sign screen opens a Polyv live in progress
        Activity room = Robolectric.buildActivity(PolyvLiveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = tall(room.getWindow().getDecorView());

        menuIcon(root, R.drawable.flower).performClick();
        // Reads the count back from the server rather than from the screen, and polls until the
        // flower registers as 1.
        waitFor(() -> com.zaldaza.cloudclass.util.ApiClient.getApiService().getActivityInfo(java.util.Map.of("id", "pvl1")).blockingFirst().getFlowerNum() == 1);

        menuIcon(root, R.drawable.ic_live_share).performClick();
        // The share menu is a dialog, so its items are searched in the latest dialog's window
        // rather than in the room.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("邀请卡"));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请卡");
        Activity card = launchNext(com.zaldaza.cloudclass.ui.live.InvitingCardActivity.class.getName());
        android.widget.ImageView image = card.findViewById(R.id.image_inviting_card);
        // The card image arrives asynchronously; a drawable on the view shows that it has loaded.
        waitFor(() -> image.getDrawable() != null);
    }

    /**
     * Depth-first search for the first ImageView whose drawable was created from the given
     * resource id, which Robolectric's drawable shadow records. Returns null when none matches.
     */
    private static View menuIcon(View v, int drawable) {
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null
                && shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId() == drawable) return v;
        // The loop runs only for a ViewGroup, so a leaf view ends the recursion.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View e = menuIcon(((ViewGroup) v).getChildAt(i), drawable);
            if (e != null) return e;
        }
        return null;
    }

    private static EditText chatInput(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = chatInput(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /**
     * Runs pending main-looper work, then measures and lays out the window at 1080 by 5000 px, so
     * content below a normal screen height is laid out too.
     */
    private static View tall(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        return root;
    }
}
