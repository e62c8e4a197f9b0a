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
import com.zy.lss.course.ui.activity.CourseScoreActivity;
import com.zy.lss.course.ui.activity.details.CourseAskQuestionActivity;
import com.zy.lss.course.ui.activity.details.CourseDetailsActivity;
import com.zy.lss.course.ui.activity.details.CourseDetailsQuestionListActivity;
import com.zy.lss.course.ui.activity.details.CoursePostDetailActivity;
import com.zy.lss.course.ui.activity.interview.CourseInterviewListActivity;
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
        TestBackend.start();
    }

    /** Signs in as student1 the way the account sign-in does: the answer's token and user go to the session. */
    @Before
    public void signIn() throws Exception {
        // Robolectric set-up: each test has a new application, while ARouter keeps the context of its first init,
        // and the first test's application read the host setting before the backend was started.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        HostSwitcher.changeHostConfig();
        String login = "{\"phoneNumber\":\"student1\",\"password\":\"pass1234\"}";
        // The student's organisation is kept on the server, and other tests switch it: these read its first one.
        String token = call("POST", "user/biz/student/user/login", null, login).getAsJsonObject("data")
                .getAsJsonObject("token").get("accessToken").getAsString();
        call("POST", "user/biz/student/user/org/change", token, "{\"orgCode\":\"DEMO01\"}");
        JsonObject data = call("POST", "user/biz/student/user/login", null, login).getAsJsonObject("data");
        AppSession.INSTANCE.updateToken(data.getAsJsonObject("token").get("accessToken").getAsString());
        AppSession.INSTANCE.updateUserInfo(new Gson().fromJson(data, UserInfo.class));
    }

    @Test
    public void homeShowsNoticeAndCourseCardsAndContinuesTheLastLesson() throws Exception {
        call("POST", "b/classes/live/saveVideoProgress", AppSession.INSTANCE.getToken(),
                "{\"scheduleId\":\"l2\",\"watchDuration\":60000,\"endTime\":60000}");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View notice = waitForText(main, "新学期开课通知");
        waitForText(main, "2024 会计基础精讲班");
        click(notice);
        Intent next = nextStarted();
        assertEquals("l2", next.getStringExtra("scheduleId"));
        assertEquals("c1", next.getStringExtra("classesId"));
    }

    @Test
    public void choosingPlanClassesHidesACourseFromHome() throws Exception {
        Activity setting = Robolectric.buildActivity(CoursePlanClassesSettingActivity.class).setup().get();
        click(waitForText(setting, "2024 会计基础精讲班"));
        try {
            waitFor(() -> hidden().contains("p1"));
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        waitForText(main, "会计基础");
        click(waitForText(main, main.getString(R.string.course_go_to_learn)));
        Intent next = nextStarted();
        Activity details = open(next);
        assertTrue(next + " " + texts(main), details instanceof CourseDetailsActivity);
        waitForText(details, "第1讲 会计要素");
        waitForText(details, "第2讲 会计科目与账户");
    }

    @Test
    public void browseCourseResourcesAndOpenOne() {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), CourseResourceListActivity.class)
                .putExtra("classesId", "c1").putExtra("planclassesId", "p1");
        Activity resources = Robolectric.buildActivity(CourseResourceListActivity.class, list).setup().get();
        click(waitForText(resources, "第1讲讲义"));
        Activity pages = open(nextStarted());
        assertTrue(pages instanceof CourseResourceDetailImageListActivity);
        RecyclerView images = firstOf(pages, RecyclerView.class);
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 3);
        // a document of the Office kind opens in the document viewer with the address the server gives
        click(waitForText(resources, "会计要素思维导图"));
        Intent next = nextStarted();
        assertEquals(CourseResourceDocumentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith(TestBackend.start()));
    }

    @Test
    public void questionForumListsAsksAndReplies() throws Exception {
        Activity list = Robolectric.buildActivity(CourseDetailsQuestionListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CourseDetailsQuestionListActivity.class).putExtra("classesName", "会计基础").putExtra("classesId", "c1")
                .putExtra("planclassesId", "p1")).setup().get();
        click(waitForText(list, "借贷记账法里，资产增加记在哪一方？"));
        Activity post = open(nextStarted());
        assertTrue(post instanceof CoursePostDetailActivity);
        waitForText(post, "借方登记资产增加。");
        firstOf(post, EditText.class).setText("明白了，谢谢老师");
        click(waitForText(post, post.getString(com.zy.lss.base.R.string.base_send)));
        waitForText(post, "明白了，谢谢老师");

        CourseAskQuestionActivity.Companion.start("c1", "p1", null);
        Activity ask = open(nextStarted());
        firstOf(ask, EditText.class).setText("试算平衡不等说明什么？");
        click(waitForText(ask, ask.getString(R.string.course_publish)));
        waitFor(ask::isFinishing);
        Activity again = Robolectric.buildActivity(CourseDetailsQuestionListActivity.class, list.getIntent()).setup().get();
        waitForText(again, "试算平衡不等说明什么？");

        // my questions (Mine › Q&A)
        Activity mine = Robolectric.buildActivity(MineFaqsActivity.class).setup().get();
        waitForText(mine, "试算平衡不等说明什么？");
    }

    @Test
    public void rateALesson() {
        Intent course = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("classesId", "c1")
                .putExtra("planclassesId", "p1").putExtra("classesName", "会计基础");
        Activity details = Robolectric.buildActivity(CourseDetailsActivity.class, course).setup().get();
        waitForText(details, "第1讲 会计要素");
        click(waitForText(details, details.getString(R.string.course_details_class_remark)));
        Activity score = open(nextStarted());
        assertTrue(score instanceof CourseScoreActivity);
        waitForText(score, "讲课质量");
        RatingBar stars = firstOf(score, RatingBar.class);
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        click(waitForText(score, score.getString(com.zy.lss.base.R.string.base_submit)));
        waitFor(score::isFinishing);
        assertEquals(score.getString(R.string.course_score_submit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void learningReportShowsItsTitle() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseLearningReportActivity.class).putExtra("report_id", "rep1");
        Activity report = Robolectric.buildActivity(CourseLearningReportActivity.class, i).setup().get();
        waitForText(report, "学习周报");
    }

    @Test
    public void mockInterviewVideosListWithRemarks() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseInterviewListActivity.class).putExtra("classesId", "c1");
        Activity list = Robolectric.buildActivity(CourseInterviewListActivity.class, i).setup().get();
        click(waitForText(list, list.getString(R.string.course_interview_upload_success)));
        Activity details = open(nextStarted());
        waitForText(details, "表达清晰，语速可以再放慢一些。");
    }

    // ---------------------------------------------------------------- helpers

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

    public static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View waitForText(Activity a, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(a.getWindow().getDecorView(), text)) != null, () -> text + " not in " + texts(a));
        return found[0];
    }

    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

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
