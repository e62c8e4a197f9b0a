/*
 * Exercises the "Mine" tab and its settings screens against TestBackend, started in a static
 * block. Each test signs in with signIn, drives the screens through text clicks, pickers, dialogs
 * and permission prompts from JobsSupport, then checks the result on screen or by asking the
 * server directly through call with the session token, as me() does. Some tests change server
 * state that other tests share (organisation, bound phone, cancelled account), so those use a user
 * no other test here uses, or restore what they changed. Two tests only inflate data-binding
 * layouts and compare the bound views with resource strings.
 */
package com.zy.lss.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.base.entity.UserInfo;
import com.zy.lss.dokit.custom.env.HostSwitcher;
import com.zy.lss.mine.databinding.MineSettingsCancellationActivityLayoutBinding;
import com.zy.lss.mine.databinding.MineSettingsCancellationSuccessActivityLayoutBinding;
import com.zy.lss.mine.ui.activity.MineCourseCodeActivateActivity;
import com.zy.lss.mine.ui.activity.MineEditProfileActivity;
import com.zy.lss.mine.ui.activity.MineSettingsActivity;
import com.zy.lss.mine.ui.activity.MineSwitchOrgActivity;
import com.zy.lss.widget.wheel.wheelPicker.widget.OptionWheelLayout;
import com.zy.lss.zdl.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSession;

import static com.zy.lss.JobsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "Mine": overview, edit profile, activate a course, switch organisation, sign out, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    static {
        // start() also returns the server's base address, which the contact-teacher check reuses.
        TestBackend.start();
    }

    @Test
    public void mineTabShowsNameAndStudyTime() throws Exception {
        signIn("13800000002", "pass2234");
        // tabId 2 opens the main screen on the Mine tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabId", 2)).setup().get();
        // Formatting the study-time placeholder with an empty argument gives its fixed prefix, so
        // any text that starts with that prefix is the study-time line.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("李四")
                && texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(string(R.string.mine_learn_time_placeholder, ""))));
        // contact teacher: the teacher's code image of the organisation
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), string(R.string.mine_contact_teacher)) != null);
        clickText(main, string(R.string.mine_contact_teacher));
        // The contact dialog is a child fragment of MineFragment, not of the activity, so the
        // fragment is looked up first.
        androidx.fragment.app.Fragment mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zy.lss.mine.ui.fragment.MineFragment).findFirst().get();
        waitFor(() -> mine.getChildFragmentManager().findFragmentByTag("MineContactTeacherDialog") != null);
        // The teacher's code image must be served from the server's files path.
        assertTrue(mine.getChildFragmentManager().findFragmentByTag("MineContactTeacherDialog").getArguments()
                .getString("code").startsWith(TestBackend.start() + "files/"));
    }

    @Test
    public void editedNicknameIsSavedOnTheServer() throws Exception {
        signIn("13800000001", "pass1234");
        Activity profile = Robolectric.buildActivity(MineEditProfileActivity.class).setup().get();
        clickText(profile, string(R.string.mine_edit_profile_nickname));
        Activity edit = launchNext("com.zy.lss.mine.ui.activity.MineEditNickNameActivity");
        ((EditText) edit.findViewById(com.zaldaza.cloudclass.R.id.nick_name_input)).setText("阿张");
        // bound_view_2 saves the nickname; the screen finishing marks the save as done, after
        // which the server's current user is read.
        edit.findViewById(com.zaldaza.cloudclass.R.id.bound_view_2).performClick();
        waitFor(edit::isFinishing);
        JsonObject me = call("GET", "user/biz/student/user/current", null, AppSession.INSTANCE.getToken());
        assertEquals("阿张", me.getAsJsonObject("data").get("nickName").getAsString());
    }

    @Test
    public void editAvatarGenderBirthdayAndArea() throws Exception {
        signIn("13800000002", "pass2234");
        MineEditProfileActivity profile = Robolectric.buildActivity(MineEditProfileActivity.class).setup().get();
        // avatar: the gallery asks for storage, then a picture from it is uploaded, saved and shown
        clickText(profile, string(R.string.mine_edit_profile_avatar));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.mine_edit_select_avatar_album));
        // permissionAsked confirms the app's own explanation first; only after that are the system
        // permissions answered.
        permissionAsked(profile);
        permissionsAnswered(profile, true);
        // Returns the picture bytes handed to the screen, kept so the uploaded file can be
        // compared with them.
        byte[] png = com.zy.lss.JobsSupport.pictureChosen(profile, "me.png");
        // The server names the stored upload so that it ends in "_me.png", after the chosen file.
        waitFor(() -> String.valueOf(profile.viewModel.getAvatarParams().get().getImageUrl()).endsWith("_me.png"));
        assertTrue(me().get("headImgUrl").getAsString().endsWith("_me.png"));
        // Downloading the shown URL and comparing bytes shows that the picture made the full round
        // trip to the server.
        try (java.io.InputStream shown = new java.net.URL(profile.viewModel.getAvatarParams().get().getImageUrl()).openStream()) {
            assertTrue(java.util.Arrays.equals(png, shown.readAllBytes()));
        }
        // gender, birthday (today, the picker's first choice) and area from the pickers
        clickText(profile, string(R.string.mine_edit_profile_gender));
        android.app.Dialog gender = picker();
        ((OptionWheelLayout) gender.findViewById(com.zaldaza.cloudclass.R.id.wheel_layout)).getWheelView().setValue(1);
        clickText(gender.getWindow().getDecorView(), string(com.zaldaza.cloudclass.R.string.base_confirm));
        waitFor(() -> !gender.isShowing() && viewWithText(profile.getWindow().getDecorView(), string(com.zaldaza.cloudclass.R.string.gender_male)) != null);
        // Formatted the way the server stores birthdays, so the same string is checked on screen
        // and in the saved profile.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        clickText(profile, string(R.string.mine_edit_profile_birthday));
        android.app.Dialog birthday = picker();
        clickText(birthday.getWindow().getDecorView(), string(com.zaldaza.cloudclass.R.string.base_confirm));
        // Waiting for the dialog to close keeps picker() from returning it again for the next
        // field.
        waitFor(() -> !birthday.isShowing() && viewWithText(profile.getWindow().getDecorView(), today) != null);
        clickText(profile, string(R.string.mine_edit_profile_city));
        // Confirming the area picker untouched saves its first choice, shown as province, city and
        // county joined by hyphens.
        clickText(picker().getWindow().getDecorView(), string(com.zaldaza.cloudclass.R.string.base_confirm));
        waitFor(() -> viewWithText(profile.getWindow().getDecorView(), "北京市-北京市-东城区") != null);
        JsonObject saved = me();
        assertEquals("1", saved.get("sex").getAsString());
        assertEquals(today, saved.get("birthday").getAsString());
        assertEquals("东城区", saved.get("countyName").getAsString());
    }

    @Test
    public void refusedCameraShowsTheSettingsDialog() throws Exception {
        signIn("13800000002", "pass2234");
        MineEditProfileActivity profile = Robolectric.buildActivity(MineEditProfileActivity.class).setup().get();
        clickText(profile, string(R.string.mine_edit_profile_avatar));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.mine_edit_select_avatar_take_phone));
        permissionAsked(profile);
        permissionsAnswered(profile, false);
        // A refused camera permission must lead to the dialog that explains that the permission is
        // needed.
        waitFor(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.mine_edit_camera_need_permission)) != null);
    }

    @Test
    public void bindWeChatSaysWeChatIsNotInstalled() throws Exception {
        signIn("13800000002", "pass2234");
        Activity account = Robolectric.buildActivity(com.zy.lss.mine.ui.activity.MineSettingsAccountActivity.class).setup().get();
        waitFor(() -> viewWithText(account.getWindow().getDecorView(), string(R.string.mine_settings_bind)) != null);
        // No WeChat app is present in the test environment, so binding stops with the "not
        // installed" toast.
        clickText(account, string(R.string.mine_settings_wechat));
        assertEquals(string(com.zaldaza.cloudclass.R.string.auto_login_uninstall_wx_toast), ShadowToast.getTextOfLatestToast());
    }

    /** The picker dialog now shown (with its OK button). */
    private static android.app.Dialog picker() {
        // Requiring the confirm text rules out a previous dialog that is still the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(com.zaldaza.cloudclass.R.string.base_confirm)) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The app's own explanation of the permissions it is about to ask for, confirmed. */
    private static void permissionAsked(MineEditProfileActivity profile) {
        // The explanation is a DialogFragment whose Dialog is created after the fragment is added,
        // so both are awaited in turn.
        waitFor(() -> profile.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        waitFor(() -> ask.getDialog() != null && ask.getDialog().isShowing());
        clickText(ask.getDialog().getWindow().getDecorView(), string(com.zaldaza.cloudclass.R.string.base_dialog_sure));
    }

    /** The signed-in user as the server holds it. */
    private static JsonObject me() {
        try {
            // Returns only the "data" object; checked errors become IllegalStateException so the
            // method works inside lambdas.
            return call("GET", "user/biz/student/user/current", null, AppSession.INSTANCE.getToken()).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void wrongActivationCodeIsRefused() throws Exception {
        signIn("13800000002", "pass2234");
        Activity a = Robolectric.buildActivity(MineCourseCodeActivateActivity.class).setup().get();
        ((EditText) a.findViewById(com.zaldaza.cloudclass.R.id.code_input)).setText("NO-SUCH-CODE");
        clickText(a, string(R.string.mine_activate));
        // An unknown code is refused with the app's activation-failure toast.
        waitFor(() -> string(R.string.mine_activate_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void codeOfTwoCoursesAsksWhichOneAndActivatesIt() throws Exception {
        // a new number (no course yet) signs in by SMS code
        String phone = "13700000051";
        HostSwitcher.changeHostConfig();
        call("POST", "user/biz/student/user/login/sms/send", "{\"phoneNumber\":\"" + phone + "\"}", null);
        JsonObject r = call("POST", "user/biz/student/user/login/sms",
                "{\"phoneNumber\":\"" + phone + "\",\"smsCode\":\"" + TestBackend.lastSmsCode(phone) + "\"}", null);
        // Stores the token and the parsed user in AppSession so the screen acts as this new user
        // without passing through the sign-in screens.
        UserInfo info = new com.google.gson.Gson().fromJson(r.get("data"), UserInfo.class);
        AppSession.INSTANCE.setToken(info.getToken().getAccessToken());
        AppSession.INSTANCE.setUserInfo(info);
        androidx.fragment.app.FragmentActivity a = Robolectric.buildActivity(MineCourseCodeActivateActivity.class).setup().get();
        ((EditText) a.findViewById(com.zaldaza.cloudclass.R.id.code_input)).setText("ACT-MULTI-0001");
        clickText(a, string(R.string.mine_activate));
        // A code covering two courses opens a choice dialog instead of activating straight away.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("MineCourseActivateDialog") != null);
        android.view.View dialog = ((androidx.fragment.app.DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("MineCourseActivateDialog")).getDialog().getWindow().getDecorView();
        clickText(dialog, "经济法");
        // The course is chosen first, then the class within it, then activation is confirmed.
        clickText(dialog, "2024 经济法冲刺班");
        clickText(dialog, string(R.string.mine_activate));
        waitFor(() -> string(R.string.mine_activate_success).equals(ShadowToast.getTextOfLatestToast()));
        // The chosen plan class p2 must now appear among the student's classes on the server.
        assertTrue(call("GET", "b/classes/biz/studentClasses/student/planclasses", null, AppSession.INSTANCE.getToken()).toString().contains("\"p2\""));
    }

    @Test
    public void switchOrganisationGoesBackToMainInTheNewOne() throws Exception {
        // The organisation is kept on the server, and other tests switch it: start from the first one.
        call("POST", "user/biz/student/user/org/change", "{\"orgCode\":\"DEMO01\"}",
                signIn("13800000001", "pass1234").getToken().getAccessToken());
        // Signs in again so that the session reflects the organisation just restored on the
        // server.
        signIn("13800000001", "pass1234");
        Activity a = Robolectric.buildActivity(MineSwitchOrgActivity.class).setup().get();
        waitFor(() -> viewWithText(a.getWindow().getDecorView(), "示例职业培训中心") != null);
        clickText(a, "示例职业培训中心");
        clickText(a, string(R.string.mine_switch));
        try {
            nextStarted("com.zy.lss.zdl.ui.MainActivity");
            // Switching sends the app back to the main screen, with the session now in DEMO02.
            assertEquals("DEMO02", AppSession.INSTANCE.getUserInfo().getOrgCode());
        } finally {
            // Other tests sign in as this user in its first organisation.
            call("POST", "user/biz/student/user/org/change", "{\"orgCode\":\"DEMO01\"}", AppSession.INSTANCE.getToken());
        }
    }

    @Test
    public void settingsClearCacheAboutAndCancelTheAccount() throws Exception {
        // This user appears only in this test here, since its account is cancelled at the end.
        signIn("13800000005", "pass5234");
        Activity settings = Robolectric.buildActivity(MineSettingsActivity.class).setup().get();
        java.io.File junk = new java.io.File(settings.getCacheDir(), "junk.bin");
        // 4096 zero bytes in the cache directory, which the cache clear must delete.
        java.nio.file.Files.write(junk.toPath(), new byte[4096]);
        clickText(settings, string(R.string.mine_settings_clear_cache));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(com.zy.lss.basehabit.R.string.base_dialog_sure));
        waitFor(() -> string(R.string.mine_cache_clear_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(junk.exists());

        clickText(settings, string(R.string.mine_settings_about_us));
        Activity about = launchNext("com.zy.lss.mine.ui.activity.MineAboutUsActivity");
        // bound_view_2 on the about screen opens the privacy agreement in WebViewActivity.
        about.findViewById(com.zaldaza.cloudclass.R.id.bound_view_2).performClick();
        assertEquals("https://static.vendor.example/agreement/privacy_agreement.html",
                nextStarted("com.zy.lss.base.web.WebViewActivity").getStringExtra("url"));

        // account security › cancel the account
        clickText(settings, string(R.string.mine_settings_account));
        Activity account = launchNext("com.zy.lss.mine.ui.activity.MineSettingsAccountActivity");
        clickText(account, string(R.string.mine_settings_cancellation));
        Activity cancel = launchNext("com.zy.lss.mine.ui.activity.MineSettingsCancellationActivity");
        cancel.findViewById(com.zaldaza.cloudclass.R.id.agree_check_box).performClick();
        cancel.findViewById(com.zaldaza.cloudclass.R.id.submit_button).performClick();
        // Lets the confirm dialog appear before the latest dialog is read.
        idle(100);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(com.zy.lss.basehabit.R.string.base_dialog_sure));
        nextStarted("com.zy.lss.mine.ui.activity.MineSettingsCancellationSuccessActivity");
        // After cancellation the old password must no longer sign in; the reply is passed as the
        // message so a failure shows it.
        String login = call("POST", "user/biz/student/user/login", "{\"phoneNumber\":\"13800000005\",\"password\":\"pass5234\"}", null).toString();
        assertTrue(login, login.contains("账号或密码错误"));
    }

    @Test
    public void changeTheBoundPhone() throws Exception {
        signIn("13800000004", "pass4234");
        Activity account = Robolectric.buildActivity(com.zy.lss.mine.ui.activity.MineSettingsAccountActivity.class).setup().get();
        clickText(account, string(R.string.mine_settings_phone_number));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.mine_settings_reset));
        // Changing the number first confirms the old one with an SMS code, then takes and confirms
        // the new one.
        Activity old = launchNext("com.zy.lss.login.ui.InputCodeActivity");
        ((EditText) old.findViewById(com.zaldaza.cloudclass.R.id.code_edit)).setText(TestBackend.lastSmsCode("13800000004"));
        old.findViewById(com.zaldaza.cloudclass.R.id.submit_button).performClick();
        Activity phone = launchNext("com.zy.lss.login.ui.InputPhoneActivity");
        ((EditText) phone.findViewById(com.zaldaza.cloudclass.R.id.phone_input)).setText("13700000004");
        phone.findViewById(com.zaldaza.cloudclass.R.id.next_button).performClick();
        Activity code = launchNext("com.zy.lss.login.ui.InputCodeActivity");
        ((EditText) code.findViewById(com.zaldaza.cloudclass.R.id.code_edit)).setText(TestBackend.lastSmsCode("13700000004"));
        code.findViewById(com.zaldaza.cloudclass.R.id.submit_button).performClick();
        // The new number is checked on the server's current user, polled until the change has gone
        // through.
        waitFor(() -> {
            try {
                return call("GET", "user/biz/student/user/current", null, AppSession.INSTANCE.getToken()).toString().contains("13700000004");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void signOutClearsTheTokenAndOpensSignIn() throws Exception {
        signIn("13800000002", "pass2234");
        Activity a = Robolectric.buildActivity(MineSettingsActivity.class).setup().get();
        clickText(a, string(R.string.mine_settings_exit));
        nextStarted("com.zy.lss.login.ui.AccountLoginActivity");
        // Signing out opens the sign-in screen and leaves an empty token behind.
        assertTrue(AppSession.INSTANCE.getToken().isEmpty());
    }

    /** The cancellation screen's binding holds each hint's title and message under those names. */
    @Test
    public void cancellationHintsAreBoundByWhatTheyShow() {
        // Inflated without a parent, only to check that each binding field shows the text its name
        // claims.
        MineSettingsCancellationActivityLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.mine_settings_cancellation_activity_layout, null, false);
        assertEquals(string(R.string.mine_cancellation_can_not_use_title), binding.hintOneTitle.getText().toString());
        assertEquals(string(R.string.mine_cancellation_can_not_use_message), binding.hintOneMessage.getText().toString());
        assertEquals(string(com.zaldaza.cloudclass.R.string.mine_cancellation_clear_title), binding.hintTwoTitle.getText().toString());
        assertEquals(string(R.string.mine_cancellation_clear_message), binding.hintTwoMessage.getText().toString());
    }

    /** The cancellation success screen's binding holds its title and prompt under those names. */
    @Test
    public void cancellationSuccessTitleAndPromptAreBoundByWhatTheyShow() {
        MineSettingsCancellationSuccessActivityLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.mine_settings_cancellation_success_activity_layout, null, false);
        assertEquals(string(R.string.mine_cancellation_success), binding.titleText.getText().toString());
        assertEquals(string(R.string.mine_cancellation_success_prompt), binding.promptText.getText().toString());
    }
}
