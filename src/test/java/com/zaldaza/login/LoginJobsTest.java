/*
 * Robolectric tests of the first start, the guide, sign-in by password or SMS, choosing an
 * organisation, registration, password reset, token sign-in and the WeChat share callback. Before
 * each test, freshApp clears the static App and PreferenceUtils state and turns clicks back on;
 * after each test, idleQueue runs whatever the main looper still holds. Most tests start from
 * openLoginForm, which accepts the agreement dialog and ticks the agreement box. SMS codes are
 * read from the backend through newCode, which waits for a code that differs from the one already
 * there. A sign-in is judged done when App reports a login and the main screen's start is the next
 * intent the application started.
 */
package com.zaldaza.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.PreferenceUtils;
import com.zaldaza.login.login.LoginView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.zy.lss.JobsSupport.assertNextStarted;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older part's start and sign-in (StartActivity → GuideActivity → LoginView → MainActivity) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** The main screen, checked by name: the sign-in's job ends when it is started. */
    private static final String MAIN = "com.zaldaza.main.MainActivity";

    static {
        // Runs once when the class loads, so every request has a server to answer it.
        TestBackend.start();
    }

    /**
     * App and PreferenceUtils keep the older part's state in statics (one application per process);
     * each test attaches them to its own application.
     */
    @Before
    public void freshApp() throws Exception {
        // Both static fields are nulled by reflection, so nothing from the previous test's
        // application survives.
        for (Field f : new Field[]{App.class.getDeclaredField("instance"),
                PreferenceUtils.class.getDeclaredField("sharedPreferences")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        // Turns clicks back on first, so the first click of this test is not swallowed.
        com.zy.lss.JobsSupport.clicksOn();
        // Recreates App's state attached to this test's application before any screen is built.
        App.me();
    }

    @Test
    public void startSkipsToGuideThenSignInForm() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Clicking the countdown skips the wait and opens the guide.
        start.findViewById(R.id.countdownProgressView).performClick();
        Activity guide = launchNext(GuideActivity.class);
        guide.findViewById(R.id.button_login).performClick();
        launchNext(LoginView.class);
        // The guide closes itself once the sign-in form is started.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideIsShownOnlyOnce() {
        // The first visit marks the guide as seen, so a second guide finishes at once and passes
        // straight to the sign-in form.
        Robolectric.buildActivity(GuideActivity.class).setup().get().findViewById(R.id.button_login).performClick();
        launchNext(LoginView.class);
        Activity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(again.isFinishing());
        launchNext(LoginView.class);
    }

    @Test
    public void signInWithAccountAndPassword() {
        Activity login = openLoginForm();
        type(login, R.id.text_stuNo, "student2");
        type(login, R.id.text_password, "pass2234");
        login.findViewById(R.id.text_login).performClick();
        waitFor(() -> App.me().isLogin());
        // Student2's seeded name is 李四.
        assertEquals("李四", App.me().getUser().getStuName());
        assertNextStarted(MAIN);
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity login = openLoginForm();
        type(login, R.id.text_stuNo, "student2");
        type(login, R.id.text_password, "wrong-pass");
        login.findViewById(R.id.text_login).performClick();
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves no saved user and starts no screen.
        assertNull(App.me().getUser());
        assertNull(nextStarted());
    }

    @Test
    public void emptyAccountIsCaughtBeforeAnyRequest() {
        Activity login = openLoginForm();
        login.findViewById(R.id.text_login).performClick();
        // Checked right after the click without waiting: the empty account is caught on the form
        // itself.
        assertEquals("帐号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void userOfTwoOrganisationsPicksOne() {
        Activity login = openLoginForm();
        // Student1 belongs to two organisations, so the sign-in asks which one to use.
        type(login, R.id.text_stuNo, "student1");
        type(login, R.id.text_password, "pass1234");
        login.findViewById(R.id.text_login).performClick();
        secondOrganisationPicked();
    }

    /** SMS sign-in of a user of two organisations: the code still signs in once the organisation is picked. */
    @Test
    public void userOfTwoOrganisationsSignsInBySms() throws Exception {
        Activity login = openLoginForm();
        // Switches the form to SMS sign-in. The looper then runs for 100 ms so the mobile and code
        // fields are in place before typing.
        login.findViewById(R.id.text_switch).performClick();
        runLooperFor(100);
        type(login, R.id.text_mobile, "13800000001");
        // newCode clicks "obtain code" and returns the code the server sent to this number.
        type(login, R.id.text_msg_code, newCode("13800000001", () -> login.findViewById(R.id.text_obtain_code).performClick()));
        login.findViewById(R.id.text_login).performClick();
        secondOrganisationPicked();
    }

    /** The organisation dialog of the sign-in: the second one picked, the student is signed into it. */
    private static void secondOrganisationPicked() {
        // Waits until the organisation dialog is showing and its list exists.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView() != null);
        RecyclerView list = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // Measured and laid out at 1000×1000 so its rows are bound. Position 1 is the second
        // organisation.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> App.me().isLogin());
        // The second organisation's license code is DEMO02.
        assertEquals("DEMO02", App.me().getUser().getLicenseCode());
        assertNextStarted(MAIN);
    }

    @Test
    public void signInWithMobileAndSmsCode() throws Exception {
        Activity login = openLoginForm();
        login.findViewById(R.id.text_switch).performClick();
        runLooperFor(100);
        type(login, R.id.text_mobile, "13800000002");
        type(login, R.id.text_msg_code, newCode("13800000002", () -> login.findViewById(R.id.text_obtain_code).performClick()));
        login.findViewById(R.id.text_login).performClick();
        waitFor(() -> App.me().isLogin());
        assertEquals("13800000002", App.me().getUser().getTelphone());
        assertNextStarted(MAIN);
    }

    /** 注册: the organisation code confirmed, the SMS code checked, then name and password; the new student is signed in. */
    @Test
    public void newStudentRegistersWithAnOrganisationCode() throws Exception {
        openLoginForm().findViewById(R.id.text_register).performClick();
        Activity auth = launchNext(RegisterAuthActivity.class);
        type(auth, R.id.edit_register_code, "DEMO02");
        type(auth, R.id.edit_phone, "13900000077");
        auth.findViewById(R.id.text_obtain_code).performClick();
        // Asking for a code first opens a confirmation dialog; its positive button sends the code.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "验证码已经发送".equals(ShadowToast.getTextOfLatestToast()));
        // This number gets no other code, so the last code sent to it is the one just requested.
        type(auth, R.id.edit_verification_code, TestBackend.lastSmsCode("13900000077"));
        auth.findViewById(R.id.ck_agree).performClick();
        // Clicks are turned back on, as the earlier clicks may have left them off before the
        // register button is pressed.
        com.zy.lss.JobsSupport.clicksOn();
        auth.findViewById(R.id.text_register).performClick();
        Activity config = launchNext(com.zaldaza.login.register.RegisterConfigActivity.class);
        type(config, R.id.edit_realName, "小新");
        type(config, R.id.edit_password, "abc12345");
        config.findViewById(R.id.text_register).performClick();
        waitFor(() -> App.me().isLogin());
        assertEquals("13900000077", App.me().getUser().getTelphone());
        // The looper runs for 1100 ms before the main screen's start is checked.
        runLooperFor(1100);
        assertNextStarted(MAIN);
    }

    /** 注册: the organisation code's tip shows the tip picture the server keeps. */
    @Test
    public void registerCodeTipShowsItsPicture() {
        openLoginForm().findViewById(R.id.text_register).performClick();
        Activity auth = launchNext(RegisterAuthActivity.class);
        // Lets the register screen's start-up work run before the tip is opened.
        runLooperFor(500);
        auth.findViewById(R.id.text_register_code_tip).performClick();
        android.widget.ImageView tip = ShadowDialog.getLatestDialog().findViewById(R.id.imageView);
        // The tip's picture arrives asynchronously and counts as shown once the image holds a
        // bitmap.
        waitFor(() -> tip.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, () -> "toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** 忘记密码: the code sent to the phone resets the password, and the new one signs in. */
    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        openLoginForm().findViewById(R.id.text_forget).performClick();
        Activity forget = launchNext(ForgetActivity.class);
        type(forget, R.id.edit_phone, "13800000005");
        type(forget, R.id.edit_code, newCode("13800000005", () -> forget.findViewById(R.id.text_obtain_code).performClick()));
        type(forget, R.id.edit_password, "newpass55");
        forget.findViewById(R.id.text_confirm).performClick();
        waitFor(forget::isFinishing);
        assertEquals("密码已重置，请登录", ShadowToast.getTextOfLatestToast());
        java.util.concurrent.atomic.AtomicReference<UserVO> user = new java.util.concurrent.atomic.AtomicReference<>();
        // Signing in with the new password proves the reset reached the server.
        com.zaldaza.cloudclass.util.ApiClient.getInstance().loginByAccount("student5", "newpass55", null).subscribe(user::set);
        waitFor(() -> user.get() != null);
        // the seeded password back, for the other tests
        String code = newCode("13800000005", () -> com.zaldaza.cloudclass.util.ApiClient.getInstance().sendMobileCode("13800000005").subscribe());
        user.set(null);
        com.zaldaza.cloudclass.util.ApiClient.getInstance().findPassword("13800000005", code, "pass5234").subscribe(user::set);
        waitFor(() -> user.get() != null);
    }

    /**
     * The next SMS code the server sends to the phone after {@code send} (other tests of this run may have had one sent to
     * the same number); clicks are on again, as the code can be in the log before the looper re-enabled them.
     */
    private static String newCode(String phone, Runnable send) throws Exception {
        // The code already logged for this phone, which may be null. Only a different code counts
        // as the new one, and a failing lookup counts as "not yet".
        String before = TestBackend.lastSmsCode(phone);
        send.run();
        waitFor(() -> {
            try {
                String code = TestBackend.lastSmsCode(phone);
                return code != null && !code.equals(before);
            } catch (Exception e) {
                return false;
            }
        });
        com.zy.lss.JobsSupport.clicksOn();
        return TestBackend.lastSmsCode(phone);
    }

    @Test
    public void storedTokenSignsInWithoutTheForm() {
        Activity login = openLoginForm();
        type(login, R.id.text_stuNo, "student2");
        type(login, R.id.text_password, "pass2234");
        login.findViewById(R.id.text_login).performClick();
        waitFor(() -> App.me().isLogin());
        // Consumes the main screen's start from this sign-in, so the check below sees only the
        // start made by the second LoginView.
        nextStarted();
        UserVO user = App.me().getUser();

        // The signed-in user, saved again with its token, is what the new LoginView should sign in
        // with without showing the form.
        App.me().setUser(user);
        Robolectric.buildActivity(LoginView.class).setup();
        assertNextStarted(MAIN);
    }

    @Test
    public void unknownStoredTokenShowsTheForm() {
        // Marks the agreement as accepted, so no agreement dialog is shown over the form.
        App.me().setProtocolAgreed();
        UserVO stale = new UserVO();
        stale.setStuId("u2");
        stale.setToken("no-such-token");
        App.me().setUser(stale);
        Activity login = Robolectric.buildActivity(LoginView.class).setup().get();
        // Gives the token check 1500 ms of looper time to be refused before the test checks that
        // nothing started and the form is shown.
        runLooperFor(1500);
        assertNull(nextStarted());
        assertTrue(login.findViewById(R.id.text_stuNo).isShown());
    }

    /** 微信分享: WeChat's answer that the share was cancelled reaches the app's callback screen, which says so and closes. */
    @Test
    public void cancelledWeChatShareIsToldByTheCallback() {
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
        // Builds the intent WeChat would send for a cancelled share, which the callback screen
        // reads on creation.
        Intent fromWeChat = com.zy.lss.JobsSupport.weChatAnswer(resp, com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX);
        Activity callback = Robolectric.buildActivity(com.zaldaza.cloudclass.wxapi.WXEntryActivity.class, fromWeChat).setup().get();
        assertTrue(callback.isFinishing());
        waitFor(() -> ShadowToast.showedToast(callback.getString(R.string.common_share_cancel)));
    }

    /** Runs what the test left queued (ButterKnife re-enables clicks by a posted runnable). */
    @After
    public void idleQueue() {
        // Runs queued work, including any posted click re-enable, before the next test resets the
        // statics.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // region helpers

    /** The sign-in form after the first-start agreement dialog was accepted. */
    private Activity openLoginForm() {
        Activity login = Robolectric.buildActivity(LoginView.class).setup().get();
        // On the first start the sign-in form opens the agreement dialog, and its agree button
        // must be clicked before the form is used.
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertNotNull("agreement dialog", protocol);
        protocol.findViewById(R.id.btn_agree).performClick();
        runLooperFor(100);
        // Ticks the form's own agreement box, without which signing in does not go ahead.
        login.findViewById(R.id.ck_agree).performClick();
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent nextStarted() {
        // Takes the next intent started from the application off its queue, or null when none was
        // started, so each call consumes one start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // endregion
}
