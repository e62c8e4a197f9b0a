/*
 * Feeds text messages straight into the IM message handler and checks what each one causes. A
 * sign-in message opens a pattern lock that rejects a wrong pattern, accepts the one in its
 * gesture attribute and leads to a sign entry in the server's store. A start-exam message opens
 * the exam alert. Chat messages, with or without attributes, land in the local chat list database.
 * Every test signs in first, and the tests that expect a dialog build an activity before the
 * message arrives.
 */
package com.zaldaza.cloudclass;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.leancloud.RichMsgHandle;
import com.zaldaza.cloudclass.model.ChatListVO;
import com.zaldaza.cloudclass.ui.lock.LockDialog;
import com.zaldaza.cloudclass.ui.user.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.signInOlderApp;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages the LeanCloud IM handler receives (as the SDK hands them to it): class sign-in and chat. */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {

    static {
        TestBackend.start();
    }

    /**
     * Builds the message from the conversation id, text and attributes, then hands it to the
     * handler with a conversation and a client keyed by the signed-in student's id.
     */
    private static void receive(String convId, String text, Map<String, Object> attrs) {
        AVIMTextMessage msg = new AVIMTextMessage();
        msg.setConversationId(convId);
        msg.setText(text);
        msg.setAttrs(attrs);
        AVIMClient client = AVIMClient.getInstance(ME.getStuId());
        RichMsgHandle.getInstance().onMessage(msg, new AVIMConversation(client, convId), client);
    }

    /**
     * Touches the centres of the 3x3 grid cells, numbered 0 to 8 row by row. Cell 5 is column 5 %
     * 3 = 2 and row 5 / 3 = 1, so it is hit at 2.5 and 1.5 times a third of the width. The first
     * point is a down event, the last an up event and the rest are moves, each one millisecond
     * apart.
     */
    private static void draw(View lock, int... cells) {
        float size = lock.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, (cells[i] % 3 + 0.5f) * size, (cells[i] / 3 + 0.5f) * size, 0));
        }
    }

    @Test
    public void signMessageOpensTheLockThatTakesOnlyTheTeachersPattern() throws Exception {
        signInOlderApp("student2", "pass2234");
        // The activity is built before the message arrives, to host the dialog the handler opens.
        Robolectric.buildActivity(FeedbackActivity.class).setup();
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("msgType", "S");
        attrs.put("msgAction", 11);
        attrs.put("classesId", "c1");
        attrs.put("scheduleId", "l1");
        // The gesture attribute holds the expected pattern as a string of cell numbers.
        attrs.put("gesture", "03678");
        receive("sys1", "请签到", attrs);
        // Runs the main looper for a while so work the handler posted, such as showing the dialog,
        // gets done.
        runLooperFor(300);

        LockDialog dialog = (LockDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View lock = dialog.findViewById(R.id.lock_pattern_view);
        TextView hint = dialog.findViewById(R.id.lock_pattern_hint);
        // draw depends on the view having been laid out; with a zero width, every touch would land
        // at the origin.
        assertTrue(lock.getWidth() > 0);
        // The pattern 0,1,2,5 differs from the expected 0,3,6,7,8, so the hint must show the error
        // text at once.
        draw(lock, 0, 1, 2, 5);
        assertEquals("密码错误.", hint.getText().toString());
        draw(lock, 0, 3, 6, 7, 8);
        // The success text may appear later, so it is polled; the second lambda supplies the
        // current hint for the failure message.
        waitFor(() -> "解锁成功.".equals(hint.getText().toString()), () -> hint.getText().toString());
        String store = new String(Files.readAllBytes(new File(TestBackend.dataDir(), "store.json").toPath()), "UTF-8");
        // The regex requires a signs array in the store file with userId u2 followed by scheduleId
        // l1 before the array's closing bracket; (?s) lets .* span lines.
        assertTrue(store.matches("(?s).*\"signs\": \\[[^\\]]*\"userId\": \"u2\", \"scheduleId\": \"l1\".*"));
    }

    @Test
    public void chatMessageIsStoredInTheChatList() throws Exception {
        signInOlderApp("student2", "pass2234");
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("userId", "u6");
        attrs.put("userName", "同学乙");
        receive("conv-u6", "明天几点上课？", attrs);

        // No activity is opened here; the handler's write to SQLite is read back directly.
        ChatListVO chat = SQLiteDB.getInstance().getChatListVo("conv-u6");
        assertEquals("明天几点上课？", chat.getLastMsg());
        // A single received message gives one unread message.
        assertEquals(1, chat.getUnreadCount());
        // loadChatMessage with 0, 0 must return at least the message just received.
        assertFalse(SQLiteDB.getInstance().loadChatMessage("conv-u6", 0, 0).isEmpty());
    }

    @Test
    public void startExamMessageWithAnExamOpensTheExamDialog() throws Exception {
        signInOlderApp("student2", "pass2234");
        Robolectric.buildActivity(FeedbackActivity.class).setup();
        Map<String, Object> url = new HashMap<>();
        url.put("url", "exam/e1.json");
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("msgType", "S");
        attrs.put("msgAction", 13);
        attrs.put("examType", 1);
        attrs.put("classesId", "c1");
        attrs.put("scheduleId", "l1");
        // examUrl is a list of maps, each with a url entry; here it holds one paper path.
        attrs.put("examUrl", Collections.singletonList(url));
        receive("sys1", "开始考试", attrs);
        runLooperFor(300);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The shadow exposes the message set on the AlertDialog.
        assertEquals("老师发布了课堂测试,请开始答题.", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void chatMessageWithoutAttributesIsStoredInTheChatList() throws Exception {
        signInOlderApp("student2", "pass2234");
        // Passing null attributes checks that a message without attrs still goes down the chat
        // path.
        receive("conv-plain", "你好", null);

        ChatListVO chat = SQLiteDB.getInstance().getChatListVo("conv-plain");
        assertEquals("你好", chat.getLastMsg());
    }
}
