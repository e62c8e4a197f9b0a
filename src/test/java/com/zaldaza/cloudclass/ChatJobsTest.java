/*
 * Drives the class chat end to end against a local test server. It clears the app singleton, signs
 * a student in through the API client, opens a screen to host the chat, joins the room for
 * schedule l1, sends a text and waits until the room subscriber hears it back. Both subscribers
 * record into holders that the test thread polls or reads.
 */
package com.zaldaza.cloudclass;

import android.support.v7.app.AppCompatActivity;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.ui.user.FeedbackActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.im.model.ZYChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chat room of a class on the backend stand-in: a member who joined hears a message another sends. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    static {
        // Starting the server here sets the host system properties before any test code uses the
        // API client.
        TestBackend.start();
    }

    @Test
    public void sentMessageReachesTheRoom() throws Exception {
        // Resetting App's private static instance to null by reflection clears a singleton that an
        // earlier test in this JVM may have set.
        Field f = App.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        AtomicReference<UserVO> user = new AtomicReference<>();
        // Login is asynchronous: the user lands in the holder, and waitFor polls until it is set.
        ApiClient.getInstance().loginByAccount("student2", "pass2234", null).subscribe(user::set);
        waitFor(() -> user.get() != null);
        App.me().saveUser(user.get());
        ActivityController<FeedbackActivity> screen = Robolectric.buildActivity(FeedbackActivity.class).setup();
        AppCompatActivity activity = screen.get();

        AtomicReference<ChatJoinResult> joined = new AtomicReference<>();
        // A CopyOnWriteArrayList lets the subscriber add messages, possibly from another thread,
        // while the test thread reads the list.
        List<ZYChatMessage> heard = new CopyOnWriteArrayList<>();
        ChatManager.getInstance().joinChat(activity, "l1", true, new SimpleSubscriber<ChatJoinResult>() {
            @Override
            public void onNext(ChatJoinResult result) {
                joined.set(result);
            }
        }, new SimpleSubscriber<ChatMessageEvent>() {
            @Override
            public void onNext(ChatMessageEvent event) {
                heard.add(event.getMessage());
            }
        });
        // The result is checked right after joinChat returns, so this assertion expects the join
        // subscriber to have been called by then.
        assertEquals(ChatJoinResult.JOIN_SUCCESS, joined.get());
        assertTrue(ChatManager.getInstance().isJoined("l1"));

        ZYChatMessage message = new ZYChatMessage();
        message.setBody("老师，第三题怎么做？");
        message.setSysType("1");
        message.setFrom("l1");
        message.setCid(user.get().getStuId());
        message.setCname(user.get().getStuName());
        message.setCtime(System.currentTimeMillis());
        ChatManager.getInstance().sendChatMessage(activity, message);

        // Passes only once a message with the same body comes back through the room subscriber.
        waitFor(() -> heard.stream().anyMatch(m -> "老师，第三题怎么做？".equals(m.getBody())));
        // Destroying the screen ends its lifecycle once the check is done.
        screen.destroy();
    }
}
