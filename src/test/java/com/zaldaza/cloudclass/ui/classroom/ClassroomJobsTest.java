/*
 * Robolectric tests that open the class screens against a test backend and check what they show
 * and which screens they start. The backend is started once when the class loads, and a sign-in
 * runs before each test. Most tests build a plain host activity, call the screen's static start,
 * and then build the screen from the intent the host recorded. Some tests first write state
 * through ApiClient, such as hand-ins, course activation and a saved user, and then read it back
 * through the screens. That state lives in App.me() and in the backend's store, which the tests
 * share.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.google.gson.Gson;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.ui.classroom.behave.ExamDetailActivity;
import com.zaldaza.cloudclass.ui.classroom.interaction.ClassMembersActivity;
import com.zaldaza.cloudclass.ui.classroom.rank.RankActivity;
import com.zaldaza.cloudclass.ui.classroom.rank.RankingInfoActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.ui.main.UnderLineGuidanceActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.ui.record.LearningRecordActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.CompleteTaskActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.WorkInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.zy.lss.JobsSupport.idle;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older part's class screens (cloudclass/ui/classroom, sign, live, record...) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomJobsTest {

    static {
        // Runs once per class load, before any @Before or @Test, so every test here talks to an
        // already running backend.
        TestBackend.start();
    }

    /** A fresh application state, signed in through the app's own sign-in call as the seeded student2. */
    @Before
    public void signIn() throws Exception {
        // Runs before each test, so each test begins signed in as student2 unless it signs in
        // again itself.
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    /** 作业: the homework of each class, under its plan class. */
    @Test
    public void homeworkIsListedByPlanClass() {
        // The list screen takes its kind from the "class_type" extra; the test passes "1" and
        // waits for a class name and a plan class name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkInfoActivity.class).putExtra("class_type", "1");
        // setup() drives create, start and resume, so the screen's load begins before the waits
        // below.
        Activity activity = Robolectric.buildActivity(WorkInfoActivity.class, intent).setup().get();
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "会计基础") != null);
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "2024 会计基础精讲班") != null);
    }

    /** 练习: the exercises of one class, each with its question count. */
    @Test
    public void exercisesOfAClassAreListed() {
        // The plan class "p1", class "c1" and status "0" are the seeded ids the exercise list is
        // asked for; the wait then looks for the first lesson's exercise and its "共3题" count.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteTaskActivity.class)
                .putExtra("planclassesId", "p1").putExtra("classesId", "c1").putExtra("status", "0");
        Activity activity = Robolectric.buildActivity(CompleteTaskActivity.class, intent).setup().get();
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "第1讲 课后练习") != null);
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "共3题") != null);
    }

    /** 课程码启用: a class code, confirmed in the dialog, joins its plan class and returns OK. */
    @Test
    public void courseCodeIsActivated() {
        // Shared with the topic tests, which need an activated course before they can like or
        // comment.
        Activity activity = activateCourse();
        // The screen reports success through its result code, which the shadow exposes once it has
        // finished.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After activation the saved user is expected to be a non-trial user, "N" in getIsTrial.
        assertEquals("N", App.me().getUser().getIsTrial());
    }

    /** The code of the student's own plan class (the stand-in's shared store keeps its enrolments), entered and confirmed. */
    private static Activity activateCourse() {
        // Any bare Activity serves as host: it only records the intent that
        // AddCourseActivity.start fires.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddCourseActivity.start(host);
        // The screen is built from the recorded intent, so any extras start() puts there reach it
        // as in the app.
        Activity activity = Robolectric.buildActivity(AddCourseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.edit_course_code)).setText("KJ2024");
        // This click raises the confirmation dialog; nothing is sent until its positive button is
        // pressed below.
        activity.findViewById(R.id.text_add_course).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing is the signal that the server call came back and the screen closed with its
        // result.
        waitFor(activity::isFinishing);
        return activity;
    }

    /** 预习: the coming lessons of each class, with the documents their teacher put up; lessons begun are left out. */
    @Test
    public void comingLessonsAreListedWithTheirPreviewResources() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument is the same "1" kind the other class screens here are opened with.
        PreviewActivity.start(host, "1");
        View screen = Robolectric.buildActivity(PreviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        // The wait is on the preview document's name, which appears last, so the class and lesson
        // names checked next are already in the list.
        waitFor(() -> texts(screen).contains("第4讲预习讲义"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("会计基础", "第4讲 会计凭证")));
        // Lesson 3 has already begun by the seeded schedule, so its name must not be listed.
        assertFalse(texts(screen).contains("第3讲 借贷记账法"));
    }

    /** 预习: the lessons of a load go into the list in the same main-thread step that tells the list, so no frame draws a list it wasn't told of. */
    @Test
    public void previewRowsChangeOnlyAsTheListIsTold() throws Exception {
        // A single-thread executor that stands in as the IO scheduler lets the test hold back
        // every background load until the list observer is in place.
        ExecutorService io = Executors.newSingleThreadExecutor();
        CountDownLatch held = new CountDownLatch(1);
        // The first task blocks the only thread on the latch, so each IO task the screen queues
        // waits behind it.
        io.execute(() -> {
            try {
                held.await();
            } catch (InterruptedException ignored) {
            }
        });
        // Only the IO scheduler is replaced; the main thread stays under Robolectric's looper,
        // which the loop below steps by hand.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            PreviewActivity.start(host, "1");
            Activity screen = Robolectric.buildActivity(PreviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // The adapter is fetched after setup, while the load is still held, so it has no rows
            // yet.
            RecyclerView.Adapter<?> rows = ((RecyclerView) screen.findViewById(R.id.recycleView)).getAdapter();
            AtomicBoolean told = new AtomicBoolean();
            // onChanged marks the notifyDataSetChanged that the screen sends once the rows are in.
            rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    told.set(true);
                }
            });
            // Releases the held thread; the queued load now runs and posts its result to the main
            // looper.
            held.countDown();
            // Polls for up to 10,000 ms; on timeout the assertion fails instead of the test
            // hanging.
            for (long end = System.currentTimeMillis() + 10_000; !told.get(); ) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                // A zero time from getNextScheduledTaskTime means no main-thread task is queued
                // yet, so the loop sleeps 20 ms and lets the IO thread work.
                if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                    Thread.sleep(20);
                } else {
                    // Runs exactly one main-thread task, so the check after it sees the state
                    // between tasks, as a frame would.
                    shadowOf(Looper.getMainLooper()).runOneTask();
                    // After each task either the list has been told or it still has no rows; rows
                    // present without a notify fail here.
                    assertTrue("rows changed before the list was told", told.get() || rows.getItemCount() == 0);
                }
            }
            // A load that notifies with an empty list would pass the loop, so this requires that
            // rows really arrived.
            assertTrue(rows.getItemCount() > 0);
        } finally {
            // Resetting the handler to null and shutting down the executor keeps later tests on
            // the default IO scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
            io.shutdown();
        }
    }

    /** 课中 → 选择课次: today's lesson shows its content; another lesson chosen from the menu shows that one's. */
    @Test
    public void inClassSwitchesToAnotherLesson() throws Exception {
        // The ScheduleVO carries only the ids the in-class screen needs; "l3" is today's lesson in
        // the seeded data.
        ScheduleVO today = new ScheduleVO();
        today.setPlanclassesId("p1");
        today.setClassesId("c1");
        today.setScheduleId("l3");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InClassActivity.start(host, today, true, "1");
        InClassActivity inClass = Robolectric.buildActivity(InClassActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View screen = inClass.getWindow().getDecorView();
        // The workbook name belongs to lesson l3, so its presence proves the screen loaded the
        // lesson it was opened with.
        waitFor(() -> texts(screen).contains("借贷记账法 练习册"));
        // clickMenuItem returns true only if the options menu holds that item and the click was
        // handled.
        assertTrue(shadowOf(inClass).clickMenuItem(R.id.action_schedule_select));
        // launchNext builds the screen the in-class activity just started, by class name.
        SwitchClassActivity switchClass = launchNext(SwitchClassActivity.class.getName());
        View lessons = switchClass.getWindow().getDecorView();
        waitFor(() -> texts(lessons).contains("第1讲 会计要素"));
        View row = viewWithText(lessons, "第1讲 会计要素");
        ((View) row.getParent()).findViewById(R.id.text_switch_schedule).performClick();
        waitFor(switchClass::isFinishing);
        // The switch is stored in App.me() as the current schedule, which the in-class screen
        // reads when it resumes.
        assertEquals("l1", App.me().getCurrentSchedule().getScheduleId());
        // The screen from the start of the test then shows the first lesson's handout instead of
        // the workbook.
        waitFor(() -> texts(screen).contains("第1讲讲义"));
    }

    /** 课中: the lesson's document, topic and exercise, tapped on the in-class screen, open in their own screens. */
    @Test
    public void inClassItemsOpenTheirScreens() throws Exception {
        ScheduleVO lesson = new ScheduleVO();
        lesson.setPlanclassesId("p1");
        lesson.setClassesId("c1");
        lesson.setScheduleId("l1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InClassActivity.start(host, lesson, true, "1");
        View screen = Robolectric.buildActivity(InClassActivity.class, shadowOf(host).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        // Lists bind rows only after layout, so the wait lays out the tree each time; the second
        // supplier gives the screen's texts for the failure message.
        waitFor(() -> texts(laidOut(screen)).contains("第1讲讲义"), () -> texts(screen).toString());
        com.zy.lss.JobsSupport.clickText(screen, "第1讲讲义");
        // The document screen is checked by the "resVo" parcelable in its intent; "r1" is the
        // handout's resource id.
        assertEquals("r1", ((com.zaldaza.android.resource.model.ResData) com.zy.lss.JobsSupport.nextStarted(com.zaldaza.doc.DocActivity.class.getName())
                .getParcelableExtra("resVo")).getId());
        com.zy.lss.JobsSupport.clickText(screen, "讨论：资产有哪些特征？");
        // The topic screen is built as well, and must show the same topic title that was tapped.
        assertTrue(texts(launchNext(TopicDetailActivity.class.getName()).getWindow().getDecorView()).contains("讨论：资产有哪些特征？"));
        com.zy.lss.JobsSupport.clickText(screen, "第1讲 课后练习");
        // The exercise only needs to start the exam activity; that screen is not built here.
        com.zy.lss.JobsSupport.assertNextStarted(com.zaldaza.exam.ExamActivity.class.getName());
    }

    /** 班级成员 and 排名情况: a class's page lists its members, and ranks them by their homework; all handed in right leads. */
    @Test
    public void classMembersAreListedAndRankedByTheirHomework() throws Exception {
        // Signs in through the API rather than signIn(), because this user belongs to two orgs and
        // the org code "DEMO01" picks one.
        AtomicReference<com.zaldaza.cloudclass.model.UserVO> user = new AtomicReference<>(); // 张三, of two orgs, signs in to one
        ApiClient.getInstance().loginByAccount("student1", "pass1234", "DEMO01").subscribe(user::set);
        waitFor(() -> user.get() != null);
        // Saving the user makes later ApiClient calls and screens act as student1 instead of
        // student2.
        App.me().saveUser(user.get());
        // Three right answers to h1 and two to h2 put this student first in the homework ranking
        // checked below.
        handIn("h1", "q1", "A", "q2", "ABD", "q3", "A");
        handIn("h2", "q4", "B", "q5", "A");
        View page = classPage("c1");
        // The member count "3" is the class's seeded roster of three students.
        waitFor(() -> viewWithText(page, "班级人数:3人") != null);
        viewWithText(page, "班级人数:3人").performClick();
        View members = laidOut(launchNext(ClassMembersActivity.class.getName()));
        // The names are checked together because the list's row order is not asserted.
        waitFor(() -> texts(laidOut(members)).containsAll(List.of("张三", "李四", "周八")), () -> texts(members).toString());

        // The rank on the class page is read straight after the members screen, which gives the
        // page time to have loaded it.
        assertEquals("1", ((TextView) page.findViewById(R.id.text_class_rank_num)).getText().toString());
        page.findViewById(R.id.text_class_rank_num).performClick();
        View rank = laidOut(launchNext(RankingInfoActivity.class.getName()));
        waitFor(() -> texts(laidOut(rank)).contains("1st"), () -> texts(rank).toString());
        // The "1st" label and the student name share a row, so the name is found from the label's
        // parent.
        assertEquals("张三", ((TextView) ((View) viewWithText(rank, "1st").getParent()).findViewById(R.id.tv_stuName)).getText().toString());
    }

    /** 考核情况: the class card's "more" charts the student's questions of the class from the stored hand-ins: right, wrong, not done. */
    @Test
    public void classCardChartsTheQuestionsRightWrongAndNotDone() throws Exception {
        // Signs in again as student7, whose hand-in of h1 is separate from student2's; the note
        // names another test that writes the same exam.
        com.zy.lss.JobsSupport.signInOlderApp("student7", "pass7234"); // c1 in p5; CollectErrorJobsTest hands in this same h1
        // One hand-in with two answers, q1 and q3; with the five questions of the class this
        // should give 1 right, 1 wrong and 3 not done.
        handIn("h1", "q1", "B", "q3", "A");
        View page = classPage("c1");
        // The page builds its header after loading, so the wait is for the "more" view to exist at
        // all.
        waitFor(() -> page.findViewById(R.id.text_class_more) != null);
        page.findViewById(R.id.text_class_more).performClick();
        RankActivity rank = launchNext(RankActivity.class);
        List<Float> values = new ArrayList<>();
        ((PieChart) rank.findViewById(R.id.pie_chart)).getData().getDataSet().getYVals().forEach(e -> values.add(e.getVal()));
        // 1 + 1 + 3 = 5, which matches the total of five questions in the text checked next.
        assertEquals(List.of(1f, 1f, 3f), values);
        assertTrue(texts(rank.getWindow().getDecorView()).contains("您目前总共有5道题目"));
    }

    /** Hands in a homework (examId, then question/answer pairs) as the signed-in student. */
    private static void handIn(String examId, String... answered) {
        // Builds one map holding the exam id under "examId" and each question id as a key mapped
        // to its answer.
        Map<String, String> answers = new HashMap<>();
        answers.put("examId", examId);
        // Takes the varargs two at a time, so handIn("h2", "q4", "B", "q5", "A") gives {examId=h2,
        // q4=B, q5=A}; an odd count throws ArrayIndexOutOfBoundsException, and a repeated question
        // id keeps the last answer.
        for (int i = 0; i < answered.length; i += 2) answers.put(answered[i], answered[i + 1]);
        AtomicReference<BaseVO> handedIn = new AtomicReference<>();
        // The hand-in is sent as the user App.me() currently holds, so any sign-in must come
        // before this call.
        ApiClient.getInstance().receiveExam(answers).subscribe(handedIn::set);
        // Returns only after the server answered, so screens opened afterwards see the hand-in.
        waitFor(() -> handedIn.get() != null);
    }

    /** The page of one of the student's classes, opened with the class as the class list gives it. */
    private static View classPage(String classId) {
        // The page is opened with the ClassVO the server returns rather than one built by hand, so
        // it gets every field the list gives.
        AtomicReference<List<ClassVO>> classes = new AtomicReference<>();
        ApiClient.getInstance().getClassList().subscribe(classes::set);
        waitFor(() -> classes.get() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Optional.get throws NoSuchElementException if the signed-in student has no class with
        // this id.
        CourseContentListActivity.start(host, classes.get().stream().filter(c -> classId.equals(c.getId())).findFirst().get());
        return Robolectric.buildActivity(CourseContentListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
    }

    /** 章节列表: a lesson tapped on a class's chapter tab opens the lesson's resources. */
    @Test
    public void chapterTabOpensALessonsResources() throws Exception {
        // The same class lookup as classPage, repeated here because the activity itself is needed
        // for its fragment manager.
        AtomicReference<List<ClassVO>> classes = new AtomicReference<>();
        ApiClient.getInstance().getClassList().subscribe(classes::set);
        waitFor(() -> classes.get() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseContentListActivity.start(host, classes.get().stream().filter(c -> "c1".equals(c.getId())).findFirst().get());
        CourseContentListActivity page = Robolectric.buildActivity(CourseContentListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The chapter list is a fragment of the class page; it is found by type among the page's
        // fragments rather than by tag or id.
        View chapters = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zaldaza.cloudclass.ui.live.ChapterKnowFragment).findFirst().get().getView();
        // laidOut runs inside the wait, so each check measures again and sees rows that arrived
        // since the last one.
        waitFor(() -> viewWithText(laidOut(chapters), "第1讲 会计要素") != null, () -> texts(chapters).toString());
        com.zy.lss.JobsSupport.clickText(chapters, "第1讲 会计要素");
        View resources = launchNext(com.zaldaza.cloudclass.ui.classroom.res.AllResourceActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(laidOut(resources)).contains("第1讲讲义"), () -> texts(resources).toString());
    }

    /**
     * Lays out an activity's whole window, starting from its decor view.
     */
    private static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    /**
     * Idles the main looper first so posted work such as adapter updates has run, then measures
     * and lays out the tree at a fixed 1080 by 3000 pixels with EXACTLY specs. The fixed size lets
     * lists place rows that texts and viewWithText can then find; the same root is returned for
     * chaining.
     */
    private static View laidOut(View root) {
        idle(50);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3000);
        return root;
    }

    /** 学习记录: the lessons up to tomorrow, under their week heads; a later lesson is not listed yet. */
    @Test
    public void learningRecordListsTheLessonsUpToTomorrow() {
        // Built directly, with no intent, because the learning record takes its data from the
        // signed-in user.
        View screen = Robolectric.buildActivity(LearningRecordActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("第1讲 会计要素"));
        // Lessons 1 and 3 and an exercise lesson fall up to tomorrow in the seeded schedule;
        // lesson 4 comes later and must be absent.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("第3讲 借贷记账法", "练习课 分录专项")));
        assertFalse(texts(screen).contains("第4讲 会计凭证"));
        // "一周内" is the week heading the lessons are grouped under.
        assertTrue(texts(screen).toString(), texts(screen).contains("一周内"));
    }

    /** 通知: the student's class messages are listed, and a tapped one opens in the class dialog. */
    @Test
    public void classNoticeIsListedAndOpens() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.zaldaza.cloudclass.ui.classroom.notify.NoticeActivity.start(host);
        View notices = Robolectric.buildActivity(com.zaldaza.cloudclass.ui.classroom.notify.NoticeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        waitFor(() -> viewWithText(laidOut(notices), "会计基础精讲班已开课。") != null, () -> texts(notices).toString());
        View row = viewWithText(notices, "会计基础精讲班已开课。");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity dialog = launchNext(ClassDialog.class.getName());
        // The dialog is expected to show the message's title and content in its two fields.
        assertEquals("开课提醒", ((TextView) dialog.findViewById(R.id.text_notice_title)).getText().toString());
        assertEquals("会计基础精讲班已开课。", ((TextView) dialog.findViewById(R.id.text_notice_content)).getText().toString());
    }

    /** 课堂练习: a class-exercise message opens the lesson's exercises; a tapped one opens in the exam screen. */
    @Test
    public void classExerciseMessageListsTheLessonsExercises() throws Exception {
        // A ClassMsg built by hand, with the ids of lesson l1 and the "startClassExam" action that
        // selects the exercise prompt.
        ClassMsg msg = new ClassMsg();
        msg.setPlanclassesId("p1");
        msg.setClassesId("c1");
        msg.setScheduleId("l1");
        msg.setNotifyAction("startClassExam");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument is passed as true, as the other starts of this dialog in these tests
        // do.
        ClassDialog.start(host, msg, true);
        Activity dialog = Robolectric.buildActivity(ClassDialog.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您有新的任务，是否进入练习？"));
        dialog.findViewById(R.id.text_go_answer).performClick();
        View exercises = launchNext(com.zaldaza.cloudclass.ui.classroom.exam.ExamListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> viewWithText(laidOut(exercises), "第1讲 课后练习") != null, () -> texts(exercises).toString());
        // Only lesson l1's exercise may be listed, so lesson 2's must be absent.
        assertTrue(texts(exercises).toString(), viewWithText(exercises, "第2讲 课后练习") == null);
        com.zy.lss.JobsSupport.clickText(exercises, "第1讲 课后练习");
        com.zy.lss.JobsSupport.assertNextStarted(com.zaldaza.exam.ExamActivity.class.getName());
    }

    /** 观看记录: a lesson the student watched (here in the newer app, which shares the store) is listed under the last week. */
    @Test
    public void watchedLessonIsListedInTheWatchRecord() throws Exception {
        // Signs in through a second sign-in call with a phone number to get an access token for
        // the direct HTTP call below.
        String token = com.zy.lss.JobsSupport.signIn("13800000006", "pass6234").getToken().getAccessToken();
        // Saves 60,000 ms of watching for lesson l2 straight to the server, the store the watch
        // record screen reads.
        com.zy.lss.JobsSupport.call("POST", "b/classes/live/saveVideoProgress",
                "{\"scheduleId\":\"l2\",\"watchDuration\":60000,\"endTime\":60000}", token);
        // The screen then runs as student6, the same student whose progress was saved.
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.zaldaza.cloudclass.ui.record.WatchRecordActivity.start(host, "kj", "p1");
        View records = Robolectric.buildActivity(com.zaldaza.cloudclass.ui.record.WatchRecordActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        // The saved watch falls within the last week, so it is listed under the "一周内" heading.
        waitFor(() -> texts(laidOut(records)).containsAll(List.of("一周内", "第2讲 会计科目与账户")), () -> texts(records).toString());
    }

    /**
     * 课后评价: leaving today's lesson asks for the teacher's rating, given in the class dialog (an unrated one is refused);
     * once rated, the lesson is left without asking.
     */
    @Test
    public void teacherIsRatedOnLeavingTheLesson() throws Exception {
        // Today's lesson l3 with its names filled in, since the rating dialog's title joins the
        // class name and the lesson name.
        ScheduleVO lesson = new ScheduleVO();
        lesson.setScheduleId("l3");
        lesson.setScheduleName("第3讲 借贷记账法");
        lesson.setClassesId("c1");
        lesson.setClassesName("会计基础");
        lesson.setPlanclassesId("p1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InClassActivity inClass = inClass(host, lesson);
        // The first back press shows the rating prompt instead of finishing, as long as this
        // lesson is unrated.
        inClass.onBackPressed();
        assertFalse(inClass.isFinishing());
        // The prompt is the latest dialog; its comment button opens the rating screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnComment).performClick();
        Activity dialog = launchNext(ClassDialog.class.getName());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("会计基础 - 第3讲 借贷记账法"));
        dialog.findViewById(R.id.button_send).performClick();
        // Sending with no stars is refused with this toast, and the dialog stays open.
        assertEquals("请先评价", ShadowToast.getTextOfLatestToast());
        idle(50); // ButterKnife takes the next click once the main looper has run
        // All three rating bars get five stars before the comment text is set and sent.
        for (int id : new int[]{R.id.ratingBar_teaching_rank, R.id.ratingBar_logic_rank, R.id.ratingBar_content_rank}) {
            ((RatingBar) dialog.findViewById(id)).setRating(5);
        }
        ((EditText) dialog.findViewById(R.id.text_comment)).setText("讲得很清楚");
        dialog.findViewById(R.id.button_send).performClick();
        // Finishing is the sign that the rating was accepted and stored.
        waitFor(dialog::isFinishing);
        // A fresh in-class screen for the same lesson now finds it rated, so back finishes at
        // once.
        InClassActivity again = inClass(host, lesson);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    /**
     * Starts the in-class screen for a lesson and returns it once lesson l3's workbook is shown;
     * only lessons that show that workbook can be opened through it.
     */
    private static InClassActivity inClass(Activity host, ScheduleVO lesson) {
        InClassActivity.start(host, lesson, true, "1");
        InClassActivity inClass = Robolectric.buildActivity(InClassActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(inClass.getWindow().getDecorView()).contains("借贷记账法 练习册"));
        return inClass;
    }

    /**
     * 话题: a lesson's topic is liked and commented on by a student whose course is activated (trial students only read);
     * a comment tapped is replied to, with a picture, and the reply is listed as one to its author, with the picture.
     */
    @Test
    public void topicIsLikedAndCommentedOn() throws Exception {
        // Activation is needed because trial students only read topics.
        activateCourse();
        TopicVO topic = lessonTopic();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TopicDetailActivity.start(host, topic);
        Activity activity = Robolectric.buildActivity(TopicDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertTrue(texts(screen).contains("讨论：资产有哪些特征？"));
        activity.findViewById(R.id.ivPraise).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The count reads "1" only if no earlier like by this student was stored for this topic.
        assertEquals("1", ((TextView) activity.findViewById(R.id.textPraiseNum)).getText().toString());

        // Opens the reply panel; with no comment tapped the reply goes to the topic itself.
        activity.findViewById(R.id.layoutReply).performClick();
        ((EditText) activity.findViewById(R.id.etInput)).setText("资产能带来经济利益。");
        activity.findViewById(R.id.btCommit).performClick();
        waitFor(() -> texts(screen).contains("资产能带来经济利益。"), () -> texts(screen).toString());
        // The heading counts one comment after the first post.
        assertTrue(texts(screen).contains("已有1条评论"));

        // Tapping the posted comment turns the next reply into a reply to its author.
        viewWithText(laidOut(screen), "资产能带来经济利益。").performClick();
        ViewPager pages = activity.findViewById(R.id.viewPager); // the panel's pages, pictures first
        // instantiateItem on the pager's adapter returns the page view at index 0, which holds the
        // picture grid.
        GridView photos = ((View) pages.getAdapter().instantiateItem(pages, 0)).findViewById(R.id.noScrollGridView);
        // Tile 0 of the grid's adapter is the add tile, so getView(0) yields the view whose image
        // starts the picture picker.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.ivImage).performClick(); // the add tile
        com.zy.lss.JobsSupport.pictureChosen(activity, "assets.png");
        ((EditText) activity.findViewById(R.id.etInput)).setText("还要能带来经济利益。");
        activity.findViewById(R.id.btCommit).performClick();
        // The reply is shown prefixed with its author's name, and the picture as "[图片1]".
        waitFor(() -> texts(screen).contains("回复@李四：还要能带来经济利益。"), () -> texts(screen).toString());
        assertTrue(texts(screen).contains("[图片1]"));
    }

    /** 话题 handed over without its like state: the screen asks the server for it, so the first tap toggles the like. */
    @Test
    public void topicOpenedWithoutItsLikeStateIsToggledOnTheFirstTap() {
        activateCourse();
        TopicVO topic = lessonTopic();
        // Clearing the like state makes the screen fetch it from the server before the first tap
        // counts.
        topic.setZaned(null);
        Activity activity = openTopic(topic);
        TextView count = activity.findViewById(R.id.textPraiseNum);
        // the like button turns clickable again once the server's like state has arrived
        waitFor(() -> activity.findViewById(R.id.ivPraise).isClickable());
        // Lets any posted update of the count settle, so the value read next is the one the tap
        // will change.
        idle(500);
        String before = count.getText().toString();
        activity.findViewById(R.id.ivPraise).performClick();
        // Any change in the count passes; the failure message gives the value it stayed at.
        waitFor(() -> !before.equals(count.getText().toString()), () -> "still " + before);
    }

    /** The topic of lesson l1, as its resources list it. */
    private static TopicVO lessonTopic() {
        // The resources of lesson l1 come back as a mixed list, so the element type is left open.
        AtomicReference<List<?>> items = new AtomicReference<>();
        ApiClient.getInstance().getResources("p1", "c1", "l1", "会计基础").subscribe(items::set);
        waitFor(() -> items.get() != null);
        // Takes the first TopicVO in the list; with none, Optional.get throws
        // NoSuchElementException.
        return (TopicVO) items.get().stream().filter(o -> o instanceof TopicVO).findFirst().get();
    }

    /** 删除评论: the student's own topic comment is deleted from its options, on the screen and on the server. */
    @Test
    public void ownTopicCommentIsDeleted() {
        activateCourse();
        TopicVO topic = lessonTopic();
        // Posts the comment from one screen and then opens a second, so the comment is read back
        // from the server.
        Activity posting = openTopic(topic);
        posting.findViewById(R.id.layoutReply).performClick();
        ((EditText) posting.findViewById(R.id.etInput)).setText("借方记增加，贷方记减少。");
        posting.findViewById(R.id.btCommit).performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        android.support.v7.app.AppCompatActivity activity = openTopic(topic);
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> texts(laidOut(screen)).contains("借方记增加，贷方记减少。"), () -> texts(screen).toString());
        View row = viewWithText(screen, "借方记增加，贷方记减少。");
        while (row.findViewById(R.id.imageOption) == null) row = (View) row.getParent();
        row.findViewById(R.id.imageOption).performClick();
        idle(50);
        // The options appear in a DialogFragment tagged "dialog"; its decor view is searched for
        // the delete entry.
        View options = ((android.support.v4.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog()
                .getWindow().getDecorView();
        com.zy.lss.JobsSupport.clickText(options, "删除");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row must be gone from the screen without reopening it.
        assertFalse(texts(laidOut(screen)).contains("借方记增加，贷方记减少。"));
        AtomicReference<List<com.zaldaza.cloudclass.model.TopicCommentVO>> left = new AtomicReference<>();
        // Asks for page 0 with 20 comments as "student" in plan class p1, then checks the deleted
        // text is in none of them.
        ApiClient.getInstance().findTopicComments(topic.getId(), "student", "p1", 0, 20).subscribe(left::set);
        waitFor(() -> left.get() != null);
        assertTrue(left.get().stream().noneMatch(c -> "借方记增加，贷方记减少。".equals(c.getContent())));
    }

    private static TopicDetailActivity openTopic(TopicVO topic) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TopicDetailActivity.start(host, topic);
        return Robolectric.buildActivity(TopicDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The plan list of a student with an offline plan class shows the guidance banner, which opens 线下辅导. */
    @Test
    public void offlineGuidanceBannerOpensTheGuidance() throws Exception {
        // The fragment needs a host that has a support fragment manager, here MainActivity.
        com.zaldaza.main.MainActivity host = Robolectric.buildActivity(com.zaldaza.main.MainActivity.class).setup().get();
        com.zaldaza.main.course.ApplyPlanClassFragment plans = com.zaldaza.main.course.ApplyPlanClassFragment.newInstance();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plans).commitNow();
        plans.setUserVisibleHint(true); // as its tab's pager shows it
        // Laying out inside the wait lets the plan list bind rows before its texts are read.
        waitFor(() -> texts(laidOut(plans.getView())).contains("2024 会计基础精讲班"));
        View banner = plans.getView().findViewById(R.id.image_stick_top);
        // The banner shows only when the plan list includes an offline plan class.
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        View screen = launchNext(UnderLineGuidanceActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("2024 会计基础精讲班"));
        assertTrue(texts(screen).toString(), texts(screen).contains("线下辅导"));
    }

    /** 线下辅导: the offline plan classes with their classes and teachers. */
    @Test
    public void offlineGuidanceListsTheOfflinePlanClasses() {
        // A StickTop built from JSON with only its name set, the one field this screen is given
        // here.
        MainClassesList.StickTop stickTop = new Gson().fromJson("{\"name\":\"线下辅导\"}", MainClassesList.StickTop.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnderLineGuidanceActivity.start(host, stickTop);
        View screen = Robolectric.buildActivity(UnderLineGuidanceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("2024 会计基础精讲班"));
        // The screen is expected to show the heading, the class names and the teacher's name
        // together.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("线下辅导", "会计基础", "会计实务练习", "陈老师")));
    }

    /** 作业 → 统计: the time row shows the time the student took, without the "不限时" wording before it. */
    @Test
    public void examStatsShowTheTimeTaken() {
        BehaveVO behave = new BehaveVO();
        // Three questions, two right, and 125 as the time used, in the unit
        // DateUtils.formatDuration takes.
        behave.setAllQueCount(3);
        behave.setRightQueCount(2);
        behave.setUseTime(125);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty ExamInfo and an empty list are enough; only the BehaveVO feeds the time row.
        ExamDetailActivity.start(host, new ExamInfo(), behave, new ArrayList<>());
        Activity stats = Robolectric.buildActivity(ExamDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The expected text is built with the same formatDuration call, so the check depends on
        // the label but not on how the duration is formatted.
        assertEquals("耗　　时：" + DateUtils.formatDuration(125), ((TextView) stats.findViewById(R.id.text_use_time)).getText().toString());
    }
}
