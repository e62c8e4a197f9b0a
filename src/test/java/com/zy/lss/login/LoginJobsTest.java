/*
 * Drives the sign-in screens end to end under Robolectric against TestBackend. Each test builds a
 * screen, fills its fields and clicks, then waits on the looper until a toast, the session held in
 * AppSession or the next started activity shows the outcome. Screens started by a click are
 * carried on with launchNext, so steps must follow the order in which the app opens its screens.
 * SMS codes are read back from TestBackend.lastSmsCode after the app has asked for one.
 * FreshStart.before and FreshStart.after wrap every test so session state does not carry over from
 * one test to the next.
 */
package com.zy.lss.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.login.ui.AccountLoginActivity;
import com.zy.lss.login.ui.InputCodeActivity;
import com.zy.lss.login.ui.InputPhoneActivity;
import com.zy.lss.login.ui.ResetPasswordActivity;
import com.zy.lss.login.ui.RegisterActivity;
import com.zy.lss.login.ui.VerificationCodeLoginActivity;

import com.zy.lss.zdl.FreshStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSession;

import static com.zy.lss.JobsSupport.assertNextStarted;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The newer part's sign-in screens on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Class name of the main screen, passed as a string to assertNextStarted after each successful
     * sign-in.
     */
    private static final String MAIN = "com.zy.lss.zdl.ui.MainActivity";

    @Before
    public void freshStart() throws Exception {
        FreshStart.before();
        // Set after FreshStart.before so each test starts with privacy consent already given.
        AppSession.INSTANCE.setAgreePrivacy(true);
    }

    @After
    public void tearDown() throws Exception {
        FreshStart.after();
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        // The wrong password has to reach the server: the toast awaited below carries the server's
        // refusal text, not a local check.
        Activity login = accountLogin("13800000001", "wrong-pass");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An empty token shows that no session was stored.
        assertEquals("", AppSession.INSTANCE.getToken());
        // nextStarted pops the next started intent, so null means the login screen opened nothing.
        assertNull(nextStarted());
        assertTrue(login.findViewById(R.id.login_button).isShown());
    }

    @Test
    public void emptyPasswordIsCaughtBeforeAnyRequest() {
        // An empty password is refused on the device, so the toast is the app's own prompt, read
        // from resources, and no screen is started.
        accountLogin("13800000001", "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_input_password), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void signInWithAnSmsCode() throws Exception {
        smsSignIn("13800000002");
        // The user info arrives after the server answers the submitted code, hence the wait before
        // reading it.
        waitFor(() -> AppSession.INSTANCE.getUserInfo() != null);
        assertEquals("13800000002", AppSession.INSTANCE.getUserInfo().getPhoneNumber());
        assertNextStarted(MAIN);
    }

    @Test
    public void oneTapSignInUnavailableFallsBackToTheCodeSignIn() {
        // With one-tap sign-in unavailable, setup alone must start the code sign-in screen and
        // finish the one-tap screen.
        Activity auth = Robolectric.buildActivity(com.zy.lss.login.ui.AuthLoginActivity.class).setup().get();
        // The JobsSupport version takes the expected class name, unlike the local no-argument
        // nextStarted, which only pops an intent.
        com.zy.lss.JobsSupport.nextStarted(VerificationCodeLoginActivity.class.getName());
        waitFor(auth::isFinishing);
    }

    @Test
    public void newNumberJoinsAClassByCodeAfterSignIn() throws Exception {
        smsSignIn("13700000031");
        // The next screen opens only after the server's reply, so launchNext must wait until an
        // activity has been started.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // A number the server does not know goes to RegisterActivity, not the main screen. The
        // class code typed there places the user in organisation DEMO01.
        Activity register = launchNext(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.input_field)).setText("KJ2024");
        register.findViewById(R.id.action_button).performClick();
        waitFor(() -> AppSession.INSTANCE.getUserInfo() != null);
        assertEquals("DEMO01", AppSession.INSTANCE.getUserInfo().getOrgCode());
        assertNextStarted(MAIN);
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        Activity account = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        account.findViewById(R.id.forget_password_text).performClick();
        Activity phone = launchNext(InputPhoneActivity.class);
        ((EditText) phone.findViewById(R.id.phone_input)).setText("13800000003");
        phone.findViewById(R.id.next_button).performClick();
        // Each step waits for a started activity because the next screen opens only after a server
        // reply.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity input = launchNext(InputCodeActivity.class);
        ((EditText) input.findViewById(R.id.code_edit)).setText(TestBackend.lastSmsCode("13800000003"));
        input.findViewById(R.id.submit_button).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity reset = launchNext(ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.password_input)).setText("newpass3");
        reset.findViewById(R.id.save_button).performClick();
        waitFor(() -> AppSession.INSTANCE.getUserInfo() != null);
        assertEquals("13800000003", AppSession.INSTANCE.getUserInfo().getPhoneNumber());
        assertNextStarted(MAIN);
        // A direct login with the new password must return an accessToken, which shows that the
        // server stored the reset password and not just the app.
        assertTrue(com.zy.lss.JobsSupport.call("POST", "user/biz/student/user/login",
                "{\"phoneNumber\":\"13800000003\",\"password\":\"newpass3\"}", null).toString().contains("accessToken"));
    }

    // region helpers

    /** 微信登录: WeChat's answer reaches the app's callback screen, which closes and hands its code to the open sign-in screen. */
    @Test
    public void weChatAuthCodeFromTheCallbackGoesToTheServer() throws Exception {
        // An open sign-in screen is needed to receive the code that the callback screen hands on.
        Robolectric.buildActivity(AccountLoginActivity.class).setup();
        // Counts the earlier calls to the WeChat path in the server log. With limit -1, split
        // keeps trailing empty pieces, so n occurrences give n+1 parts; a log that ends with one
        // call gives 2.
        long before = TestBackend.log().split("login/quick/wechat", -1).length;
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.code = "wx-code-1";
        // Builds the intent WXEntryActivity receives, carrying resp under the send-auth command.
        Intent fromWeChat = com.zy.lss.JobsSupport.weChatAnswer(resp, com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDAUTH);
        Activity callback = Robolectric.buildActivity(com.zaldaza.cloudclass.wxapi.WXEntryActivity.class, fromWeChat).setup().get();
        // The callback screen closes during setup itself.
        assertTrue(callback.isFinishing());
        // Passes once the log holds more WeChat login calls than before. A failure to read the log
        // counts as "not yet", so waitFor keeps polling.
        waitFor(() -> {
            try {
                return TestBackend.log().split("login/quick/wechat", -1).length > before;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * Returns the screen so callers can check that it stayed. check_box is ticked before login is
     * tapped.
     */
    private static Activity accountLogin(String phone, String password) {
        Activity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.check_box).performClick();
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /** Account screen › "code login" › phone › code sent by the server › entered. */
    private static void smsSignIn(String phone) throws Exception {
        // Returns right after the code is submitted without waiting for the server; callers wait
        // for the user info or the next screen themselves.
        Activity account = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        account.findViewById(R.id.login_by_code_text).performClick();
        Activity codeLogin = launchNext(VerificationCodeLoginActivity.class);
        ((EditText) codeLogin.findViewById(R.id.code_input)).setText(phone);
        codeLogin.findViewById(R.id.agreement_check_box).performClick();
        codeLogin.findViewById(R.id.login_button).performClick();
        // The code screen opens only after the server has sent an SMS code, which lastSmsCode then
        // reads back.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity input = launchNext(InputCodeActivity.class);
        ((EditText) input.findViewById(R.id.code_edit)).setText(TestBackend.lastSmsCode(phone));
        input.findViewById(R.id.submit_button).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call gives the following
     * one, or null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // endregion
}
