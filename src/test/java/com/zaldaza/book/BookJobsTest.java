package com.zaldaza.book;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;


import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.ClassVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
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

    /** 电子书: a class's books listed by chapter; a tap opens the book in the reader, which offers its download. */
    @Test
    public void bookOfTheClassOpensInTheReaderOfferingItsDownload() {
        bindService(new Intent(), FileDownloadService.SeparateProcessService.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BookDetailActivity.start(host, classC1(), false);
        Activity detail = Robolectric.buildActivity(BookDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "借贷记账法 练习册") != null);
        clickText(detail, "借贷记账法 练习册");
        Activity reader = Robolectric.buildActivity(BookReadActivity.class, nextStarted(BookReadActivity.class.getName())).setup().get();
        waitFor(() -> reader.findViewById(R.id.button_download) != null);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.button_download).getVisibility());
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
