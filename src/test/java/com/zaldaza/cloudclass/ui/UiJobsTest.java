/*
 * Drives the older app's profile and service screens under Robolectric against a local test
 * backend, each test starting from the signed-in student session that signIn sets up. Most screens
 * are built with Robolectric.buildActivity from the Intent that a plain host Activity records when
 * a screen's static start method is called, so the launch extras are the ones the app itself puts
 * there. Network answers arrive on worker threads, so tests poll with waitFor rather than
 * asserting at once. The click helper runs the main looper after each click so that a later click
 * is not ignored.
 */
package com.zaldaza.cloudclass.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.CustomerServiceVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.ui.base.X5FileActivity;
import com.zaldaza.cloudclass.ui.floatmenu.CustomerServiceActivity;
import com.zaldaza.cloudclass.ui.lejob.LeJobActivity;
import com.zaldaza.cloudclass.ui.user.FeedbackActivity;
import com.zaldaza.cloudclass.ui.user.LookQrCodeActivity;
import com.zaldaza.cloudclass.ui.user.MyResourcesActivity;
import com.zaldaza.cloudclass.ui.user.MyResourcesDetailActivity;
import com.zaldaza.cloudclass.ui.user.PassChangeActivity;
import com.zaldaza.cloudclass.util.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older part's profile screens (cloudclass/ui) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class UiJobsTest {

    static {
        // Runs once per class, before any test, so the backend is up before the first sign-in;
        // later calls return its base address as a string, which tests use as a prefix such as
        // "files/" or "res/r2.docx".
        TestBackend.start();
    }

    /** A fresh application state, signed in through the app's own sign-in call. */
    @Before
    public void signIn() throws Exception {
        // The test that changes this password sets it back to this value before it ends, so every
        // test can sign in with the same pair.
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    /** 会计聘: the job portal opens at the address the server authorises; the photo its page asks for is uploaded and handed back. */
    @Test
    public void jobPortalGetsThePhotoItsPageAsksFor() throws Exception {
        // The AtomicReference carries the value from the subscriber's thread to the test thread,
        // and waitFor polls until it is set.
        AtomicReference<com.zaldaza.cloudclass.model.cost_acc.CostAuth> auth = new AtomicReference<>();
        ApiClient.getInstance().getCostAuth().subscribe(auth::set);
        waitFor(() -> auth.get() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records the Intent on host; the next line builds the screen from that Intent,
        // so the URL extra is the one start chose.
        LeJobActivity.start(host, auth.get().getNext_url());
        LeJobActivity job = Robolectric.buildActivity(LeJobActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = job.findViewById(R.id.web_view);
        assertEquals(auth.get().getNext_url(), shadowOf(web).getLastLoadedUrl());
        // The page is fetched again over a plain URL so the test can read which imageChoose call
        // it makes.
        String page = new String(new java.net.URL(auth.get().getNext_url()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Captures the two quoted arguments of the first imageChoose call: imageChoose('a','b')
        // gives group(1) "a" and group(2) "b"; the page text is the failure message when there is
        // no match.
        java.util.regex.Matcher button = java.util.regex.Pattern.compile("imageChoose\\('([^']+)','(\\w+)'\\)").matcher(page);
        assertTrue(page, button.find());
        ((LeJobActivity.JsBridge) shadowOf(web).getJavascriptInterface("android")).imageChoose(button.group(1), button.group(2));
        com.zy.lss.JobsSupport.pictureChosen(job, "photo.png");
        // The photo counts as handed back once the web view loads a javascript: URL calling
        // showPhoto with an address under the backend's files/ path.
        waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:showPhoto('" + TestBackend.start() + "files/"));
    }

    @Test
    public void feedbackIsSent() {
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = activity.findViewById(R.id.edit_text_content);
        content.setText("希望增加夜间模式");
        click(activity, R.id.button_send);
        // Success is seen only through the toast, which appears after the network answer, so it is
        // polled for.
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send empties the input box.
        assertEquals("", content.getText().toString());
    }

    @Test
    public void passwordIsChanged() throws Exception {
        Activity activity = Robolectric.buildActivity(PassChangeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.password1)).setText("Abc12345x");
        ((EditText) activity.findViewById(R.id.password2)).setText("Abc12345x");
        click(activity, R.id.button_change);
        // The screen finishes only after the server accepts the change.
        waitFor(activity::isFinishing);
        AtomicReference<UserVO> user = new AtomicReference<>();
        // Signing in with the new password proves the change reached the server; the third
        // argument is passed as null.
        ApiClient.getInstance().loginByAccount("student2", "Abc12345x", null).subscribe(user::set);
        waitFor(() -> user.get() != null);
        // Saving this user makes the next call run in the session of the new password.
        App.me().saveUser(user.get());
        AtomicReference<Object> restored = new AtomicReference<>();
        // Sets the password back so the shared backend still accepts the pair used by signIn in
        // the tests that follow.
        ApiClient.getInstance().modifyPassword("pass2234").subscribe(restored::set);
        waitFor(() -> restored.get() != null);
    }

    @Test
    public void passwordConfirmationMustMatch() {
        Activity activity = Robolectric.buildActivity(PassChangeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.password1)).setText("Abc12345x");
        ((EditText) activity.findViewById(R.id.password2)).setText("Abc12345y");
        click(activity, R.id.button_change);
        // Checked right after the click with no waiting, and the screen must stay open.
        assertEquals("输入的密码不一致，请确认。", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void classAttachmentIsDownloadedAndOpened() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The title and the file address go into the Intent that start records on host.
        X5FileActivity.start(host, "会计要素思维导图", TestBackend.start() + "res/r2.docx");
        Intent start = shadowOf(host).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(X5FileActivity.class, start).setup().get();
        // peekNextStartedActivity does not consume the Intent, so getNextStartedActivity on the
        // next line still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // The download is kept under the app's external Download folder with the last part of the
        // address as its name.
        File file = new File(activity.getExternalFilesDir("Download"), "r2.docx");
        assertEquals("资产 = 负债 + 所有者权益", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** 二维码名片: the card shows the student's name and the code image the server keeps for them. */
    @Test
    public void myQrCodeCardIsShown() throws Exception {
        // The name is shown at once, and the code image is then loaded over the network.
        Activity activity = Robolectric.buildActivity(LookQrCodeActivity.class).setup().get();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("李四"));
        waitFor(() -> {
            try {
                // The image is proven loaded by the server's log of a successful GET for it; log()
                // may throw a checked exception, which the lambda wraps.
                return TestBackend.log().contains("GET /files/qrcode-u2.png HTTP/1.1\" 200");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** 我的资源: a shared resource opens the documents and videos of its lesson; a document of it opens in the reader. */
    @Test
    public void mySharedResourceListsItsLessonsResources() throws Exception {
        Activity list = Robolectric.buildActivity(MyResourcesActivity.class).setup().get();
        // Rows appear only after the list answer arrives.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("会计要素速记卡"));
        clickText(list, "会计要素速记卡");
        // launchNext builds the Activity that the click started, here the detail screen.
        View detail = launchNext(MyResourcesDetailActivity.class.getName()).getWindow().getDecorView();
        waitFor(() -> texts(detail).contains("第1讲讲义"));
        assertTrue(texts(detail).toString(), texts(detail).contains("会计要素精讲视频"));
        clickText(detail, "第1讲讲义");
        // Opening a document must start the reader Activity.
        com.zy.lss.JobsSupport.assertNextStarted(com.zaldaza.doc.DocActivity.class.getName());
    }

    /** 客服: the organisation's service page opens in the service screen, which asks before it is left. */
    @Test
    public void customerServicePageOpensAndAsksBeforeLeaving() {
        AtomicReference<CustomerServiceVO> service = new AtomicReference<>();
        ApiClient.getInstance().getCustomerService().subscribe(service::set);
        waitFor(() -> service.get() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerServiceActivity.start(host, service.get());
        Activity activity = Robolectric.buildActivity(CustomerServiceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The web view sits deep under root_view, so it is found by searching the tree.
        assertEquals(service.get().getUrl(), shadowOf(webView(activity.findViewById(R.id.root_view))).getLastLoadedUrl());
        // Back does not leave at once; it shows a dialog, and only its positive button lets the
        // screen finish.
        click(activity, R.id.image_back);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
    }

    // region helpers

    /** ButterKnife's click listeners ignore a click until the main looper has run the one before. */
    private static void click(Activity activity, int id) {
        // Running the main looper right after the click lets the click handler finish before a
        // later click.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first WebView met, root included, or null when the tree
     * has none.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    // endregion
}
