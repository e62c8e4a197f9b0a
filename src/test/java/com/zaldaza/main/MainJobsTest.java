package com.zaldaza.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ActivityList;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.ui.classroom.AddCourseActivity;
import com.zaldaza.cloudclass.ui.classroom.CourseContentListActivity;
import com.zaldaza.cloudclass.ui.live.LiveListActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.main.audition.AuditionClassFragment;
import com.zaldaza.main.coursecode.ActivateAffirmActivity;
import com.zaldaza.main.coursecode.ClassSelectActivity;
import com.zaldaza.main.coursecode.CourseCodeSortActivity;
import com.zaldaza.main.tutorials.sign.SignInActivity;
import com.zaldaza.main.tutorials.sign.SignInDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older main screen's jobs (com/zaldaza/main) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    static {
        TestBackend.start();
    }

    /**
     * A fresh application state, signed in through the app's own sign-in call. The API client is made
     * anew too: it keeps the host it was first made with, which an earlier test class may have set.
     */
    @Before
    public void signIn() throws Exception {
        com.zy.lss.JobsSupport.clicksOn();
        for (Field f : new Field[]{App.class.getDeclaredField("instance"), ApiClient.class.getDeclaredField("instance")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        AtomicReference<UserVO> user = new AtomicReference<>();
        ApiClient.getInstance().loginByAccount("student2", "pass2234", null).subscribe(user::set);
        waitFor(() -> user.get() != null);
        App.me().saveUser(user.get());
    }

    @Test
    public void mainScreenShowsItsTabsWithTheStudentsClasses() {
        View main = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> texts(laidOut(main)).contains("会计实务练习"));
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("首页", "公开课", "学习", "面授", "我的", "2024 会计基础精讲班", "会计基础")));
    }

    /** A link the main screen is opened with opens once: back on the main screen, it does not open again. */
    @Test
    public void linkOfTheMainScreenOpensOnce() {
        App.me().getUser().setOpenCourses(null); // the course kinds are chosen already
        Intent link = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(android.net.Uri.parse(com.zaldaza.cloudclass.UrlUtils.getBaseUrl() + "notice.html"));
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        com.zy.lss.JobsSupport.nextStarted(com.zaldaza.android.base.CommonHtmlActivity.class.getName());
        main.pause().resume();
        assertEquals(null, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The main screen gives documents the app's copyright mark and videos the school's slogan (学以致用). */
    @Test
    public void documentsKeepTheCopyrightMarkWhenTheSchoolHasASlogan() {
        Robolectric.buildActivity(MainActivity.class).setup();
        java.util.function.Function<String, List<String>> marks = kind -> com.zaldaza.android.watermaker.WaterMarkManager.getInstance()
                .getWaterInfo(kind).stream().filter(w -> w instanceof com.zaldaza.android.watermaker.TextWaterInfo)
                .map(w -> ((com.zaldaza.android.watermaker.TextWaterInfo) w).getText()).collect(Collectors.toList());
        assertTrue(marks.apply("doc").toString(), marks.apply("doc").contains(com.zaldaza.cloudclass.AppConfig.APP_NAME + "版权所有"));
        assertEquals(List.of("学以致用"), marks.apply("video"));
    }

    @Test
    public void studyTabOpensAClassWithItsChapters() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(laidOut(main.getWindow().getDecorView())).contains("会计基础"));
        clickText(main, "会计基础");
        View chapters = launchNext(CourseContentListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(chapters).contains("第4讲 会计凭证"));
        assertTrue(texts(chapters).toString(), texts(chapters).containsAll(List.of("第1讲 会计要素", "班级人数:3人")));
    }

    /** A class with e-books offers its Book item, which opens the class's e-book list. */
    @Test
    public void classPageBookItemOpensItsEBooks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(laidOut(main.getWindow().getDecorView())).contains("会计基础"));
        clickText(main, "会计基础");
        Activity page = launchNext(CourseContentListActivity.class.getName());
        android.view.Menu menu = ((android.support.v7.widget.Toolbar) page.findViewById(R.id.toolbar)).getMenu();
        waitFor(() -> menu.findItem(R.id.action_book) != null && menu.findItem(R.id.action_book).isVisible());
        shadowOf(page).clickMenuItem(R.id.action_book);
        View books = launchNext(com.zaldaza.book.BookDetailActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(laidOut(books)).contains("第1讲 会计要素（讲义）"), () -> texts(books).toString());
    }

    /** 面授: the recent lessons under their days; a lesson three days on comes under its date, not under 今日课程, and
     *  yesterday evening's lesson is not listed. */
    @Test
    public void tutorialsTabPutsLessonsUnderTheirDays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main, "面授");
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zaldaza.main.tutorials.MainTutorialsFragment).findFirst().get().getView();
        waitFor(() -> texts(laidOut(tab)).contains("第4讲 会计凭证"), () -> texts(tab).toString());
        assertTrue(texts(tab).toString(), texts(tab).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")));
        assertFalse(texts(tab).toString(), texts(tab).contains("练习课 分录专项"));
    }

    /** The open-class tab enters a class through ClassEnterManager: a live class opens the coming lives of its plan class. */
    @Test
    public void openClassTabEntersALiveClass() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main, "公开课");
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("会计实务练习"));
        clickText(main, "会计基础");
        View lives = launchNext(LiveListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(lives).contains("第3讲 借贷记账法"));
        assertTrue(texts(lives).toString(), texts(lives).containsAll(List.of("今日直播", "讲师：陈老师 | ")));
    }

    /** The audition list groups the org's trial classes by plan class: the first group opens on load, a tapped head opens its own. */
    @Test
    public void auditionListOpensAPlanClassGroupOnTap() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        AuditionClassFragment audition = AuditionClassFragment.newInstance("2");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, audition).commitNow();
        audition.setUserVisibleHint(true); // as its tab's pager shows it
        RecyclerView list = audition.getView().findViewById(R.id.recyclerView);
        waitFor(() -> texts(laidOut(list)).contains("会计实务练习"));
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("2024 会计基础精讲班", "会计基础", "2024 经济法冲刺班")));
        assertFalse(texts(list).contains("经济法"));
        clickText(list, "2024 经济法冲刺班");
        waitFor(() -> texts(laidOut(list)).contains("经济法"));
    }

    @Test
    public void signInListShowsLessonsUpToTomorrowAndOpensDetail() {
        com.zy.lss.JobsSupport.deviceAt(30.28, 120.15);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> texts(laidOut(list)).contains("第3讲 借贷记账法"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("今日签到", "往期签到", "练习课 分录专项", "第1讲 会计要素")));
        // a lesson three days ahead is not open for signing yet
        assertFalse(shown.toString(), shown.contains("第4讲 会计凭证"));
        // today's lesson under 今日签到, the past ones under 往期签到
        assertTrue(shown.toString(), shown.indexOf("第3讲 借贷记账法") < shown.indexOf("往期签到") && shown.indexOf("往期签到") < shown.indexOf("第1讲 会计要素"));

        // today's lesson signed by its button where the device is, then its detail lists that sign
        rowShowing(list, "第3讲 借贷记账法").findViewById(R.id.bt_sign).performClick();
        waitFor(() -> ShadowToast.showedToast("签到成功"));
        // the study home (NewStudyPresenterImpl) keeps the plan classes' names the detail heads its list with
        App.me().putPlanclassesName("p1", "2024 会计基础精讲班");
        rowShowing(list, "第3讲 借贷记账法").findViewById(R.id.sign_detail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SignInDetailActivity.class, next).setup().get();
        RecyclerView details = detail.findViewById(R.id.recyclerView);
        waitFor(() -> texts(laidOut(details)).contains("第1次签到"));
        assertTrue(texts(details).containsAll(List.of("2024 会计基础精讲班", "第3讲 借贷记账法", "已签到")));
    }

    /** The study home's activity list keeps its activities when it is handed on as a Parcelable. */
    @Test
    public void studyActivityListKeepsItsActivitiesThroughAParcel() {
        AtomicReference<ActivityList> list = new AtomicReference<>();
        ApiClient.getInstance().getStudyPractice("kj", "p1").subscribe(list::set);
        waitFor(() -> list.get() != null);
        Parcel parcel = Parcel.obtain();
        list.get().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityList copy = ActivityList.CREATOR.createFromParcel(parcel);
        assertEquals("每日打卡", copy.getData().get(0).getTitle());
        assertEquals(list.get().getData().size(), copy.getData().size());
    }

    /** A code of the student's own plan class, so the stand-in's shared store keeps its enrolments. */
    @Test
    public void courseCodeConfirmationJoinsAndEndsTrial() throws Exception {
        Activity activity = Robolectric.buildActivity(ActivateAffirmActivity.class, affirm("KJ2024")).setup().get();
        assertEquals("示例财经", ((TextView) activity.findViewById(R.id.organization_name)).getText().toString());
        assertEquals("Y", App.me().getUser().getIsTrial());
        com.zy.lss.JobsSupport.clicksOn(); // an earlier test's tap can leave ButterKnife's clicks off
        activity.findViewById(R.id.next_step).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("N", App.me().getUser().getIsTrial());
    }

    /**
     * 课程码 of several subjects: the sort step lists the course types and their subjects; one of two classes goes on to the class
     * choice, is joined, and shows among the student's plan classes. Signed in to the code's (service) org, as joining moves the
     * student to it.
     */
    @Test
    public void sharedCourseCodeGoesThroughSortAndClassSelectAndJoins() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("service1", "serv1234");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddCourseActivity.start(host);
        Activity add = Robolectric.buildActivity(AddCourseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.edit_course_code)).setText("FW2024");
        add.findViewById(R.id.text_add_course).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity sort = launchNext(CourseCodeSortActivity.class.getName());
        waitFor(() -> texts(laidOut(sort.getWindow().getDecorView())).contains("个人所得税"));
        assertTrue(texts(sort.getWindow().getDecorView()).containsAll(List.of("个税", "企税")));
        clickText(sort, "个人所得税");
        com.zy.lss.JobsSupport.clicksOn();
        sort.findViewById(R.id.next_step).performClick();
        Activity select = launchNext(ClassSelectActivity.class.getName());
        View classes = laidOut(select.getWindow().getDecorView());
        assertTrue(texts(classes).toString(), texts(classes).containsAll(List.of("2024 个税汇算精讲班", "2024 个税汇算周末班")));
        clickText(select, "2024 个税汇算周末班");
        com.zy.lss.JobsSupport.clicksOn();
        select.findViewById(R.id.next_step).performClick();
        Intent affirm = com.zy.lss.JobsSupport.nextStarted(ActivateAffirmActivity.class.getName());
        assertEquals("pf2", affirm.getStringExtra("planclassesId"));
        Activity join = Robolectric.buildActivity(ActivateAffirmActivity.class, affirm).setup().get();
        com.zy.lss.JobsSupport.clicksOn();
        join.findViewById(R.id.next_step).performClick();
        waitFor(join::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        AtomicReference<MainClassesList> plans = new AtomicReference<>(); // the student's plan classes, as the study tabs ask them
        ApiClient.getInstance().getStuPlanClasses().subscribe(plans::set);
        waitFor(() -> plans.get() != null);
        assertEquals(List.of("pf2"), plans.get().getList().stream().map(PlanClassVO::getPlanclassesId).collect(Collectors.toList()));
    }

    @Test
    public void unknownCourseCodeIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(ActivateAffirmActivity.class, affirm("NO-SUCH")).setup().get();
        com.zy.lss.JobsSupport.clicksOn();
        activity.findViewById(R.id.next_step).performClick();
        waitFor(() -> ShadowToast.showedToast("课程码不存在")); // a later toast of an earlier screen may follow it
        assertFalse(activity.isFinishing());
    }

    // region helpers

    /** The confirmation step as the code-sort screen opens it for a code of one class. */
    private static Intent affirm(String code) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivateAffirmActivity.start(host, "2024", "会计基础", "kj", "s1", "p1", code);
        return shadowOf(host).getNextStartedActivity();
    }

    private static <T extends View> T laidOut(T list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    // endregion
}
