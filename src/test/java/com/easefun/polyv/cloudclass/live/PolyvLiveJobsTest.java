package com.easefun.polyv.cloudclass.live;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.doc.DocActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zy.lss.JobsSupport.clickText;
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
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        signInOlderApp("student2", "pass2234");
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
        PolyvLiveActivity.startForPlayBack(host, live);
        Activity room = Robolectric.buildActivity(PolyvLiveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = room.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains("互动聊天"));
        clickText(room, "资源");
        waitFor(() -> texts(tall(root)).contains("第1讲讲义"), () -> texts(root).toString());
        clickText(room, "第1讲讲义");
        nextStarted(DocActivity.class.getName());
    }

    private static View tall(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        return root;
    }
}
