package com.zaldaza.main;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.ui.classroom.AddCourseActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.NewExamActivity;
import com.zaldaza.exam.ExamActivity;
import com.zaldaza.main.course.ApplyPlanClassFragment;
import com.zaldaza.main.homepage.course.CourseContentActivity;
import com.zaldaza.main.study.MoreChoiceActivity;
import com.zaldaza.main.study.course.CourseListActivity;
import com.zaldaza.main.study.PunchListActivity;
import com.zaldaza.main.study.answerquestion.MyQuestionActivity;
import com.zaldaza.main.study.answerquestion.SelectModuleActivity;
import com.zaldaza.main.study.audio.AudioListActivity;
import com.zaldaza.main.study.card.CardHtmlActivity;
import com.zaldaza.main.study.card.ShareCardActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.main.study.collect.ResCollectListActivity;
import com.zaldaza.main.study.collect.ResourceCollectActivity;
import com.zaldaza.main.study.interview.InterviewListActivity;
import com.zaldaza.main.tutorials.schedule.PastClassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.signInOlderApp;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older main screen's tabs and the study home's screens (com/zaldaza/main) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {

    static {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        signInOlderApp("student2", "pass2234");
    }

    /** The main screen (study tab) once it shows {@code text}, laid out tall so the whole study list is there. */
    private static MainActivity mainShowing(String text) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains(text), () -> texts(root).toString());
        return main;
    }

    private static View tall(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return root;
    }

    @Test
    public void mineTabShowsTheStudent() {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "我的");
        View root = main.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("李四"), () -> texts(root).toString());
    }

    /** 我感兴趣的 on the Mine tab: the course kinds chosen there show on the tab once saved. */
    @Test
    public void courseKindsChosenFromMineShowOnIt() throws Exception {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "我的");
        View root = main.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("我感兴趣的"), () -> texts(root).toString());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the main screen's first-sign-in choice
        clickText(main, "我感兴趣的");
        Activity kinds = launchNext(com.zaldaza.cloudclass.ui.main.ClassesTypeActivity.class.getName());
        ((android.widget.CheckBox) com.zy.lss.JobsSupport.viewWithText(kinds.getWindow().getDecorView(), "会计")).setChecked(true);
        ((android.widget.CheckBox) com.zy.lss.JobsSupport.viewWithText(kinds.getWindow().getDecorView(), "经济法")).setChecked(true);
        kinds.findViewById(R.id.btn_confirm).performClick();
        waitFor(kinds::isFinishing);
        waitFor(() -> texts(tall(root)).contains("经济法 | 会计"), () -> texts(root).toString());
    }

    /** 退出登录 on the Mine tab, once confirmed: the session ends and the sign-in screen opens. */
    @Test
    public void mineTabSignsOut() throws Exception {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "我的");
        View root = main.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("退出登录"), () -> texts(root).toString());
        clickText(main, "退出登录");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        launchNext(com.zaldaza.login.login.LoginView.class.getName());
        assertFalse(com.zaldaza.cloudclass.app.App.me().isLogin());
    }

    /** 分享赚钱 on the Mine tab of a student the school lets share courses (student2) opens the distribution screen. */
    @Test
    public void mineTabOpensShareMoney() throws Exception {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "我的");
        View root = main.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("分享赚钱"), () -> texts(root).toString());
        clickText(main, "分享赚钱");
        launchNext(com.zaldaza.cloudclass.ui.distribution.DistributionActivity.class.getName());
    }

    @Test
    public void tutorialsTabListsLessons() {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "面授");
        View root = main.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("第3讲 借贷记账法"), () -> texts(root).toString());
    }

    @Test
    public void homeTabShowsFeed() {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "首页");
        View root = main.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).containsAll(List.of("会计", "2024 会计基础精讲班")), () -> texts(root).toString());
    }

    /** 首页 今日热推: a live card opens its live, which the live screen finds on the server. */
    @Test
    public void homeLiveCardOpensItsLive() throws Exception {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "首页");
        View root = main.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("第3讲 借贷记账法"), () -> texts(root).toString());
        clickText(root, "第3讲 借贷记账法");
        TextView flowers = launchNext(com.zaldaza.cloudclass.ui.live.LiveVideoActivity.class.getName()).findViewById(R.id.text_flower_num);
        // the live's flower count, as the server answers for the live
        waitFor(() -> flowers.getText().toString().matches("\\d+"), () -> "flowers: " + flowers.getText());
        com.zy.lss.JobsSupport.liveTimersStopped();
    }

    /** 课程详情: a course of the home feed opens its page with its classes. */
    @Test
    public void homeCourseOpensItsDetail() throws Exception {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "首页");
        waitFor(() -> texts(tall(main.getWindow().getDecorView())).contains("2024 会计基础精讲班"));
        clickText(main, "2024 会计基础精讲班");
        View root = launchNext(CourseContentActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("会计实务练习"), () -> texts(root).toString());
        // a class of the course table, opened, lists its lessons by name
        clickText(root, "会计实务练习");
        waitFor(() -> texts(tall(root)).contains("练习课 分录专项"), () -> texts(root).toString());
    }

    /** 更多 of a home column: the column's courses on a page of their own, without another column's. */
    @Test
    public void homeColumnMoreListsItsCourses() throws Exception {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "首页");
        waitFor(() -> texts(tall(main.getWindow().getDecorView())).contains("更多"));
        clickText(main, "更多");
        View root = launchNext(com.zaldaza.main.homepage.MoreCourseActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).containsAll(List.of("2024 会计基础精讲班", "2023 会计基础班（往期）")), () -> texts(root).toString());
        assertFalse(texts(root).toString(), texts(root).contains("2024 经济法冲刺班"));
    }

    /** 首页 of a service organisation (its fuwu setting "1"): the one home feed with the organisation's headline, no other tab. */
    @Test
    public void serviceOrgStudentGetsTheServiceHomeFeed() throws Exception {
        signInOlderApp("service1", "serv1234");
        View root = mainShowing("服务机构年度汇算指南").getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains("示例服务"));
        assertFalse(texts(root).toString(), texts(root).contains("公开课"));
    }

    /** 首页 tiles of a service organisation without face-to-face teaching (its offlineTeaching "0"): only the 双师 tiles; 课程码 opens the code entry. */
    @Test
    public void serviceHomeShowsItsOrgsTilesAndOneOpensItsScreen() throws Exception {
        signInOlderApp("service1", "serv1234");
        MainActivity main = mainShowing("观看记录");
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("双师课程", "课程码", "预习", "直播", "作业")));
        assertFalse(shown.toString(), shown.contains("面授课程") || shown.contains("签到"));
        clickText(main, "课程码");
        launchNext(AddCourseActivity.class.getName());
    }

    /** 往期课程: the face-to-face tab opens the student's past lessons under their day headers. */
    @Test
    public void tutorialsTabOpensPastLessons() throws Exception {
        MainActivity main = mainShowing("会计基础");
        clickText(main, "面授");
        clickText(main, "往期课程");
        View root = launchNext(PastClassActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("第1讲 会计要素"), () -> texts(root).toString());
        // the first row is its day's head: the date alone
        View head = ((android.support.v7.widget.RecyclerView) root.findViewById(R.id.recycleView)).getChildAt(0);
        assertTrue(texts(head).toString(), texts(head).size() == 1 && texts(head).get(0).matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    /** 报班 (the study tab of a university org): the student's plan classes, the first opened on its classes. */
    @Test
    public void appliedPlanClassesOpenTheFirstPlan() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApplyPlanClassFragment plans = ApplyPlanClassFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plans).commitNow();
        plans.setUserVisibleHint(true); // as its tab's pager shows it
        View root = plans.getView();
        waitFor(() -> texts(tall(root)).contains("会计实务练习"), () -> texts(root).toString());
        assertTrue(texts(root).toString(), texts(root).contains("2024 会计基础精讲班"));
    }

    /** 直通车 (the home feed of a university org), once a lesson is signed into: the org's headline and the popular plan classes. */
    @Test
    public void learningThroughHomeShowsTheHeadlineAndPopularClasses() {
        com.zaldaza.cloudclass.model.SignMsg signed = new com.zaldaza.cloudclass.model.SignMsg();
        signed.setClassesName("会计基础");
        signed.setScheduleId("l3");
        signed.setScheduleName("第3讲 借贷记账法");
        com.zaldaza.cloudclass.app.App.me().saveSignSchedule(signed); // as the sign screen keeps a lesson signed into
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.support.v4.app.Fragment home = com.zaldaza.main.learning.LearningThroughFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, home).commitNow();
        home.setUserVisibleHint(true); // as its tab's pager shows it
        View root = home.getView();
        waitFor(() -> texts(tall(root)).containsAll(List.of("校园头条", "期中测验安排已发布", "2024 会计基础精讲班")), () -> texts(root).toString());
    }

    /** 热门课程 更多: a popular plan of more than four classes offers its "more", which lists all its classes. */
    @Test
    public void popularPlansMoreListsAllItsClasses() throws Exception {
        signInOlderApp("student9", "pass9234"); // DEMO08: its popular plan pp1 holds five classes
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.support.v4.app.Fragment home = com.zaldaza.main.learning.LearningThroughFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, home).commitNow();
        home.setUserVisibleHint(true);
        View root = home.getView();
        waitFor(() -> texts(tall(root)).contains("2024 热门课程合集  更多 >"), () -> texts(root).toString());
        clickText(root, "2024 热门课程合集  更多 >");
        View more = tall(launchNext("com.zaldaza.cloudclass.ui.auditionclass.HotPopCLassMoreActivity").getWindow().getDecorView());
        waitFor(() -> texts(tall(more)).containsAll(List.of("2024 热门课程合集", "会计基础\n陈老师", "经济法\n周老师", "办公软件\n赵老师")), () -> texts(more).toString());
    }

    /** A plan's course list (the study home's "more" of a past plan): the classes of the plans shown. */
    @Test
    public void planCourseListShowsItsClasses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseListActivity.start(host, "s1", "p1");
        View root = Robolectric.buildActivity(CourseListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("会计实务练习"), () -> texts(root).toString());
    }

    @Test
    public void myQuestionsListClassmatesPosts() throws Exception {
        MainActivity main = mainShowing("会计基础");
        main.findViewById(R.id.rl_my_query).performClick();
        Activity questions = launchNext(MyQuestionActivity.class.getName());
        View root = questions.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("李四"), () -> texts(root).toString());
        // the menu picks the community module to ask in: one per course type of the student's plans
        shadowOf(questions).clickMenuItem(R.id.action_module);
        Activity select = launchNext(SelectModuleActivity.class.getName());
        View modules = select.getWindow().getDecorView();
        waitFor(() -> texts(tall(modules)).contains("会计"), () -> texts(modules).toString());
        // the module picked opens its study hot spots (学习热点): the module's themes with their posters
        clickText(select, "会计");
        View hot = launchNext(com.zaldaza.main.study.studycommunity.CommunityActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(hot)).contains("李四"), () -> texts(hot).toString());
    }

    /** 我的收藏: a video collected on its screen is counted, and its kind's list shows it. */
    @Test
    public void collectionsCountAndListACollectedVideo() throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        ApiClient.getInstance().collectRes("r4", "2", null).subscribe(done::set);
        waitFor(() -> done.get() != null);
        MainActivity main = mainShowing("会计基础");
        main.findViewById(R.id.layout_collect).performClick();
        Activity collect = launchNext(ResourceCollectActivity.class.getName());
        waitFor(() -> !"0".equals(((TextView) collect.findViewById(R.id.video_num)).getText().toString())
                && !"Video num".equals(((TextView) collect.findViewById(R.id.video_num)).getText().toString()));
        collect.findViewById(R.id.layout_video).performClick();
        View root = launchNext(ResCollectListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("会计要素精讲视频"), () -> texts(root).toString());
    }

    /** 我的收藏: once both count requests are back the case row shows its count too (none collected: 0). */
    @Test
    public void collectionsShowTheCaseCount() throws Exception {
        MainActivity main = mainShowing("会计基础");
        main.findViewById(R.id.layout_collect).performClick();
        Activity collect = launchNext(ResourceCollectActivity.class.getName());
        waitFor(() -> ((TextView) collect.findViewById(R.id.audio_num)).length() > 0 && ((TextView) collect.findViewById(R.id.exam_num)).length() > 0);
        com.zy.lss.JobsSupport.assertText("0", collect.findViewById(R.id.case_num));
    }

    /** 我的收藏: a document collected as its screen collects it (type "0") is listed under the documents. */
    @Test
    public void collectionsListACollectedDocument() throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        ApiClient.getInstance().addResZan("r3", "0", null).subscribe(done::set);
        waitFor(() -> done.get() != null);
        MainActivity main = mainShowing("会计基础");
        main.findViewById(R.id.layout_collect).performClick();
        launchNext(ResourceCollectActivity.class.getName()).findViewById(R.id.layout_doc).performClick();
        View root = launchNext(ResCollectListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("第2讲讲义"), () -> texts(root).toString());
    }

    /** 我的笔记: a note kept on a document (as its note dialog saves it) is listed from the collections' menu. */
    @Test
    public void notesListANoteKeptOnADocument() throws Exception {
        java.util.Map<String, String> note = new java.util.HashMap<>();
        note.put("content", "有借必有贷");
        note.put("resId", "r1");
        note.put("resType", "0");
        note.put("courseType", "kj");
        AtomicReference<Object> saved = new AtomicReference<>();
        ApiClient.getInstance().saveNote(note).subscribe(saved::set);
        waitFor(() -> saved.get() != null);
        MainActivity main = mainShowing("会计基础");
        main.findViewById(R.id.layout_collect).performClick();
        Activity collect = launchNext(ResourceCollectActivity.class.getName());
        shadowOf(collect).clickMenuItem(0);
        View root = launchNext(com.zaldaza.main.study.note.NoteListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("有借必有贷"), () -> texts(root).toString());
    }

    @Test
    public void interviewActivityListsThePlansInterviews() throws Exception {
        clickText(mainShowing("模拟面试"), "模拟面试");
        View root = launchNext(InterviewListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("请谈谈你对会计恒等式的理解"), () -> texts(root).toString());
        // published with its lesson, 第1讲 a week ago
        String published = com.zaldaza.cloudclass.DateUtils.formatDate(System.currentTimeMillis() - 7 * 86_400_000L);
        assertTrue(texts(root).toString(), texts(root).contains(published));
    }

    @Test
    public void audioActivityListsTheClassesWithAudio() throws Exception {
        clickText(mainShowing("听讲义"), "听讲义");
        View root = launchNext(AudioListActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("会计基础"), () -> texts(root).toString());
        assertTrue(texts(root).toString(), texts(root).contains("2 个音频"));
    }

    @Test
    public void moreChoiceListsPastPracticeAndOpensOne() throws Exception {
        clickText(mainShowing("更多精选"), "更多精选");
        Activity more = launchNext(MoreChoiceActivity.class.getName());
        View root = more.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("第2讲 课后练习"), () -> texts(root).toString());
        clickText(more, "第2讲 课后练习");
        launchNext(ExamActivity.class.getName());
    }

    /** 做题: a picked practice handed in from the overview; a trial student's paper is marked on the device, not sent. */
    @Test
    public void practiceIsHandedInAndMarkedForATrialStudent() throws Exception {
        ExamActivity exam = practiceOpened();
        View screen = exam.getWindow().getDecorView();
        waitFor(() -> texts(tall(screen)).contains("B:负债类"), () -> texts(screen).toString());
        clickText(exam, "B:负债类");
        shadowOf(exam).clickMenuItem(R.id.action_commit);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_submit).performClick();
        waitFor(() -> "体验账号的答卷不会提交".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(tall(screen)).toString(), texts(tall(screen)).contains("已完成:1/2 正确数:1/2"));
    }

    /** 做题 of a formal student: the practice is handed in and marked by the server; its result (rank) opens, and opened again it shows the kept marked answers. */
    @Test
    public void practiceOfAFormalStudentIsHandedInAndMarked() throws Exception {
        signInOlderApp("student6", "pass6234");
        com.zaldaza.cloudclass.app.App.me().getUser().setIsTrial("N"); // as joining a class by its code leaves the student (ActivateAffirmActivity)
        ExamActivity exam = practiceOpened();
        View screen = exam.getWindow().getDecorView();
        waitFor(() -> texts(tall(screen)).contains("B:负债类"), () -> texts(screen).toString());
        clickText(exam, "B:负债类");
        clickText(exam, "提交"); // the toolbar's item
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_submit).performClick();
        waitFor(() -> texts(tall(screen)).contains("已完成:1/2 正确数:1/2"), () -> texts(screen).toString());
        com.zy.lss.JobsSupport.assertNextStarted(com.zaldaza.cloudclass.ui.classroom.behave.BehaveActivity.class.getName());
        // opened again, the paper shows the answers the server keeps, marked
        View marked = practiceOpened().getWindow().getDecorView();
        waitFor(() -> texts(tall(marked)).contains("已完成:1/2 正确数:1/2"), () -> texts(marked).toString());
    }

    /** 做题: the more button collects the question on the page and keeps a note with a picture on it, both on the server (the picture in object storage). */
    @Test
    public void practiceQuestionIsCollectedAndTakesANote() throws Exception {
        ExamActivity exam = practiceOpened();
        android.support.v7.widget.RecyclerView pages = exam.findViewById(R.id.view_pager);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        exam.findViewById(R.id.more_action).performClick();
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏");
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("收藏成功"));
        exam.findViewById(R.id.more_action).performClick();
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "笔记");
        android.app.Dialog note = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) note.findViewById(R.id.edit_chat)).setText("资产增加记借方");
        note.findViewById(R.id.photo).performClick();
        byte[] png = com.zy.lss.JobsSupport.pictureChosen(exam, "quiz.png");
        note.findViewById(R.id.save).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("保存日记成功"));
        AtomicReference<List<com.zaldaza.cloudclass.model.NoteInfo>> notes = new AtomicReference<>();
        ApiClient.getInstance().getNoteList(1, 1, 20, "资产增加记借方", null, null, null).subscribe(notes::set);
        waitFor(() -> notes.get() != null);
        assertTrue(notes.get().toString(), notes.get().size() == 1);
        try (java.io.InputStream shown = new java.net.URL(com.zaldaza.cloudclass.UrlUtils.resolveUrl(notes.get().get(0).getPhotoList().get(0))).openStream()) {
            org.junit.Assert.assertArrayEquals(png, shown.readAllBytes());
        }
    }

    /** The second lesson's practice, picked from the study home's more choice (更多精选). */
    private static ExamActivity practiceOpened() throws Exception {
        clickText(mainShowing("更多精选"), "更多精选");
        Activity more = launchNext(MoreChoiceActivity.class.getName());
        waitFor(() -> texts(tall(more.getWindow().getDecorView())).contains("第2讲 课后练习"));
        clickText(more, "第2讲 课后练习");
        return launchNext(ExamActivity.class.getName());
    }

    /** 每日打卡: the punch page's button hands the card to the app, which shows the student's share card. */
    @Test
    public void punchPageOpensTheShareCard() throws Exception {
        clickText(mainShowing("每日打卡"), "每日打卡");
        CardHtmlActivity card = launchNext(CardHtmlActivity.class.getName());
        WebView web = card.findViewById(R.id.web_view);
        ((CardHtmlActivity.JsBridge) shadowOf(web).getJavascriptInterface("android")).openShareCard("a1", "p1");
        View root = launchNext(ShareCardActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("2024 会计基础精讲班"), () -> texts(root).toString());
        assertTrue(texts(root).toString(), texts(root).contains("每日打卡"));
    }

    /** 分享卡片: the card is saved to the pictures as an image; shared to WeChat, a device without it is told so. */
    @Test
    public void shareCardIsSavedAndOfferedToWeChat() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareCardActivity.start(host, "a1", "p1");
        Activity card = Robolectric.buildActivity(ShareCardActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = card.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("2024 会计基础精讲班"), () -> texts(root).toString());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        int before = pictures.list() == null ? 0 : pictures.list().length;
        card.findViewById(R.id.iamge_dowm).performClick();
        waitFor(() -> texts(root).contains("保存成功。"), () -> texts(root).toString());
        assertTrue(pictures.list().length > before);
        com.zy.lss.JobsSupport.clicksOn();
        card.findViewById(R.id.image_share).performClick();
        clickText(tall(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()), "微信好友");
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("未安装微信客户端"));
    }

    /** 每日一练往期: the plan's past tasks, newest day first under a date header; a tap opens the task's exam. */
    @Test
    public void punchListShowsPastTasksAndOpensOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PunchListActivity.start(host, "kj", "p1");
        Activity list = Robolectric.buildActivity(PunchListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> texts(tall(root)).contains("第1讲 课后练习"), () -> texts(root).toString());
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("第2讲 课后练习")));
        clickText(list, "第1讲 课后练习");
        launchNext(NewExamActivity.class.getName());
    }
}
