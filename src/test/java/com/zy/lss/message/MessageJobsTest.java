/*
 * Tests the message centre and push notifications against TestBackend, with users signed in
 * through JobsSupport.signIn. Actions are made through the app's views, while the server's own
 * unread counts, fetched through call with the session token, confirm their effect. The push test
 * turns a JSON message into a notification, takes the intent saved in its contentIntent and
 * replays it through MessageIntentActivity to see which screen it opens.
 */
package com.zy.lss.message;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.base.utils.push.MessagePushManager;
import com.zy.lss.message.ui.activity.MessageCenterActivity;
import com.zy.lss.zdl.AppInitUtils;
import com.zy.lss.zdl.ui.MainActivity;
import com.zy.lss.zdl.ui.MessageIntentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSession;

import static com.zy.lss.JobsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message centre and push messages, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    static {
        // Starts the server once when the class loads, before any test runs.
        TestBackend.start();
    }

    @Test
    public void messageCentreListsConversationsAndMarksThemRead() throws Exception {
        signIn("13800000001", "pass1234");
        Activity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // The lesson notice appears only once the conversation list has loaded from the server.
        waitFor(() -> texts(centre.getWindow().getDecorView()).contains("第3讲 借贷记账法今天开课，请准时参加。"));
        clickText(centre, "开课服务");
        // Opening the service conversation is what makes the server mark cv-service as read.
        nextStarted("com.zy.lss.message.ui.activity.MessageCourseServiceListActivity");
        // Opening a conversation reads only that one; the toolbar's "mark all" reads the rest.
        waitFor(() -> unread("cv-service") == 0 && total() > 0);
        clickText(centre, string(R.string.message_read_all));
        // After "mark all" the server's total unread count must fall to zero.
        waitFor(() -> total() == 0);
    }

    @Test
    public void pushNotificationOpensItsTarget() throws Exception {
        signIn("13800000001", "pass1234");
        // Consent given at the first start sets up the push handlers (WelcomeActivity's agree).
        AppSession.INSTANCE.setAgreePrivacy(true);
        // Must follow the consent flag, because the push handlers are set up only once consent has
        // been given.
        AppInitUtils.INSTANCE.initDefault();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The payload is a JSON string nested inside the message JSON, hence the escaped quotes;
        // its themeId t1 must reach the target screen.
        MessagePushManager.Companion.getInstance().showNotification("{\"title\":\"陈老师回复了你的提问\",\"content\":\"借方登记资产增加。\","
                + "\"payload\":\"{\\\"conversationType\\\":\\\"interact\\\",\\\"messageType\\\":\\\"theme\\\",\\\"themeId\\\":\\\"t1\\\"}\"}");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        // Drops intents started earlier so that the next check sees only what
        // MessageIntentActivity starts.
        nextStartedClear();
        Robolectric.buildActivity(MessageIntentActivity.class, open).setup();
        Intent target = nextStarted("com.zy.lss.course.ui.activity.details.CoursePostDetailActivity");
        assertEquals("t1", target.getStringExtra("themeId"));
    }

    /**
     * Each getNextStartedActivity call removes one intent; the loop ends when none remain.
     */
    private static void nextStartedClear() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    private static int total() {
        try {
            // Checked errors become IllegalStateException so the method can be called inside
            // waitFor lambdas.
            return call("GET", "b/classes/biz/message/center/unReadNum", null, AppSession.INSTANCE.getToken()).get("data").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Finds the conversation by id in the server's list and returns its unread count. A missing id
     * fails with AssertionError rather than returning 0, so a vanished conversation cannot pass as
     * read.
     */
    private static int unread(String conversation) {
        try {
            for (JsonElement c : call("GET", "b/classes/biz/message/center/conversation/list", null, AppSession.INSTANCE.getToken()).getAsJsonArray("data")) {
                if (conversation.equals(c.getAsJsonObject().get("conversationId").getAsString())) {
                    return c.getAsJsonObject().get("unReadNum").getAsInt();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no conversation " + conversation);
    }
}
