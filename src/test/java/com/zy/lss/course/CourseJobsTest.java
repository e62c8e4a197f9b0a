/*
 * Drives the app's course screens under Robolectric against a local HTTP backend, asserting both
 * on what the screens show and on server state read back over HTTP. Before each test, signIn
 * stores a fresh token and user in AppSession. The helpers at the end let a test act through the
 * UI and query the server directly: call sends JSON requests, open and nextStarted follow activity
 * launches, click finds a clickable ancestor and drains the main looper, and find, waitForText,
 * texts and firstOf search the visible view tree. Server data outlives a single test, so some
 * tests undo their changes in finally blocks or clear what earlier tests left behind.
 */
package com.zy.lss.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.base.entity.UserInfo;
import com.zy.lss.course.ui.activity.CoursePlanClassesSettingActivity;
import com.zy.lss.course.ui.activity.CoursePracticalClassWebActivity;
import com.zy.lss.course.ui.activity.CourseQuestionBankSelectActivity;
import com.zy.lss.course.ui.activity.classes.CourseClassesDetailsActivity;
import com.zy.lss.course.ui.activity.CourseScoreActivity;
import com.zy.lss.course.ui.activity.details.CourseAskQuestionActivity;
import com.zy.lss.course.ui.activity.details.CourseDetailsActivity;
import com.zy.lss.course.ui.activity.details.CourseDetailsQuestionListActivity;
import com.zy.lss.course.ui.activity.details.CoursePostDetailActivity;
import com.zy.lss.course.ui.activity.details.CourseResourceHomeworkListActivity;
import com.zy.lss.course.ui.activity.interview.CourseInterviewListActivity;
import com.zy.lss.course.ui.activity.interview.CourseInterviewUploadActivity;
import com.zy.lss.course.ui.activity.report.CourseLearningReportActivity;
import com.zy.lss.course.ui.activity.resource.CourseResourceDetailImageListActivity;
import com.zy.lss.course.ui.activity.resource.CourseResourceDocumentDetailActivity;
import com.zy.lss.course.ui.activity.resource.CourseResourceListActivity;
import com.zy.lss.dokit.custom.env.HostSwitcher;
import com.zy.lss.mine.ui.activity.MineFaqsActivity;
import com.zy.lss.widget.ratingBar.RatingBar;
import com.zy.lss.zdl.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppSession;

import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The courses part of the newer app (Home, course, resources, Q&A, rating, report, interview) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    static {
        // The static block starts the backend once, when the class loads, before any test runs.
        // Calling start() again, as call and the resource test do, gives the base address that
        // request paths are appended to.
        TestBackend.start();
    }

    /** Signs in as student1 the way the account sign-in does: the answer's token and user go to the session. */
    @Before
    public void signIn() throws Exception {
        // Robolectric set-up: each test has a new application, while ARouter keeps the context of its first init,
        // and the first test's application read the host setting before the backend was started.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private, so reflection must make it accessible before it can be written.
        context.setAccessible(true);
        // The field is static, so the target object is null; it is pointed at this test's fresh
        // application, because ARouter would otherwise keep the context of the first test's
        // application.
        context.set(null, RuntimeEnvironment.getApplication());
        // Runs after the context swap and after the backend has started, so the host setting is
        // read again for this test's application.
        HostSwitcher.changeHostConfig();
        // The same body serves both sign-ins below.
        String login = "{\"phoneNumber\":\"student1\",\"password\":\"pass1234\"}";
        // The student's organisation is kept on the server, and other tests switch it: these read its first one.
        String token = call("POST", "user/biz/student/user/login", null, login).getAsJsonObject("data")
                .getAsJsonObject("token").get("accessToken").getAsString();
        // The organisation switch uses the token from the first sign-in; its answer is ignored.
        call("POST", "user/biz/student/user/org/change", token, "{\"orgCode\":\"DEMO01\"}");
        // Signing in a second time makes the token and user stored below come from an answer
        // issued after the switch to DEMO01.
        JsonObject data = call("POST", "user/biz/student/user/login", null, login).getAsJsonObject("data");
        // Only the access token string goes to the session, not the whole token object.
        AppSession.INSTANCE.updateToken(data.getAsJsonObject("token").get("accessToken").getAsString());
        // Gson builds UserInfo from the whole data object, so its fields are filled from the
        // matching keys of the login answer.
        AppSession.INSTANCE.updateUserInfo(new Gson().fromJson(data, UserInfo.class));
    }

    /** Home shows the school's notice each time it shows, also to a student who has studied no lesson; once one is studied, the notice continues it. */
    @Test
    public void homeShowsNoticeAndCourseCardsAndContinuesTheLastLesson() throws Exception {
        // The session token is used for the direct server calls below, which act as this same
        // student.
        String token = AppSession.INSTANCE.getToken();
        // the student has studied no lesson: those other tests studied are closed, as the notice's close does
        for (com.google.gson.JsonElement last; (last = call("GET", "b/classes/biz/studentClasses/notice", token, null)
                .getAsJsonObject("data").get("ext")).isJsonObject(); ) {
            // Closing a record by its scheduleId removes it from the notice's ext. The loop ends
            // once ext is no longer a JSON object, and runs zero times when no lesson was studied.
            call("GET", "b/classes/biz/studentClasses/close/studyClasses/record/?scheduleId="
                    + last.getAsJsonObject().get("scheduleId").getAsString(), token, null);
        }
        // setup() takes the activity through create, start and resume, so Home sends its first
        // requests here.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 5; i++) { // back from another screen: every call Home makes has answered
            // Round 0 checks the freshly built screen; rounds 1 to 4 each take the screen through
            // pause, stop, restart and resume, which is four returns in all.
            if (i > 0) home.pause().stop().restart().resume();
            // Lets the main looper run for 500 ms, so that answers to the requests made on resume
            // reach the screen before the text is checked.
            runLooperFor(500);
            waitForText(home.get(), "新学期开课通知");
        }
        // Saving 60000 ms of progress for schedule l2 makes l2 the lesson the notice continues.
        call("POST", "b/classes/live/saveVideoProgress", token,
                "{\"scheduleId\":\"l2\",\"watchDuration\":60000,\"endTime\":60000}");
        // A fresh Home is built so that its notice is loaded after the progress was saved.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View notice = waitForText(main, "新学期开课通知");
        waitForText(main, "2024 会计基础精讲班");
        click(notice);
        // nextStarted waits for the launch the notice's click makes and skips any upgrade screen.
        Intent next = nextStarted();
        // Both extras must match the saved progress: lesson l2 of course c1.
        assertEquals("l2", next.getStringExtra("scheduleId"));
        assertEquals("c1", next.getStringExtra("classesId"));
    }

    @Test
    public void choosingPlanClassesHidesACourseFromHome() throws Exception {
        // The settings screen lists the student's plan classes.
        Activity setting = Robolectric.buildActivity(CoursePlanClassesSettingActivity.class).setup().get();
        // Clicking the plan class's row changes its hidden flag on the server, which the wait
        // below reads back through hidden().
        click(waitForText(setting, "2024 会计基础精讲班"));
        try {
            // hidden() returns the hidden ids as a list string, for example "[p1]", so this waits
            // until p1 is in it.
            waitFor(() -> hidden().contains("p1"));
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // With p1 hidden, Home has no course to show and shows its empty-state text instead.
            waitForText(main, main.getString(com.zy.lss.base.R.string.base_empty_state_no_course));
            assertNull(find(main.getWindow().getDecorView(), "2024 会计基础精讲班"));
        } finally {
            call("POST", "b/classes/biz/studentClasses/setting/student/planclasses", AppSession.INSTANCE.getToken(),
                    "{\"planclassesId\":\"p1\",\"isHide\":false}");
        }
    }

    @Test
    public void openACourseAndItsSchedule() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the course card before tapping, so the go-to-learn text found next is on a
        // loaded card.
        waitForText(main, "会计基础");
        // find matches the first visible view whose text contains the string, so with several
        // cards the first in tree order is the one clicked.
        click(waitForText(main, main.getString(R.string.course_go_to_learn)));
        Intent next = nextStarted();
        Activity details = open(next);
        // On failure the message shows the started intent and every visible text on Home.
        assertTrue(next + " " + texts(main), details instanceof CourseDetailsActivity);
        waitForText(details, "第1讲 会计要素");
        waitForText(details, "第2讲 会计科目与账户");
    }

    @Test
    public void openAClassGroupAndItsSchedule() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array lets the lambda below store the view it finds, since a lambda may only
        // capture effectively final locals.
        TextView[] plan = new TextView[1];
        // The view is looked up on each poll, because Home fills it only after its data arrives.
        waitFor(() -> (plan[0] = main.findViewById(com.zaldaza.cloudclass.R.id.classes_name_view)) != null);
        assertEquals("2024 会计基础精讲班", plan[0].getText().toString());
        click(plan[0]);
        // Clicking the plan class name starts the class-group screen, which open builds from that
        // intent.
        Activity group = open(nextStarted());
        assertTrue(group instanceof CourseClassesDetailsActivity);
        waitForText(group, "会计实务练习");
        // The go-to-learn text here belongs to the group screen, not Home, and leads to the same
        // course details as Home's card.
        click(waitForText(group, group.getString(R.string.course_go_to_learn)));
        Activity details = open(nextStarted());
        assertTrue(details instanceof CourseDetailsActivity);
        waitForText(details, "第1讲 会计要素");
    }

    /** Each tab of a class group lists the classes of its kind: the question-bank tab its question bank only. */
    @Test
    public void classGroupTabsListTheirOwnKind() {
        // The group screen is opened directly for plan class p1, without going through Home.
        Activity group = Robolectric.buildActivity(CourseClassesDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CourseClassesDetailsActivity.class).putExtra("planclassesId", "p1")).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = firstOf(group, androidx.viewpager2.widget.ViewPager2.class);
        // Page index 2 is the question-bank tab; passing false switches to it without animation.
        pager.setCurrentItem(2, false);
        // The fragment is taken from the adapter's item list at the same index as the page, so
        // that its own view can be searched.
        androidx.fragment.app.Fragment banks = (androidx.fragment.app.Fragment)
                ((com.zy.lss.basehabit.widget.viewPager2.BaseViewPager2FragmentAdapter<?>) pager.getAdapter()).getItems().get(2);
        // The fragment's view can still be null when the page first switches, so the wait checks
        // it before searching it.
        waitFor(() -> banks.getView() != null && find(banks.getView(), "会计实务练习") != null);
        // A course-type class must not appear on the question-bank tab.
        assertNull(find(banks.getView(), "会计基础"));
    }

    @Test
    public void openAddOnCourseItems() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // question bank class with two addresses: pick one, it opens in the in-app web page
        click(waitForText(main, "会计实务练习"));
        // A question bank with more than one address goes through a picker screen first.
        Activity select = open(nextStarted());
        assertTrue(select instanceof CourseQuestionBankSelectActivity);
        click(waitForText(select, "进阶题库"));
        // Choosing the second bank starts a web page whose url extra is that bank's address.
        Intent web = nextStarted();
        assertEquals("https://www.example.com/bank/2", web.getStringExtra("url"));
        // practical class: its web page loads the class address
        click(waitForText(main, "会计实操训练"));
        Activity practical = open(nextStarted());
        assertTrue(practical instanceof CoursePracticalClassWebActivity);
        // The shadow WebView records the last URL it was asked to load, which is the practical
        // class's address.
        assertEquals("https://www.example.com/practice/1", shadowOf(firstOf(practical, android.webkit.WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void browseCourseResourcesAndOpenOne() {
        // Both ids are needed by the list screen: the course c1 and its plan class p1.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), CourseResourceListActivity.class)
                .putExtra("classesId", "c1").putExtra("planclassesId", "p1");
        Activity resources = Robolectric.buildActivity(CourseResourceListActivity.class, list).setup().get();
        // Clicking the handout, a resource made of page images, starts the image-list viewer.
        click(waitForText(resources, "第1讲讲义"));
        Activity pages = open(nextStarted());
        assertTrue(pages instanceof CourseResourceDetailImageListActivity);
        RecyclerView images = firstOf(pages, RecyclerView.class);
        // Waits until the adapter is set and holds three pages.
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 3);
        // a document of the Office kind opens in the document viewer with the address the server gives
        click(waitForText(resources, "会计要素思维导图"));
        Intent next = nextStarted();
        assertEquals(CourseResourceDocumentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The URL must start with the backend's base address, so the document is served from the
        // same server; the message shows the URL on failure.
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith(TestBackend.start()));
    }

    @Test
    public void aLessonsMaterialsAndHomeworkFromTheCourse() {
        Intent course = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("classesId", "c1")
                .putExtra("planclassesId", "p1").putExtra("classesName", "会计基础");
        // The details screen is opened directly with the course's ids and name.
        Activity details = Robolectric.buildActivity(CourseDetailsActivity.class, course).setup().get();
        // Waits for the first lesson so that its row controls exist before they are clicked.
        waitForText(details, "第1讲 会计要素");
        // The view with id bound_view_19 is clicked on the details screen and starts the materials
        // list.
        click(details.findViewById(com.zaldaza.cloudclass.R.id.bound_view_19));
        Activity materials = open(nextStarted());
        assertTrue(materials instanceof CourseResourceHomeworkListActivity);
        waitForText(materials, "第1讲讲义");
        // The details screen is still alive, so bound_view_24 can be clicked on it after the
        // materials screen was opened.
        click(details.findViewById(com.zaldaza.cloudclass.R.id.bound_view_24));
        // The started screen lists the first lesson's homework by title.
        waitForText(open(nextStarted()), "第1讲 课后练习");
    }

    @Test
    public void questionForumListsAsksAndReplies() throws Exception {
        // The forum list is opened with the course name and both ids, as the details screen passes
        // them.
        Activity list = Robolectric.buildActivity(CourseDetailsQuestionListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CourseDetailsQuestionListActivity.class).putExtra("classesName", "会计基础").putExtra("classesId", "c1")
                .putExtra("planclassesId", "p1")).setup().get();
        click(waitForText(list, "借贷记账法里，资产增加记在哪一方？"));
        Activity post = open(nextStarted());
        assertTrue(post instanceof CoursePostDetailActivity);
        waitForText(post, "借方登记资产增加。");
        // The first EditText of the post screen is its reply input.
        firstOf(post, EditText.class).setText("明白了，谢谢老师");
        click(waitForText(post, post.getString(com.zy.lss.base.R.string.base_send)));
        // find skips EditTexts, so this matches only the sent reply in the list, never the text
        // still in the input box.
        waitForText(post, "明白了，谢谢老师");

        // The static start launches the ask screen for course c1 and plan class p1; the launch is
        // picked up by nextStarted.
        CourseAskQuestionActivity.Companion.start("c1", "p1", null);
        Activity ask = open(nextStarted());
        firstOf(ask, EditText.class).setText("试算平衡不等说明什么？");
        click(waitForText(ask, ask.getString(R.string.course_publish)));
        // The ask screen finishes itself once publishing succeeds.
        waitFor(ask::isFinishing);
        // A new list built from the first list's intent loads again from the server, so the new
        // question must appear in it.
        Activity again = Robolectric.buildActivity(CourseDetailsQuestionListActivity.class, list.getIntent()).setup().get();
        waitForText(again, "试算平衡不等说明什么？");

        // my questions (Mine › Q&A)
        Activity mine = Robolectric.buildActivity(MineFaqsActivity.class).setup().get();
        // The Mine › Q&A screen also lists the question just asked.
        waitForText(mine, "试算平衡不等说明什么？");
    }

    /** A reply with a picture, as the older community sends it, shows in the post's detail with its picture row. */
    @Test
    public void questionForumShowsAReplyWithAPicture() throws Exception {
        // Signs in to the older app's client as a second student, so the reply below comes from
        // another account.
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
        // The picture is written to the app's cache directory, so the upload has a real file path.
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "ledger.png");
        java.nio.file.Files.write(picked.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        // The older client's shared ApiClient sends the upload and the comment.
        com.zaldaza.cloudclass.util.ApiClient api = com.zaldaza.cloudclass.util.ApiClient.getInstance();
        java.util.concurrent.atomic.AtomicReference<Object> sent = new java.util.concurrent.atomic.AtomicReference<>();
        // flatMap sends the comment only after the upload succeeds, passing on the uploaded
        // photos; subscribe stores the final answer.
        api.uploadThemePhotos(List.of(picked.getPath()))
                .flatMap(photos -> api.addThemeComment("t2", "账页照片见图。", null, photos, "", 0)).subscribe(sent::set);
        // sent stays null until the chained calls have answered.
        waitFor(() -> sent.get() != null);
        // Theme t2 is opened directly, the same post the picture reply was added to.
        Activity post = open(new Intent(RuntimeEnvironment.getApplication(), CoursePostDetailActivity.class).putExtra("themeId", "t2"));
        waitForText(post, "账页照片见图。");
    }

    @Test
    public void questionForumLikeAcceptReportAndDelete() throws Exception {
        String token = AppSession.INSTANCE.getToken();
        // Theme t1 is the question with the teacher's reply.
        Activity post = open(new Intent(RuntimeEnvironment.getApplication(), CoursePostDetailActivity.class).putExtra("themeId", "t1"));
        View reply = waitForText(post, "借方登记资产增加。");
        while (reply.findViewById(com.zaldaza.cloudclass.R.id.more_image) == null) reply = (View) reply.getParent();
        // the asker accepts the teacher's reply
        click(reply.findViewById(com.zaldaza.cloudclass.R.id.more_image));
        // The accept is checked on the server: the first teacher comment's adopt flag must read
        // "Y".
        waitFor(() -> theme("t1").getAsJsonArray("teacherComments").get(0).getAsJsonObject().get("adopt").getAsString().equals("Y"));
        // like the post
        click(post.findViewById(com.zaldaza.cloudclass.R.id.mIvLike));
        // isZan equals 1 once the server records this student's like.
        waitFor(() -> theme("t1").getAsJsonObject("themeVO").get("isZan").getAsInt() == 1);
        // report the reply
        View again = waitForText(post, "借方登记资产增加。");
        while (again.findViewById(com.zaldaza.cloudclass.R.id.status_text) == null) again = (View) again.getParent();
        // status_text in the reply row opens the report screen.
        click(again.findViewById(com.zaldaza.cloudclass.R.id.status_text));
        Activity report = open(nextStarted());
        // A report reason must be chosen before it is submitted.
        click(waitForText(report, "广告"));
        click(waitForText(report, report.getString(com.zy.lss.base.R.string.base_submit)));
        waitFor(report::isFinishing);
        // delete one's own question from its "more" menu
        call("POST", "b/classes/themeApp/addTheme", token, "{\"content\":\"待删除的问题\",\"classesId\":\"c1\"}");
        // The first item on page 1 of course c1's list is taken as the question just added.
        String id = call("GET", "b/classes/themeApp/findClassesDetail?classesId=c1&page=1&limit=10", token, null).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        Activity own = open(new Intent(RuntimeEnvironment.getApplication(), CoursePostDetailActivity.class).putExtra("themeId", id));
        waitForText(own, "待删除的问题");
        // right_icon opens the post's menu as a dialog, which the next call searches for the
        // delete text.
        click(own.findViewById(com.zaldaza.cloudclass.R.id.right_icon));
        com.zy.lss.JobsSupport.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                own.getString(com.zy.lss.base.R.string.base_delete));
        // The post screen finishes once the delete is done.
        waitFor(own::isFinishing);
    }

    /** A question deleted from Mine › Q&A leaves the list, and the waiting dialog closes with it. */
    @Test
    public void ownQuestionDeletedFromMineClosesTheWaitingDialog() throws Exception {
        // The question is added on the server first, so the Mine list has a row to delete.
        call("POST", "b/classes/themeApp/addTheme", AppSession.INSTANCE.getToken(), "{\"content\":\"这个问题不问了\",\"classesId\":\"c1\"}");
        Activity mine = Robolectric.buildActivity(MineFaqsActivity.class).setup().get();
        View row = waitForText(mine, "这个问题不问了");
        while (row.findViewById(com.zaldaza.cloudclass.R.id.bound_view_4) == null) row = (View) row.getParent();
        // The control with id bound_view_4 opens a menu dialog.
        click(row.findViewById(com.zaldaza.cloudclass.R.id.bound_view_4));
        com.zy.lss.JobsSupport.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                mine.getString(com.zy.lss.base.R.string.base_delete));
        // Choosing delete opens a second, confirming dialog, which by now is the latest one.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.zaldaza.cloudclass.R.id.base_dialog_message_tv_positive));
        // The row leaves only after the server has answered the delete and the list has refreshed.
        waitFor(() -> find(mine.getWindow().getDecorView(), "这个问题不问了") == null);
        // Once the row is gone, the latest dialog must no longer be showing.
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** A reply liked in a post stays liked, with its one like, when the post is opened again. */
    @Test
    public void questionForumReplyLikeStaysLiked() {
        // The same intent is opened twice; each open builds a new activity that loads the post
        // from the server again.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePostDetailActivity.class).putExtra("themeId", "t2");
        click(likeOf(waitForText(open(intent), "同意，分类表很清楚。")));
        // The server must count exactly one like on the first student comment.
        waitFor(() -> theme("t2").getAsJsonObject("studentComments").getAsJsonArray("list").get(0).getAsJsonObject().get("zanNum").getAsInt() == 1);
        TextView like = likeOf(waitForText(open(intent), "同意，分类表很清楚。"));
        // The second screen shows the reply as liked, with a count of 1.
        assertTrue(like.isSelected());
        assertEquals("1", like.getText().toString());
    }

    /**
     * Climbs from a reply's text to the nearest ancestor holding like_count_text; some ancestor
     * must hold it, or the climb runs past the views.
     */
    private static TextView likeOf(View reply) {
        while (reply.findViewById(com.zaldaza.cloudclass.R.id.like_count_text) == null) reply = (View) reply.getParent();
        return reply.findViewById(com.zaldaza.cloudclass.R.id.like_count_text);
    }

    /**
     * Reads a post's detail from the server. Checked exceptions come back unchecked, so the
     * lambdas in the waitFor conditions can call it.
     */
    private static JsonObject theme(String id) {
        try {
            return call("GET", "b/classes/themeApp/v2/themeDetail?themeId=" + id, AppSession.INSTANCE.getToken(), null).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void rateALesson() {
        Intent course = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("classesId", "c1")
                .putExtra("planclassesId", "p1").putExtra("classesName", "会计基础");
        // The details screen is opened directly for course c1.
        Activity details = Robolectric.buildActivity(CourseDetailsActivity.class, course).setup().get();
        waitForText(details, "第1讲 会计要素");
        // The remark text opens the scoring screen for the course.
        click(waitForText(details, details.getString(R.string.course_details_class_remark)));
        Activity score = open(nextStarted());
        assertTrue(score instanceof CourseScoreActivity);
        // Waits for a scoring item's label, so that the star bar is laid out before it is touched.
        waitForText(score, "讲课质量");
        RatingBar stars = firstOf(score, RatingBar.class);
        // A single ACTION_UP lands one pixel inside the bar's right edge, for example at x = 299
        // on a 300-pixel-wide bar, and y = 1.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        click(waitForText(score, score.getString(com.zy.lss.base.R.string.base_submit)));
        // The score screen finishes once the server accepts the score, and leaves a success toast.
        waitFor(score::isFinishing);
        assertEquals(score.getString(R.string.course_score_submit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void learningReportShowsItsTitleAndIsSavedAsAnImage() {
        // The report is opened by its id, rep1.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseLearningReportActivity.class).putExtra("report_id", "rep1");
        Activity report = Robolectric.buildActivity(CourseLearningReportActivity.class, i).setup().get();
        waitForText(report, "学习周报");
        click(waitForText(report, report.getString(R.string.course_share_learning_weekly_report)));
        Activity share = open(nextStarted());
        // Storage permission is granted on the share screen's application before saving, so the
        // save does not wait on a permission request.
        shadowOf(share.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(waitForText(share, share.getString(R.string.course_save_to_local)));
        // The second lambda puts the latest toast's text in the failure message.
        waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()), () -> "toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mockInterviewVideosListWithRemarks() {
        // The list is for course c1's interview videos.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseInterviewListActivity.class).putExtra("classesId", "c1");
        Activity list = Robolectric.buildActivity(CourseInterviewListActivity.class, i).setup().get();
        // The row is found by its status text, the upload-success string.
        click(waitForText(list, list.getString(R.string.course_interview_upload_success)));
        Activity details = open(nextStarted());
        // The detail screen shows the teacher's remark on the video.
        waitForText(details, "表达清晰，语速可以再放慢一些。");
    }

    @Test
    public void mockInterviewVideoUploadsInPartsAndIsListed() throws Exception {
        java.io.File video = java.io.File.createTempFile("answer", ".mp4");
        // 2 * 1024 * 1024 + 7 = 2097159 bytes: the 7 extra bytes leave a short last part for any
        // part size that divides 2 MiB.
        java.nio.file.Files.write(video.toPath(), new byte[2 * 1024 * 1024 + 7]);
        // The picked video is passed as a LocalMedia whose real path is the temp file.
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setRealPath(video.getPath());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseInterviewUploadActivity.class)
                .putExtra("classesId", "c2").putExtra("video_local_media", media);
        Activity upload = Robolectric.buildActivity(CourseInterviewUploadActivity.class, i).setup().get();
        // The count is read before the upload, so the wait below can look for exactly one more.
        int before = interviews().size();
        // The shadow ConnectivityManager is set to report a connected Wi-Fi network before the
        // upload button is pressed.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) upload.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        click(upload.findViewById(com.zaldaza.cloudclass.R.id.upload_button));
        // Each poll idles for 200 ms first, so the upload can move on between checks of the
        // server's list.
        waitFor(() -> { com.zy.lss.JobsSupport.idle(200); return interviews().size() == before + 1; });
    }

    @Test
    public void mockInterviewVideoIsRemovedByItsDeleteButtonOnly() throws Exception {
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        // An empty temp file is enough here, because nothing is uploaded.
        media.setRealPath(java.io.File.createTempFile("answer", ".mp4").getPath());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseInterviewUploadActivity.class)
                .putExtra("classesId", "c2").putExtra("video_local_media", media);
        Activity upload = Robolectric.buildActivity(CourseInterviewUploadActivity.class, i).setup().get();
        View preview = upload.findViewById(com.zaldaza.cloudclass.R.id.video_cover_preview);
        // Clicking the preview itself must leave it in place.
        preview.performClick();
        // Runs the tasks that the click posted to the main looper before the preview is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, preview.getVisibility());
        // click drains the looper after clicking, so the preview's state can be checked straight
        // away.
        click(upload.findViewById(com.zaldaza.cloudclass.R.id.delete_button));
        assertEquals(View.GONE, preview.getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    private static com.google.gson.JsonArray interviews() {
        try {
            // The data array lists course c2's interview videos; callers compare its size.
            return call("GET", "b/classes/interview/app/video/list?classesId=c2", AppSession.INSTANCE.getToken(), null).getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Collects the ids of plan classes whose isHide is true and returns the list's string, for
     * example "[p1]", or "[]" when none is hidden.
     */
    private static String hidden() {
        try {
            List<String> out = new ArrayList<>();
            for (com.google.gson.JsonElement e : call("GET", "b/classes/biz/studentClasses/student/planclasses",
                    AppSession.INSTANCE.getToken(), null).getAsJsonArray("data")) {
                if (e.getAsJsonObject().get("isHide").getAsBoolean()) out.add(e.getAsJsonObject().get("id").getAsString());
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends one JSON request to the backend and parses the answer as a JsonObject. The bearer
     * header is added only when a token is given, and a body is written only when json is
     * non-null. getInputStream throws an IOException on an error status, so server failures reach
     * the caller as exceptions.
     */
    public static JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /**
     * Builds and sets up the activity an intent names; the intent must carry an explicit
     * component, since its class name is loaded by reflection.
     */
    public static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits for the next started activity's intent. Each poll takes one intent from the queue, so
     * an upgrade intent that is skipped is gone for good.
     */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // the upgrade screen, which the main screen opens when the server has a newer release, is passed over
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !new android.content.ComponentName(RuntimeEnvironment.getApplication(), "com.zy.lss.upgrade.ui.UpgradeActivity").equals(next[0].getComponent()));
        return next[0];
    }

    /**
     * Climbs to the nearest ancestor that has a click listener, asserts that the click was
     * handled, then runs the main looper's pending tasks.
     */
    public static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until a visible, non-editable view contains the text; on failure the message lists
     * every visible text on the screen.
     */
    public static View waitForText(Activity a, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(a.getWindow().getDecorView(), text)) != null, () -> text + " not in " + texts(a));
        return found[0];
    }

    /**
     * Lists visible texts depth-first in child order; an invisible group hides its whole subtree.
     */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Any view that is not VISIBLE, whether GONE or INVISIBLE, is skipped together with its
        // children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Returns the first visible TextView, depth-first, whose text contains the given string.
     * EditTexts are left out, and a match is partial, so "会计基础" finds "2024 会计基础精讲班".
     */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Searches breadth-first from the decor view, so the match nearest the root wins; throws an
     * AssertionError when no view of that type exists.
     */
    public static <T extends View> T firstOf(Activity a, Class<T> type) {
        List<View> all = new ArrayList<>();
        all.add(a.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (type.isInstance(v)) return type.cast(v);
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) all.add(((ViewGroup) v).getChildAt(j));
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
