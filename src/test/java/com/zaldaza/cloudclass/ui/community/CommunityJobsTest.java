/*
 * Robolectric tests for the community screens: posting themes, a classmate's page, theme details
 * with praise, comments and pictures, referred questions and images, and reporting. Before each
 * test the static App instance is cleared, a seeded student is logged in through ApiClient and the
 * user is saved on App, so screens see that student as signed in. Screens are started from a bare
 * host activity, built from the Intent it recorded, and driven with the local click helper, which
 * runs the main looper's pending work after each tap. Results are checked on screen, in toasts,
 * and by reading the stored data back from the server.
 */
package com.zaldaza.cloudclass.ui.community;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeCommentVO;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older part's community screens (cloudclass/ui/community) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    static {
        // Runs once per class load, before any test, so all tests share one backend.
        TestBackend.start();
    }

    /**
     * The signed-in student, set before each test; tests that read back their own themes query by
     * its user id.
     */
    private UserVO user;

    @Before
    public void signIn() throws Exception {
        // Called again later in some tests, between two taps on the same screen.
        com.zy.lss.JobsSupport.clicksOn();
        Field f = App.class.getDeclaredField("instance");
        f.setAccessible(true);
        // The field is static, so the target object passed to set is null; this clears
        // App.instance before the new user is saved.
        f.set(null, null);
        AtomicReference<UserVO> u = new AtomicReference<>();
        // Logs in with the seeded account and no third argument, blocking until the user arrives.
        ApiClient.getInstance().loginByAccount("student2", "pass2234", null).subscribe(u::set);
        waitFor(() -> u.get() != null);
        user = u.get();
        // Saving the user on App is what lets the screens below act as this student.
        App.me().saveUser(user);
    }

    /** 发帖: the new theme is stored under the student's themes; a theme without a title is refused. */
    @Test
    public void newThemeIsPosted() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the post screen with "0" and course type "kj"; the theme is read back below under
        // "kj".
        AddThemeActivity.start(host, "0", "kj");
        Intent start = shadowOf(host).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(AddThemeActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.edit_content)).setText("试算平衡表怎么编？");
        click(activity, R.id.text_publish);
        // With content but no title, publishing is refused with a toast and the screen stays open.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.edit_title)).setText("试算平衡");
        click(activity, R.id.text_publish);
        // The screen finishes only after the server has stored the theme, so this waits.
        waitFor(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        AtomicReference<List<ThemeVO>> mine = new AtomicReference<>();
        ApiClient.getInstance().getMyThemes(user.getUserId(), 1, 20, "kj").subscribe(mine::set);
        waitFor(() -> mine.get() != null);
        // The new theme is expected first in page 1 of the student's themes.
        assertEquals("试算平衡", mine.get().get(0).getTitle());
        assertEquals("试算平衡表怎么编？", mine.get().get(0).getContent());
    }

    /** 个人主页: a classmate's head shows their name, how many themes they posted and the themes. */
    @Test
    public void classmatesHeadShowsTheirThemes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens classmate u1's page under the name given here; nothing else is passed.
        HeadInfoActivity.start(host, "u1", "小张", null, false);
        Activity activity = Robolectric.buildActivity(HeadInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The theme count arrives from the server, so it is waited for before the name is checked.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("帖子数:1"));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("小张"));
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("借贷记账法里，资产增加记在哪一方？"));
    }

    /** 帖子详情: a classmate's theme shows its author; the praise icon praises it and takes it back. */
    @Test
    public void themeIsPraisedAndUnpraised() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeDetailActivity.start(host, "t1", false, null);
        Activity detail = Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView praises = detail.findViewById(R.id.textPraiseNum);
        // The author's name is shown once the theme has loaded, so the praise count is read only
        // after that.
        waitFor(() -> "小张".equals(((TextView) detail.findViewById(R.id.textUserName)).getText().toString()));
        // The count before the tap; the first tap must raise it by one and the second bring it
        // back, e.g. 3 then 4 then 3.
        int before = Integer.parseInt(praises.getText().toString());
        click(detail, R.id.ivPraise);
        waitFor(() -> praises.getText().toString().equals(String.valueOf(before + 1)));
        // The icon's selected state marks the theme as praised by this student.
        assertTrue(detail.findViewById(R.id.ivPraise).isSelected());
        com.zy.lss.JobsSupport.clicksOn();
        click(detail, R.id.ivPraise);
        waitFor(() -> praises.getText().toString().equals(String.valueOf(before)));
    }

    /** 帖子详情 → the author's photo: the author's page lists the author's themes, not the viewer's. */
    @Test
    public void themeAuthorsPageListsTheAuthorsThemes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeDetailActivity.start(host, "t1", false, null);
        Activity detail = Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> "小张".equals(((TextView) detail.findViewById(R.id.textUserName)).getText().toString()));
        // Tapping the author's photo opens the author's page, taken with launchNext.
        click(detail, R.id.imageIcon);
        View head = launchNext(HeadInfoActivity.class).getWindow().getDecorView();
        waitFor(() -> texts(head).contains("借贷记账法里，资产增加记在哪一方？"), () -> texts(head).toString());
        // This text belongs to a theme that must not be on the author's page.
        assertFalse(texts(head).contains("第2讲讲义里的账户分类表很有用。"));
    }

    /**
     * 帖子详情: the theme's stored comments are listed; the reply panel stays up with the keyboard, and a comment typed in it
     * is sent, listed and kept.
     */
    @Test
    public void themeCommentsAreListedAndCommentedOn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeDetailActivity.start(host, "t1", false, null);
        // Kept as ThemeDetailActivity so onPanelShowing can be called on it.
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View list = detail.findViewById(R.id.recyclerView);
        // Both stored comments of theme t1 must be listed before replying.
        waitFor(() -> texts(list).containsAll(List.of("借方登记资产增加。", "同问，谢谢老师！")), () -> texts(list).toString());
        click(detail, R.id.layoutReply);
        detail.onPanelShowing(); // as the panel tells the screen once the keyboard shows
        assertTrue(detail.findViewById(R.id.inputPanelLayout).isShown());
        ((EditText) detail.findViewById(R.id.etInput)).setText("资产增加记借方，减少记贷方。");
        click(detail, R.id.btCommit);
        waitFor(() -> texts(list).contains("资产增加记借方，减少记贷方。"), () -> texts(list).toString());
        // showedToast checks every toast shown since the test began, not only the latest.
        assertTrue(ShadowToast.showedToast("发布成功"));
        AtomicReference<List<ThemeCommentVO>> mine = new AtomicReference<>();
        // The student's own comments, first 100 from offset 0, must hold the reply under theme t1.
        ApiClient.getInstance().getMyComments(0, 100).subscribe(mine::set);
        waitFor(() -> mine.get() != null);
        assertTrue(mine.get().stream().anyMatch(c -> "t1".equals(c.getThemeId()) && "资产增加记借方，减少记贷方。".equals(c.getContent())));
    }

    /** 帖子详情: a reply with a picture picked in the reply panel is sent; the stored comment carries the picture, served from its address. */
    @Test
    public void themeReplyCarriesItsPicture() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Theme t3 is used here, so the reply is read back from t3's comments only.
        ThemeDetailActivity.start(host, "t3", false, null);
        Activity detail = Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        click(detail, R.id.layoutReply);
        ViewPager pages = detail.findViewById(R.id.viewPager); // the panel's pages (pictures first), laid out once the keyboard shows
        // instantiateItem on the adapter builds page 0, the pictures page, so its grid can be
        // reached without drawing.
        GridView photos = ((View) pages.getAdapter().instantiateItem(pages, 0)).findViewById(R.id.noScrollGridView);
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.ivImage).performClick(); // the add tile
        // Returns the bytes of the picture chosen, compared below with what the server serves.
        byte[] png = com.zy.lss.JobsSupport.pictureChosen(detail, "ledger.png");
        ((EditText) detail.findViewById(R.id.etInput)).setText("我的账页见图。");
        click(detail, R.id.btCommit);
        View list = detail.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("我的账页见图。"), () -> texts(list).toString());
        AtomicReference<List<ThemeCommentVO>> stored = new AtomicReference<>();
        ApiClient.getInstance().getThemeComments("t3").subscribe(stored::set);
        waitFor(() -> stored.get() != null);
        // get() fails the test if no stored comment has the reply's text.
        ThemeCommentVO reply = stored.get().stream().filter(c -> "我的账页见图。".equals(c.getContent())).findFirst().get();
        try (InputStream shown = new URL(reply.getPhotoList().get(0).getUrl()).openStream()) {
            // The picture's address must serve the same bytes as the file chosen, read whole with
            // readAllBytes.
            assertArrayEquals(png, shown.readAllBytes());
        }
    }

    /** 查看题目: the question a theme refers to opens from the theme, shown with its key; a help request posted from it refers to it. */
    @Test
    public void referredQuestionIsShown() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeDetailActivity.start(host, "t1", false, null);
        Activity theme = Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The referred question shows in the theme as its type and stem; tapping that text opens
        // it.
        waitFor(() -> texts(theme.getWindow().getDecorView()).contains("单选题：下列属于资产的是？"));
        clickText(theme, "单选题：下列属于资产的是？");
        Activity reference = launchNext(ReferenceActivity.class);
        // The question must show its stem, option A and its key.
        waitFor(() -> texts(reference.getWindow().getDecorView()).containsAll(List.of("下列属于资产的是？", "A:应收账款", "正确答案：A")),
                () -> texts(reference.getWindow().getDecorView()).toString());
        com.zy.lss.JobsSupport.clicksOn();
        // The help action opens the post screen with the question attached as the reference.
        click(reference, R.id.action_help);
        Activity help = launchNext(AddThemeActivity.class);
        ((EditText) help.findViewById(R.id.edit_title)).setText("资产");
        ((EditText) help.findViewById(R.id.edit_content)).setText("为什么选A？");
        click(help, R.id.text_publish);
        waitFor(help::isFinishing);
        AtomicReference<List<ThemeVO>> mine = new AtomicReference<>();
        // Read back with a null course type, unlike the first test's "kj".
        ApiClient.getInstance().getMyThemes(user.getUserId(), 1, 20, null).subscribe(mine::set);
        waitFor(() -> mine.get() != null);
        // The newest theme must refer to question q1, the one opened from t1.
        assertEquals("q1", mine.get().get(0).getReference().getResId());
    }

    /** 查看图片: a referred image has no question to collect, so tapping collect leaves the image shown. */
    @Test
    public void collectOnAReferredImageKeepsItShown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An image reference built from a server path and a caption, with nothing passed as the
        // last argument.
        ReferenceActivity.start(host, ReferenceVO.createImageRefe("upload/page1.png", "账页"), null);
        Activity reference = Robolectric.buildActivity(ReferenceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        click(reference, R.id.action_collect);
        // The screen must still be open after the tap.
        assertFalse(reference.isFinishing());
    }

    /** 举报: a classmate's topic comment is reported for a reason, once confirmed. */
    @Test
    public void topicCommentIsReported() {
        TopicCommentVO comment = new TopicCommentVO();
        comment.setId("tc1");
        comment.setUserId("u1");
        comment.setUserName("小张");
        comment.setContent("广告内容");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the report screen with kind 4 and the comment to report.
        ReportActivity.start(host, 4, comment);
        Activity activity = Robolectric.buildActivity(ReportActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The header names the comment's author and the comment's text is shown.
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(List.of("举报@小张的评论", "广告内容")));
        // The advert reason is picked, then confirm asks again in an AlertDialog whose positive
        // button sends the report.
        click(activity, R.id.imageAdver);
        click(activity, R.id.textConfirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen closes after the success toast.
        waitFor(activity::isFinishing);
    }

    /**
     * Taps the view with that id and then runs all work queued on the main looper, so posted
     * updates happen before the test goes on.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
