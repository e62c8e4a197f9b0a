/*
 * Covers profile screens against the test backend: nickname, the about page, avatar upload and
 * gallery pick, and phone change. Before each test, the App singleton is cleared by reflection and
 * given a user freshly logged in through ApiClient, so every screen starts from a known session.
 * Tests that change server data read it back with another login, then write a value back through
 * changeUserInfo. calls counts the answered requests in the backend log. enterCode waits until the
 * backend records a new SMS code before typing it.
 */
package com.zaldaza.cloudclass.ui.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older part's profile screens (cloudclass/ui/user) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    static {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        com.zy.lss.JobsSupport.clicksOn();
        Field f = App.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Nulling the static instance field clears the App singleton left by an earlier test
        // before saveUser stores the new login.
        f.set(null, null);
        App.me().saveUser(login());
    }

    private static UserVO login() {
        return login("student4", "pass4234");
    }

    private static UserVO login(String account, String password) {
        AtomicReference<UserVO> user = new AtomicReference<>();
        // subscribe stores the emitted user; the wait blocks until the asynchronous login
        // delivers, and a login that never emits leaves the reference empty, so the wait does not
        // succeed.
        ApiClient.getInstance().loginByAccount(account, password, null).subscribe(user::set);
        waitFor(() -> user.get() != null);
        return user.get();
    }

    /** 个人信息: the nickname typed in the dialog is saved on the server and shown in the list. */
    @Test
    public void nickNameIsChanged() {
        Activity activity = Robolectric.buildActivity(InfoSettingActivity.class).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("昵称"));
        clickText(activity, "昵称");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("小李");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("小李"));
        // A fresh login reads the nickname as the server stored it, not as the activity shows it.
        UserVO again = login();
        assertEquals("小李", again.getNickName());
        // The new user is saved first so that the reset request below goes out under this session.
        App.me().saveUser(again);
        AtomicReference<Object> restored = new AtomicReference<>();
        // Resets the nickname on the server after the check.
        ApiClient.getInstance().changeUserInfo("nickName", "").subscribe(restored::set);
        waitFor(() -> restored.get() != null);
    }

    /** 关于我们: the app's version; the server's version is no newer, so no update badge; the agreement page opens. */
    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreement() throws Exception {
        AtomicReference<com.zaldaza.android.model.AppInfo> info = new AtomicReference<>();
        ApiClient.getApi().getAppInfo(true, App.me().getUser().getLicenseCode()).subscribe(o -> info.set(o.get()));
        waitFor(() -> info.get() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // SysSettingActivity.start is given the fetched app info, which is why that request is
        // made first.
        SysSettingActivity.start(host, info.get());
        // The intent that start put on the host is replayed into a built SysSettingActivity, so
        // its extras reach the screen.
        Activity about = Robolectric.buildActivity(SysSettingActivity.class, org.robolectric.Shadows.shadowOf(host).getNextStartedActivity())
                .setup().get();
        android.view.View root = about.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("版本更新"));
        assertTrue(((android.widget.TextView) about.findViewById(R.id.textView_version)).getText().toString().endsWith(": V1.0.0"));
        // The badge is looked up in the row holding the 版本更新 text, that is, the text view's
        // parent.
        assertFalse(((android.view.View) com.zy.lss.JobsSupport.viewWithText(root, "版本更新").getParent()).findViewById(R.id.view_badge).isShown());
        clickText(about, "协议与声明");
        String page = com.zy.lss.JobsSupport.assertNextStarted(com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity.class.getName())
                .getStringExtra(com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity.EXTRA_URL);
        // The agreement URL is fetched directly, and its body must contain the title.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("协议与声明"));
        }
    }

    /** 头像, 从相册选择: the picked picture is uploaded, kept as the student's photo and served back from its address. */
    @Test
    public void avatarIsUploadedFromTheAlbum() throws Exception {
        Activity activity = Robolectric.buildActivity(InfoSettingActivity.class).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("头像"));
        clickText(activity, "头像");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        byte[] png = com.zy.lss.JobsSupport.pictureChosen(activity, "me.png");
        waitFor(() -> activity.findViewById(R.id.info_img).isShown());
        // The photo URL comes from a new login, so it is what the server stored, and the bytes
        // served from it must equal the picked PNG exactly.
        String photo = login().getPhoto();
        assertTrue(photo, photo.endsWith(".png"));
        try (InputStream shown = new URL(photo).openStream()) {
            assertArrayEquals(png, shown.readAllBytes());
        }
    }

    /** 头像, 从图库选择: a stock avatar tapped in the server's gallery and selected becomes the student's photo. */
    @Test
    public void avatarIsPickedFromTheGallery() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234"); // the album test keeps student4's photo
        Activity activity = Robolectric.buildActivity(InfoSettingActivity.class).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("头像"));
        clickText(activity, "头像");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从图库选择");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View gallery = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.support.v7.widget.RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        // The popup's grid is measured and laid out by hand at 1080×1920 so that child 2 exists to
        // be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(2).performClick();
        // The count taken before the select click is the baseline, so a larger count means the new
        // changeFaceUrl call was answered.
        int sent = calls("changeFaceUrl");
        gallery.findViewById(R.id.select).performClick();
        // A sign-in replaces the app's session: the server is asked once it has answered the app's own call
        waitFor(() -> calls("changeFaceUrl") > sent);
        // The second login happens only after that, and the stored photo must end with
        // /files/avatar-2.png.
        assertTrue(login("student6", "pass6234").getPhoto().endsWith("/files/avatar-2.png"));
    }

    /** 更换手机号: the old number's code, then the new number's code, then the confirmation; the server keeps the new number. */
    @Test
    public void phoneIsChanged() throws Exception {
        Activity activity = Robolectric.buildActivity(TelChangeActivity.class).setup().get();
        // Step 0 checks the old number and step 1 the new one; each enterCode call waits for a
        // fresh code for its number before typing it.
        enterCode(activity, "13800000004", R.id.stepper_0_getcode, R.id.stepper_0_code, R.id.stepper_0_next);
        ((EditText) activity.findViewById(R.id.stepper_1_telphone)).setText("13700000044");
        enterCode(activity, "13700000044", R.id.stepper_1_getcode, R.id.stepper_1_code, R.id.stepper_1_next);
        // The confirmation dialog appears only after both codes pass; if it never shows, the
        // message reports the latest toast.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(),
                () -> "no confirmation; last toast: " + ShadowToast.getTextOfLatestToast());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        UserVO again = login();
        assertEquals("13700000044", again.getTelphone());
        App.me().saveUser(again);
        AtomicReference<Object> restored = new AtomicReference<>();
        // The old number is written back so that the account has it again after the test.
        ApiClient.getInstance().changeUserInfo("telphone", "13800000004").subscribe(restored::set);
        waitFor(() -> restored.get() != null);
    }

    /** How many calls of {@code action} the server has answered. */
    private static int calls(String action) {
        try {
            // Splitting on "?action " with limit -1 keeps trailing empty pieces, so the count is
            // pieces minus one; for example, a log with two "?changeFaceUrl " entries splits into
            // 3 pieces and gives 2.
            return TestBackend.log().split("\\?" + action + " ", -1).length - 1;
        } catch (Exception e) {
            // The checked failure from reading the log is wrapped unchecked so that calls can be
            // used inside waitFor lambdas.
            throw new IllegalStateException(e);
        }
    }

    private static void enterCode(Activity activity, String phone, int getCode, int code, int next) throws Exception {
        // The code from before the click is kept so that an earlier code for the same number is
        // not taken as the new one.
        String before = TestBackend.lastSmsCode(phone);
        activity.findViewById(getCode).performClick();
        waitFor(() -> {
            try {
                String sent = TestBackend.lastSmsCode(phone);
                // A new code must be non-null and differ from the one seen before the click.
                return sent != null && !sent.equals(before);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        ((EditText) activity.findViewById(code)).setText(TestBackend.lastSmsCode(phone));
        activity.findViewById(next).performClick();
    }
}
