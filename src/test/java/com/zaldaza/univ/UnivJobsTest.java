package com.zaldaza.univ;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.android.model.ResData;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ResNoteVO;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.SemesterVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.ui.discuss.AddDiscussActivity;
import com.zaldaza.univ.ui.main.DoSignActivity;
import com.zaldaza.univ.ui.notice.NoticeListActivity;
import com.zaldaza.univ.ui.report.ExperienceActivity;
import com.zaldaza.univ.ui.res.UnivDocActivity;
import com.zaldaza.univ.util.UnivDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The university edition's screens (com/zaldaza/univ) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class UnivJobsTest {

    static {
        TestBackend.start();
    }

    /** A fresh application state, signed in through the app's own sign-in call. */
    @Before
    public void signIn() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    @Test
    public void studentSignsInToTodaysLesson() {
        Activity sign = Robolectric.buildActivity(DoSignActivity.class, new Intent()).setup().get();
        sign.findViewById(R.id.flayout_sign_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void discussionIsPostedToTheClass() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddDiscussActivity.start(host, firstClass());
        Activity add = Robolectric.buildActivity(AddDiscussActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.edit_title)).setText("借贷记账法的记账规则");
        ((EditText) add.findViewById(R.id.edit_content)).setText("有借必有贷，借贷必相等，对吗？");
        add.findViewById(R.id.text_publish).performClick();
        waitFor(add::isFinishing);
        AtomicReference<List<DiscussVO>> mine = new AtomicReference<>();
        UnivDataManager.getInstance().getMyDiscussList(App.me().getUserId(), 1, 20).subscribe(mine::set);
        waitFor(() -> mine.get() != null);
        assertTrue(mine.get().stream().anyMatch(d -> "借贷记账法的记账规则".equals(d.getTitle())));
    }

    @Test
    public void experiencePointsOfTheClassAreShown() {
        Activity experience = Robolectric.buildActivity(ExperienceActivity.class,
                new Intent().putExtra("experience", firstClass())).setup().get();
        TextView num = experience.findViewById(R.id.text_num);
        waitFor(() -> num.getText().length() > 0);
    }

    @Test
    public void semesterNoticesAreListedAndOneOpens() {
        SemesterVO semester = new SemesterVO();
        semester.setSemesterId("p1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeListActivity.start(host, semester);
        Activity notices = Robolectric.buildActivity(NoticeListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(notices.getWindow().getDecorView(), "会计基础精讲班已开课。") != null);
        clickText(notices, "会计基础精讲班已开课。");
        nextStarted("com.zaldaza.cloudclass.ui.classroom.ClassDialog");
    }

    @Test
    public void courseDocumentOpensAndANoteIsKeptOnThePageRead() {
        ResData doc = new ResData();
        doc.setId("r1");
        doc.setName("第1讲讲义");
        doc.setPlanclassesId("p1");
        doc.setClassesId("c1");
        doc.setUrl(TestBackend.start() + "univ/doc.json?id=r1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnivDocActivity.start(host, doc);
        org.robolectric.android.controller.ActivityController<UnivDocActivity> controller =
                Robolectric.buildActivity(UnivDocActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        Activity screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);

        pager.setCurrentItem(1);
        ((EditText) screen.findViewById(R.id.editText_input)).setText("资产 = 负债 + 所有者权益");
        screen.findViewById(R.id.btn_done).performClick();
        List<ResNoteVO> kept = BookDatabase.getInstance().queryNotes("r1");
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).getDocId().endsWith("doc-r1-2.png"));
        RecyclerView notes = screen.findViewById(R.id.recycleView);
        assertEquals("资产 = 负债 + 所有者权益", ((ResNoteVO) ((com.zaldaza.cloudclass.adapter.ResNoteAdapter) notes.getAdapter()).getItem(0)).getContent());
        controller.pause().stop().destroy();
    }

    // region helpers

    /** The first class of the student's running semester, as the main screen loads it. */
    private static UnivClassVO firstClass() {
        AtomicReference<List<UnivClassVO>> classes = new AtomicReference<>();
        UnivDataManager.getInstance().getSemesterClasses("p1").subscribe(classes::set);
        waitFor(() -> classes.get() != null);
        return classes.get().get(0);
    }

    // endregion
}
