/*
 * Drives the university edition's screens against the test backend under Robolectric, one user
 * journey per test. Each test is signed in, by the @Before as student2 and in some tests again as
 * another seeded account. It starts a screen, often by replaying the intent a bare host activity
 * fired, then polls with waitFor until the expected text, toast, dialog or server state appears.
 * Several tests also check the outcome away from the UI: through the API clients, the local
 * BookDatabase, or the store.json kept beside the backend's log. The helpers at the end lay views
 * out, find a homework list and fetch a semester's first class.
 */
package com.zaldaza.univ;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ResNoteVO;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.univ.ui.discuss.AddDiscussActivity;
import com.zaldaza.univ.ui.discuss.MyDiscussActivity;
import com.zaldaza.univ.ui.exam.UnivBehaveActivity;
import com.zaldaza.univ.ui.exam.UnivExamActivity;
import com.zaldaza.univ.ui.main.ClassRoomActivity;
import com.zaldaza.univ.ui.main.UnivInfoSettingActivity;
import com.zaldaza.univ.ui.main.DoSignActivity;
import com.zaldaza.univ.ui.notice.NoticeListActivity;
import com.zaldaza.univ.ui.report.ExperienceActivity;
import com.zaldaza.univ.ui.res.UnivTopicDetailActivity;
import com.zaldaza.univ.ui.res.UnivDocActivity;
import com.zaldaza.univ.ui.res.KnowResListActivity;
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
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.texts;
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
        // Started in a static initializer, so the backend is reachable before the @Before sign-in
        // of the first test.
        TestBackend.start();
    }

    /** A fresh application state, signed in through the app's own sign-in call. */
    @Before
    public void signIn() throws Exception {
        // Tests that need another account call signInOlderApp again after this one.
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    @Test
    public void studentSignsInToTodaysLesson() {
        // The screen is built with an empty intent, so it starts with no extras.
        Activity sign = Robolectric.buildActivity(DoSignActivity.class, new Intent()).setup().get();
        sign.findViewById(R.id.flayout_sign_head).performClick();
        // Runs the work the click queued on the main looper. waitFor then polls until the latest
        // toast reads 签到成功.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void discussionIsPostedToTheClass() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start() only builds and fires an intent from host. The next line takes that intent from
        // the host's shadow and builds a real AddDiscussActivity from it, a pattern most tests
        // below repeat.
        AddDiscussActivity.start(host, firstClass());
        Activity add = Robolectric.buildActivity(AddDiscussActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.edit_title)).setText("借贷记账法的记账规则");
        ((EditText) add.findViewById(R.id.edit_content)).setText("有借必有贷，借贷必相等，对吗？");
        // The test takes the screen finishing as the sign that publishing went through, and waits
        // on isFinishing.
        add.findViewById(R.id.text_publish).performClick();
        waitFor(add::isFinishing);
        AtomicReference<List<DiscussVO>> mine = new AtomicReference<>();
        // Reads the student's posts back from the server rather than trusting the screen. The
        // AtomicReference carries the list out of the subscriber so the test can poll for it.
        UnivDataManager.getInstance().getMyDiscussList(App.me().getUserId(), 1, 20).subscribe(mine::set);
        waitFor(() -> mine.get() != null);
        assertTrue(mine.get().stream().anyMatch(d -> "借贷记账法的记账规则".equals(d.getTitle())));
    }

    @Test
    public void experiencePointsOfTheClassAreShown() {
        // The class goes into the intent under the extra key "experience".
        Activity experience = Robolectric.buildActivity(ExperienceActivity.class,
                new Intent().putExtra("experience", firstClass())).setup().get();
        TextView num = experience.findViewById(R.id.text_num);
        // Passes once the counter is all digits and the laid-out page lists 作业考试. The second
        // argument builds a text dump of the screen for the wait to report.
        waitFor(() -> num.getText().toString().matches("\\d+") && texts(laidOut(experience)).contains("作业考试"),
                () -> texts(laidOut(experience)).toString());
    }

    /** 消息, the bell of the main screen: the semester's class messages are listed and one opens in the class dialog. */
    @Test
    public void semesterNoticesAreListedAndOneOpens() throws Exception {
        Activity main = Robolectric.buildActivity(com.zaldaza.univ.ui.main.MainUnivActivity.class).setup().get();
        TextView semester = main.findViewById(R.id.text_semester);
        // The bell is not touched until the semester label is neither empty nor the placeholder
        // 请选择学期.
        waitFor(() -> semester.length() > 0 && !"请选择学期".contentEquals(semester.getText()));
        // The bell image may not take clicks itself. The loop below climbs parents until it
        // reaches a clickable view or runs out of view parents, and performClick goes to that
        // view.
        android.view.View bell = main.findViewById(R.id.image_notice);
        while (!bell.isClickable() && bell.getParent() instanceof android.view.View) bell = (android.view.View) bell.getParent();
        bell.performClick();
        Activity notices = launchNext(NoticeListActivity.class);
        waitFor(() -> viewWithText(notices.getWindow().getDecorView(), "会计基础精讲班已开课。") != null);
        clickText(notices, "会计基础精讲班已开课。");
        // The tapped notice opens in the activity named ClassDialog. Its title and content fields
        // must hold the notice's title 开课提醒 and the text just tapped.
        Activity dialog = launchNext("com.zaldaza.cloudclass.ui.classroom.ClassDialog");
        assertEquals("开课提醒", ((TextView) dialog.findViewById(R.id.text_notice_title)).getText().toString());
        assertEquals("会计基础精讲班已开课。", ((TextView) dialog.findViewById(R.id.text_notice_content)).getText().toString());
    }

    @Test
    public void courseDocumentOpensAndANoteIsKeptOnThePageRead() {
        // A document resource built by hand for class c1 of plan class p1. Its URL prefixes
        // univ/doc.json?id=r1 with the value TestBackend.start() returns, which is used here as
        // the backend's base address.
        ResData doc = new ResData();
        doc.setId("r1");
        doc.setName("第1讲讲义");
        doc.setPlanclassesId("p1");
        doc.setClassesId("c1");
        doc.setUrl(TestBackend.start() + "univ/doc.json?id=r1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnivDocActivity.start(host, doc);
        // The controller is kept, unlike in most tests, so the screen can be paused, stopped and
        // destroyed at the end.
        org.robolectric.android.controller.ActivityController<UnivDocActivity> controller =
                Robolectric.buildActivity(UnivDocActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        Activity screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // A count of three shows the document has loaded into the pager.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);

        // Item 1 is the second page. The note kept below must carry a doc id ending doc-r1-2.png,
        // so pager index 1 maps to page image 2.
        pager.setCurrentItem(1);
        ((EditText) screen.findViewById(R.id.editText_input)).setText("资产 = 负债 + 所有者权益");
        screen.findViewById(R.id.btn_done).performClick();
        // Reads the notes for r1 straight from the local BookDatabase, so the check covers what
        // was stored and not only what is shown. Exactly one note must be there.
        List<ResNoteVO> kept = BookDatabase.getInstance().queryNotes("r1");
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).getDocId().endsWith("doc-r1-2.png"));
        RecyclerView notes = screen.findViewById(R.id.recycleView);
        // The same note must also be the first row of the screen's note list, read through its
        // ResNoteAdapter.
        assertEquals("资产 = 负债 + 所有者权益", ((ResNoteVO) ((com.zaldaza.cloudclass.adapter.ResNoteAdapter) notes.getAdapter()).getItem(0)).getContent());
        // Drives the screen to destroyed so its teardown runs inside the test.
        controller.pause().stop().destroy();
    }

    /** 作业 tab of the class room: a homework opened, handed in (a trial student's paper is marked on the device) and ranked. */
    @Test
    public void homeworkOfTheClassRoomIsHandedInAndRanked() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClassRoomActivity.start(host, firstClass());
        Activity room = Robolectric.buildActivity(ClassRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Switches to the 作业 tab. Each poll then lays the room out, so list rows exist for the
        // text search.
        clickText(room, "作业");
        waitFor(() -> viewWithText(laidOut(room), "第1讲 课后练习") != null);
        clickText(room, "第1讲 课后练习");
        Activity exam = launchNext(UnivExamActivity.class.getName());
        RecyclerView pages = exam.findViewById(R.id.view_pager);
        // Here view_pager is a RecyclerView, so the page count comes from getItemCount. Three
        // items show the paper's questions have loaded.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        // The paper is handed in with no answers filled in: first the toolbar's commit action,
        // then the submit button of the dialog it opens.
        shadowOf(exam).clickMenuItem(R.id.action_commit);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_submit).performClick();
        Activity rank = launchNext(UnivBehaveActivity.class.getName());
        // Waits until the ranking screen shows rank 1.
        waitFor(() -> "1".equals(((TextView) rank.findViewById(R.id.text_rank)).getText().toString()));
    }

    /** 作业 tab of the class room: a paper of two questions handed in with one right answer is graded so by the server. */
    @Test
    public void homeworkHandedInWithOneRightAnswerOfTwo() throws Exception {
        // Replaces the @Before sign-in with student1, so the paper below is handed in under that
        // account.
        com.zy.lss.JobsSupport.signInOlderApp("student1", "pass1234", "DEMO01"); // no other test hands in its h2
        App.me().getUser().setIsTrial("N"); // a trial student's paper is marked on the device
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClassRoomActivity.start(host, firstClass());
        Activity room = Robolectric.buildActivity(ClassRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        clickText(room, "作业");
        waitFor(() -> viewWithText(laidOut(room), "第2讲 课后练习") != null);
        clickText(room, "第2讲 课后练习");
        Activity exam = launchNext(UnivExamActivity.class.getName());
        RecyclerView pages = exam.findViewById(R.id.view_pager);
        // Two items: the paper has two questions, and the grade expected is one right of two.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        // The first question is read from the pager adapter's data and given its own answer option
        // as the chosen answer, making it right. The second question is left unanswered.
        com.zaldaza.android.exam.model.SingleQuiz<?> first = (com.zaldaza.android.exam.model.SingleQuiz<?>)
                ((com.zaldaza.android.exam.view.QuizPagerAdapter) pages.getAdapter()).getData().get(0);
        first.setAnswer(first.getAnswerOption());
        shadowOf(exam).clickMenuItem(R.id.action_commit);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_submit).performClick();
        Activity rank = launchNext(UnivBehaveActivity.class.getName());
        RecyclerView rows = rank.findViewById(R.id.recycleView);
        // The graded row must read 正确数：1, the right-answer count sent back after hand-in.
        waitFor(() -> texts(laidOut(rows)).contains("正确数：1"), () -> texts(laidOut(rows)).toString());
    }

    /** 作业 tab of the class room: a paper the student handed in is listed under 已完成 and no longer under 未完成. */
    @Test
    public void handedInHomeworkMovesFromUnfinishedToFinished() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("homework2", "home2234"); // own plan class ph1: hh1 handed in, hh2 not
        AtomicReference<com.zaldaza.android.model.BaseVO> handedIn = new AtomicReference<>();
        // Hands in hh1 straight through the API with answer A for qh1. The room then has one
        // finished paper (第1讲, hh1) and one unfinished (第2讲, hh2). Map.of gives an immutable map,
        // so it is copied into a mutable HashMap.
        com.zaldaza.cloudclass.util.ApiClient.getInstance().receiveExam(new java.util.HashMap<>(java.util.Map.of("examId", "hh1", "qh1", "A")))
                .subscribe(handedIn::set);
        waitFor(() -> handedIn.get() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClassRoomActivity.start(host, firstClass("ph1"));
        Activity room = Robolectric.buildActivity(ClassRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        clickText(room, "作业");
        // Status "0" is the 未完成 list: hh2's title must be in it and hh1's must not.
        waitFor(() -> viewWithText(homeworkList(room, "0"), "第2讲 课后练习") != null, () -> texts(laidOut(room)).toString());
        assertEquals(null, viewWithText(homeworkList(room, "0"), "第1讲 课后练习"));
        // Tapping 已完成 brings up the status "1" list, which is looked up the same way.
        clickText(room, "已完成");
        waitFor(() -> viewWithText(homeworkList(room, "1"), "第1讲 课后练习") != null, () -> texts(laidOut(room)).toString());
        assertEquals(null, viewWithText(homeworkList(room, "1"), "第2讲 课后练习"));
        // the 考试 tab asks for exams (type "1"): the homework papers are not among them
        com.zaldaza.android.exam.model.ExamInfo exams = new com.zaldaza.android.exam.model.ExamInfo();
        // Type "1" asks for exams, where the 作业 tab's fragment is type "2" (see homeworkList). The
        // trailing null and 0 of the call are passed as they stand.
        exams.setClassesId("ch1");
        exams.setType("1");
        AtomicReference<List<com.zaldaza.android.exam.model.ExamInfo>> listed = new AtomicReference<>();
        // An empty list means neither hh1 nor hh2 is counted as an exam of class ch1.
        com.zaldaza.univ.util.UnivApi.getInstance().getHomeWorkList(exams, 1, 20, null, 0).subscribe(listed::set);
        waitFor(() -> listed.get() != null);
        assertEquals(0, listed.get().size());
    }

    /**
     * 课程 tab of the class room, as the university student: a knowledge point's handout opened from its resource list and
     * closed, the row shows the page read; closed from the university document screen, the row takes that page too.
     */
    @Test
    public void knowledgePointHandoutIsReadAndItsRowShowsThePage() throws Exception {
        // Signs in as student7, whose semester p5 the classRoom and knowResList helpers open.
        com.zy.lss.JobsSupport.signInOlderApp("student7", "pass7234");
        Activity list = knowResList();
        clickText(list, "第1讲讲义");
        // The handout opens in the shared DocActivity, built from the intent started under that
        // class name. Its controller is kept so the screen can be closed.
        org.robolectric.android.controller.ActivityController<com.zaldaza.doc.DocActivity> doc = Robolectric.buildActivity(
                com.zaldaza.doc.DocActivity.class, nextStarted("com.zaldaza.doc.DocActivity")).setup();
        ViewPager pages = doc.get().findViewById(R.id.view_pager);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // Pager index 1 is the second page. Once the screen is destroyed, the row must read 第2页,
        // one more than the zero-based index.
        pages.setCurrentItem(1);
        doc.pause().stop().destroy();
        waitFor(() -> viewWithText(laidOut(list), "最近阅读页面：第2页") != null, () -> texts(laidOut(list)).toString());

        RecyclerView rows = list.findViewById(R.id.recycleView);
        // Opens the same handout, this time in UnivDocActivity. The list adapter's items are
        // filtered to the first ResData whose isDoc() is true.
        UnivDocActivity.start(list, (ResData) ((me.drakeet.multitype.MultiTypeAdapter) rows.getAdapter()).getItems().stream()
                .filter(o -> o instanceof ResData && ((ResData) o).isDoc()).findFirst().get());
        org.robolectric.android.controller.ActivityController<UnivDocActivity> univ =
                Robolectric.buildActivity(UnivDocActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ViewPager univPages = univ.get().findViewById(R.id.view_pager);
        waitFor(() -> univPages.getAdapter() != null && univPages.getAdapter().getCount() == 3);
        // Index 2 is the third page, so after this screen closes the row must change from 第2页 to
        // 第3页.
        univPages.setCurrentItem(2);
        univ.pause().stop().destroy();
        waitFor(() -> viewWithText(laidOut(list), "最近阅读页面：第3页") != null, () -> texts(laidOut(list)).toString());
    }

    /** 话题: a comment sent on a topic of the class is listed under it, and the topic is liked. */
    @Test
    public void topicOfTheClassIsCommentedOnAndLiked() {
        // The topic is parsed from JSON holding only an id, the class ids and a title. Every other
        // field, its like state included, is left unset.
        TopicVO topic = new com.google.gson.Gson().fromJson(
                "{\"id\":\"tp2\",\"classesId\":\"c1\",\"planclassesId\":\"p1\",\"title\":\"讨论：负债有哪些特征？\"}", TopicVO.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnivTopicDetailActivity.start(host, topic);
        Activity screen = Robolectric.buildActivity(UnivTopicDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        com.zy.lss.JobsSupport.runLooperFor(1000); // the topic's comments have loaded
        // The reply bar is opened before typing into etInput and committing. The toast 发布成功 and
        // then the comment text on the laid-out page confirm the send.
        screen.findViewById(R.id.layoutReply).performClick();
        ((EditText) screen.findViewById(R.id.etInput)).setText("资产是企业拥有或控制的资源。");
        screen.findViewById(R.id.btCommit).performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> texts(laidOut(screen)).contains("资产是企业拥有或控制的资源。"), () -> texts(laidOut(screen)).toString());
        // the topic came without its like state: the screen asked the server, so the tap toggles the like
        com.zaldaza.cloudclass.app.App.me().getUser().setIsTrial("N"); // as joining a class by its code leaves the student
        TextView likes = screen.findViewById(R.id.textPraiseNum);
        // The like count before the tap is kept as text. Any change afterwards is taken as the
        // toggle, whichever way it went.
        String before = likes.getText().toString();
        screen.findViewById(R.id.ivPraise).performClick();
        waitFor(() -> !before.equals(likes.getText().toString()), () -> "still " + before);
    }

    /** 举报: a classmate's comment on a topic is reported from its options (the report screen, a reason, confirmed); the backend keeps the report. */
    @Test
    public void classmatesTopicCommentIsReported() throws Exception {
        // A topic of class c1 whose comments include the classmate's comment searched for below.
        TopicVO topic = new com.google.gson.Gson().fromJson(
                "{\"id\":\"ivtp1\",\"classesId\":\"c1\",\"planclassesId\":\"p1\",\"title\":\"讨论：收入如何确认？\"}", TopicVO.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnivTopicDetailActivity.start(host, topic);
        Activity screen = Robolectric.buildActivity(UnivTopicDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(laidOut(screen), "加我好友领资料，私聊。") != null, () -> texts(laidOut(screen)).toString());
        // The loop below climbs from the text view to the row that is a direct child of the
        // RecyclerView, so the option button clicked belongs to that same row.
        android.view.View row = viewWithText(laidOut(screen), "加我好友领资料，私聊。");
        while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
        App.me().getUser().setIsTrial("N"); // as joining a class by its code leaves the student; a trial student has no options
        row.findViewById(R.id.imageOption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 举报 entry is picked from the options dialog, which launches the report screen checked
        // next.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Activity report = launchNext(com.zaldaza.cloudclass.ui.community.ReportActivity.class.getName());
        assertTrue(texts(report.getWindow().getDecorView()).toString(), texts(report.getWindow().getDecorView()).contains("加我好友领资料，私聊。"));
        // imageAdver is picked as the reason. Confirm then raises an AlertDialog whose positive
        // button sends the report, and the main looper is idled after each click so the next
        // dialog or screen exists.
        report.findViewById(R.id.imageAdver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.textConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()), () -> "toast: " + ShadowToast.getTextOfLatestToast());
        // Reads the store.json that sits beside the file named by the test.backend.log system
        // property, as UTF-8. The match is on the exact text "targetId": "ivtc1", space included,
        // so it depends on how that file is formatted.
        String store = new String(java.nio.file.Files.readAllBytes(java.nio.file.Path.of(System.getProperty("test.backend.log")).resolveSibling("store.json")), "UTF-8");
        assertTrue(store.contains("\"targetId\": \"ivtc1\""));
    }

    @Test
    public void myPostsListTheStudentsDiscussions() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start() takes only the host. The default list must show a post of student2, the @Before
        // account.
        MyDiscussActivity.start(host);
        Activity mine = Robolectric.buildActivity(MyDiscussActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(laidOut(mine)).contains("第2讲讲义里的账户分类表很有用。"), () -> texts(mine.getWindow().getDecorView()).toString());
    }

    /** 回复我的 of my posts: a classmate's comment on the student's post is listed; its avatar opens the classmate's page with their posts. */
    @Test
    public void replyToMyPostOpensTheClassmatesPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyDiscussActivity.start(host);
        Activity mine = Robolectric.buildActivity(MyDiscussActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Switches to the 回复我的 list of replies to the student's posts.
        clickText(mine, "回复我的");
        waitFor(() -> viewWithText(laidOut(mine), "同意，分类表很清楚。") != null, () -> texts(mine.getWindow().getDecorView()).toString());
        ((android.view.View) viewWithText(mine.getWindow().getDecorView(), "同意，分类表很清楚。").getParent())
                .findViewById(R.id.image_userIcon).performClick();
        // The avatar tapped just above was looked up in the parent of the reply's text view, so it
        // must sit in the same row. The classmate's page opens under the class name
        // UnivHeadInfoActivity.
        Activity page = launchNext("com.zaldaza.univ.ui.discuss.UnivHeadInfoActivity");
        waitFor(() -> texts(laidOut(page)).contains("借贷记账法里，资产增加记在哪一方？"), () -> texts(page.getWindow().getDecorView()).toString());
    }

    /** 修改密码 from the profile: the new password signs in; it is then set back through the same dialog. */
    @Test
    public void passwordIsChangedFromTheProfile() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnivInfoSettingActivity.start(host);
        Activity profile = Robolectric.buildActivity(UnivInfoSettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Runs the dialog twice, first to newpass66 and then back to pass6234, so the account ends
        // with its seeded password.
        for (String password : new String[]{"newpass66", "pass6234"}) {
            clickText(laidOut(profile), "修改密码");
            android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.password1)).setText(password);
            ((EditText) dialog.findViewById(R.id.password2)).setText(password);
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()), () -> "toast: " + ShadowToast.getTextOfLatestToast());
            // Clears the toasts so the second round cannot pass on the first round's 密码修改成功.
            ShadowToast.reset();
            AtomicReference<com.zaldaza.cloudclass.model.UserVO> user = new AtomicReference<>();
            // Signing in with the password just set shows the server took it. The third argument
            // is null.
            com.zaldaza.cloudclass.util.ApiClient.getInstance().loginByAccount("student6", password, null).subscribe(user::set);
            waitFor(() -> user.get() != null);
            App.me().saveUser(user.get()); // the new sign-in replaced the screen's token
        }
    }

    /** 电子书: a university student downloads the class's e-book in the reader, reads its last page and reads on into the next book. */
    @Test
    public void universityStudentReadsTheClassEBookAndTheNext() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student7", "pass7234");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The reader binds to AudioService, and Robolectric does not start services by itself.
        // Robolectric is told to answer that bind with the binder of a service built and created
        // here.
        Intent bind = new Intent(app, com.zaldaza.android.book.service.AudioService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(com.zaldaza.android.book.service.AudioService.class, bind).create().get().onBind(bind));
        com.zy.lss.JobsSupport.downloadServiceBound();
        // Grants storage write permission and reports an active, connected WiFi network, so the
        // reader sees both.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        AtomicReference<List<com.zaldaza.android.book.model.EBook>> books = new AtomicReference<>();
        // Fetches the books of class c1 through the API, and the first one is opened in the
        // reader.
        com.zaldaza.univ.util.UnivApi.getInstance().getClassBooks("c1").subscribe(books::set);
        waitFor(() -> books.get() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.zaldaza.univ.ui.res.UnivBookReadActivity.start(host, books.get().get(0));
        com.zaldaza.univ.ui.res.UnivBookReadActivity reader = Robolectric.buildActivity(com.zaldaza.univ.ui.res.UnivBookReadActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> reader.findViewById(R.id.button_download) != null);
        // Download is tapped once the button exists. A PDF page count of three shows the file was
        // fetched and opened.
        reader.findViewById(R.id.button_download).performClick();
        com.github.barteksc.pdfviewer.PDFView pages = reader.findViewById(R.id.book_view);
        waitFor(() -> pages.getPageCount() == 3);

        RecyclerView thumbs = reader.findViewById(R.id.thumb_RecyclerView);
        // Laying the reader out first gives the thumbnail RecyclerView view holders. Position 2 is
        // the third page.
        laidOut(reader);
        thumbs.findViewHolderForAdapterPosition(2).itemView.performClick();
        // getCurrentPage is zero-based, so page 2 shows in the label as 3/3.
        assertEquals(2, pages.getCurrentPage());
        assertEquals("3/3", ((TextView) reader.findViewById(R.id.text_page)).getText().toString());

        reader.onDragLast(); // the page view's answer to a swipe past the last page
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog raised past the last page is accepted just above, leading to the next book.
        // Its download button shows and is tapped in turn, and that book has two pages, both in
        // the PDF view and among the thumbnails.
        waitFor(() -> reader.findViewById(R.id.button_download).isShown());
        reader.findViewById(R.id.button_download).performClick();
        waitFor(() -> laidOut(reader) != null && pages.getPageCount() == 2 && thumbs.getAdapter().getItemCount() == 2);
    }

    /** 反馈与建议 and 关于我们, rows of the main screen's drawer (opened by the avatar): the feedback is kept by the backend, about shows. */
    @Test
    public void feedbackIsSentAndAboutShowsFromTheDrawer() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student7", "pass7234");
        Activity main = Robolectric.buildActivity(com.zaldaza.univ.ui.main.MainUnivActivity.class).setup().get();
        // The avatar opens the start-side drawer.
        main.findViewById(R.id.image_user_logo).performClick();
        // A 1080 by 1920 bitmap that each poll draws the whole window into.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888);
        waitFor(() -> { // Robolectric draws no frames: each drawn frame moves the opening drawer on
            main.getWindow().getDecorView().draw(new android.graphics.Canvas(frame));
            return ((android.support.v4.widget.DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(android.view.Gravity.START);
        });
        clickText(laidOut(main), "反馈与建议");
        Activity feedback = launchNext(com.zaldaza.univ.ui.main.FeedbackActivity.class.getName());
        EditText content = feedback.findViewById(R.id.edit_text_content);
        content.setText("希望课表能提醒上课时间");
        feedback.findViewById(R.id.button_send).performClick();
        waitFor(() -> content.length() == 0, () -> "toast: " + ShadowToast.getTextOfLatestToast()); // cleared once sent
        // The feedback text must be in the backend's store.json, read the same way as in the
        // report test.
        String store = new String(java.nio.file.Files.readAllBytes(java.nio.file.Path.of(System.getProperty("test.backend.log")).resolveSibling("store.json")), "UTF-8");
        assertTrue(store.contains("希望课表能提醒上课时间"));

        // 关于我们 is tapped on the same main activity after the feedback round, and the about screen
        // must list 协议与声明.
        clickText(laidOut(main), "关于我们");
        Activity about = launchNext(com.zaldaza.univ.ui.main.AboutUsActivity.class.getName());
        waitFor(() -> texts(laidOut(about)).contains("协议与声明"));
    }

    /** 讨论 tab of the class room: a classmate's post opens with its views as stored, and a comment sent there is listed and kept. */
    @Test
    public void discussionTabOpensAPostThatTakesAComment() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student7", "pass7234");
        // Opens the class room of student7's semester p5.
        Activity room = classRoom();
        clickText(room, "讨论");
        waitFor(() -> viewWithText(laidOut(room), "第2讲讲义里的账户分类表很有用。") != null, () -> texts(laidOut(room)).toString());
        clickText(room, "第2讲讲义里的账户分类表很有用。");
        Activity post = launchNext(com.zaldaza.univ.ui.discuss.DiscussDetailsActivity.class.getName());
        waitFor(() -> texts(laidOut(post)).contains("同意，分类表很清楚。"), () -> texts(laidOut(post)).toString());
        AtomicReference<DiscussVO> stored = new AtomicReference<>(); // the views the server counts, this one in
        TextView views = post.findViewById(R.id.text_watchNum);
        waitFor(() -> {
            // Each poll re-reads u2's themes from the API service, blocking for the first result,
            // and finds the post by its content. The screen's label must equal 浏览 followed by that
            // stored count.
            stored.set(com.zaldaza.univ.util.UnivApi.getApiService().findUserThemes(java.util.Map.of("userId", "u2")).toRx().blockingFirst().getList().stream()
                    .filter(d -> "第2讲讲义里的账户分类表很有用。".equals(d.getContent())).findFirst().get());
            return views.getText().toString().equals("浏览 " + stored.get().getWatchNum());
        }, () -> views.getText() + " stored " + stored.get().getWatchNum());

        EditText edit = post.findViewById(R.id.edit_comment);
        edit.setText("分类表我抄下来了。");
        post.findViewById(R.id.text_send).performClick();
        // the field empties once the server has answered; until then the text on screen is the field's own
        waitFor(() -> edit.length() == 0 && texts(laidOut(post)).contains("分类表我抄下来了。"), () -> texts(laidOut(post)).toString());
        AtomicReference<List<com.zaldaza.univ.model.DiscussComment>> comments = new AtomicReference<>();
        // Reads the post's comments back from the server with 0 and 100 as the paging arguments.
        // The new comment must be among them.
        com.zaldaza.univ.util.UnivApi.getInstance().getDiscussComments(stored.get().getId(), 0, 100).subscribe(comments::set);
        waitFor(() -> comments.get() != null);
        assertTrue(comments.get().stream().anyMatch(c -> "分类表我抄下来了。".equals(c.getContent())));
    }

    /** 统计 tab of the class room → 考勤: the class's lessons with their sign state, under its own title and without the sign button. */
    @Test
    public void attendanceIsListedFromTheStatisticsTab() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student7", "pass7234");
        Activity room = classRoom();
        clickText(room, "统计");
        waitFor(() -> viewWithText(laidOut(room), "考勤") != null);
        clickText(room, "考勤");
        // The 考勤 row opens DoSignActivity, the screen of the sign-in test. Here it must show 签到情况
        // and keep text_start_sign hidden.
        Activity sign = launchNext(DoSignActivity.class.getName());
        waitFor(() -> texts(laidOut(sign)).contains("2024 秋季学期"), () -> texts(laidOut(sign)).toString());
        List<String> shown = texts(laidOut(sign));
        assertTrue(shown.toString(), shown.contains("签到情况"));
        assertTrue(shown.toString(), !sign.findViewById(R.id.text_start_sign).isShown());
    }

    /** A video of a knowledge point plays in the university video page, whose resource tab opens a handout beside it. */
    @Test
    public void knowledgePointVideoPlaysInTheUniversityVideoPage() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student7", "pass7234");
        Activity list = knowResList();
        clickText(list, "会计要素精讲视频");
        Activity video = launchNext(com.zaldaza.univ.ui.res.UnivVideoActivity.class.getName());
        // The video page raises a dialog offering 继续播放. The test waits until it is the latest
        // dialog and holds that text.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && viewWithText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续播放") != null);
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续播放"); // not on WiFi
        waitFor(() -> texts(laidOut(video)).containsAll(List.of("会计要素精讲视频", "第1讲讲义")), () -> texts(laidOut(video)).toString());
        clickText(video, "第1讲讲义");
        // 当前为1/3 shows the handout opened beside the video, at the first of its three pages.
        waitFor(() -> texts(laidOut(video)).contains("当前为1/3"), () -> texts(laidOut(video)).toString());
    }

    /** 头像 from the profile: the picture picked is uploaded and kept as the student's photo, served back from its address. */
    @Test
    public void avatarIsUploadedFromTheProfile() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student10", "pass10234");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnivInfoSettingActivity.start(host);
        Activity profile = Robolectric.buildActivity(UnivInfoSettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(laidOut(profile), "头像") != null);
        clickText(profile, "头像");
        // The bytes pictureChosen returns are kept to compare with what the server later serves.
        byte[] png = com.zy.lss.JobsSupport.pictureChosen(profile, "me.png");
        waitFor(() -> String.valueOf(App.me().getUser().getPhoto()).endsWith(".png")); // the server's answer, kept by the screen
        AtomicReference<com.zaldaza.cloudclass.model.UserVO> again = new AtomicReference<>();
        com.zaldaza.cloudclass.util.ApiClient.getInstance().loginByAccount("student10", "pass10234", null).subscribe(again::set);
        waitFor(() -> again.get() != null);
        // A fresh sign-in returns the stored photo address. The bytes read from that URL must
        // equal the picked picture byte for byte.
        try (java.io.InputStream shown = new java.net.URL(again.get().getPhoto()).openStream()) {
            org.junit.Assert.assertArrayEquals(png, shown.readAllBytes());
        }
    }

    /** 昵称 from the profile: the nickname typed in the dialog is kept by the server and shown in its row. */
    @Test
    public void nickNameIsChangedFromTheProfile() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student7", "pass7234");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnivInfoSettingActivity.start(host);
        Activity profile = Robolectric.buildActivity(UnivInfoSettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> viewWithText(laidOut(profile), "昵称") != null);
        clickText(profile, "昵称");
        // The nickname dialog is a MaterialDialog: the text goes into its input field and the
        // positive action submits it.
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("小吴");
        dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        waitFor(() -> texts(laidOut(profile)).contains("小吴"), () -> texts(laidOut(profile)).toString());
        AtomicReference<com.zaldaza.cloudclass.model.UserVO> again = new AtomicReference<>();
        com.zaldaza.cloudclass.util.ApiClient.getInstance().loginByAccount("student7", "pass7234", null).subscribe(again::set);
        waitFor(() -> again.get() != null);
        // A fresh sign-in shows the server stored 小吴, not only the screen.
        assertEquals("小吴", again.get().getNickName());
        // The fresh user is saved into the app, then the nickName field is written back with an
        // empty string through UnivDataManager.
        App.me().saveUser(again.get());
        AtomicReference<Object> restored = new AtomicReference<>();
        UnivDataManager.getInstance().modifyUserInfo("nickName", "").subscribe(restored::set);
        waitFor(() -> restored.get() != null);
    }

    // region helpers

    private static android.view.View laidOut(Activity a) {
        // Lays out the activity's whole window.
        return laidOut(a.getWindow().getDecorView());
    }

    /**
     * Drains the main looper so pending work has run, then forces a measure and layout at exactly
     * 1080 by 5000 pixels. The tall height lets long lists bind rows far down for text lookups and
     * view-holder searches. Returns the root so calls nest inside texts(...) and
     * viewWithText(...).
     */
    private static android.view.View laidOut(android.view.View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        return root;
    }

    /** The 作业 tab's list of one status ("0" 未完成, "1" 已完成), laid out. */
    private static android.view.View homeworkList(Activity room, String status) {
        // Lays the room out first so the fragments of its tabs exist before the search.
        laidOut(room);
        for (android.support.v4.app.Fragment tab : ((android.support.v4.app.FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            // The 作业 tab is the HomeWorkFragment with type "2". Its child fragments are the status
            // lists, told apart by their home_work_status argument.
            if (tab instanceof com.zaldaza.univ.ui.homework.HomeWorkFragment && "2".equals(tab.getArguments().getString("type"))) {
                for (android.support.v4.app.Fragment list : tab.getChildFragmentManager().getFragments()) {
                    if (status.equals(list.getArguments().getString("home_work_status"))) return list.getView();
                }
            }
        }
        // Thrown when, at the time of the call, no child list of the 作业 tab carries that status.
        throw new AssertionError("no homework list of status " + status);
    }

    /** The class room of the university student's class (semester p5). */
    private static Activity classRoom() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Same host-and-replay pattern as the tests, for the first class of semester p5.
        ClassRoomActivity.start(host, firstClass("p5"));
        return Robolectric.buildActivity(ClassRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The class room's 课程 tab, its first lesson opened (the university student's semester p5). */
    private static Activity knowResList() throws Exception {
        Activity room = classRoom();
        // Waits for the lesson row before tapping it. The resource list is returned only once its
        // handout row 第1讲讲义 is laid out.
        waitFor(() -> viewWithText(laidOut(room), "第1讲 会计要素") != null);
        clickText(room, "第1讲 会计要素");
        Activity list = launchNext(KnowResListActivity.class.getName());
        waitFor(() -> viewWithText(laidOut(list), "第1讲讲义") != null, () -> texts(laidOut(list)).toString());
        return list;
    }

    private static UnivClassVO firstClass() {
        // Semester p1 is the default used by the tests that sign in as student2.
        return firstClass("p1");
    }

    /** The first class of the student's semester, as the main screen loads it. */
    private static UnivClassVO firstClass(String semesterId) {
        AtomicReference<List<UnivClassVO>> classes = new AtomicReference<>();
        // Subscribes and polls rather than blocking, so the list is caught however the call
        // schedules its result. Index 0 is taken, so an empty list fails with
        // IndexOutOfBoundsException.
        UnivDataManager.getInstance().getSemesterClasses(semesterId).subscribe(classes::set);
        waitFor(() -> classes.get() != null);
        return classes.get().get(0);
    }

    // endregion
}
