package com.zy.lss.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.mine.ui.activity.MineCourseCodeActivateActivity;
import com.zy.lss.mine.ui.activity.MineEditProfileActivity;
import com.zy.lss.mine.ui.activity.MineSettingsActivity;
import com.zy.lss.mine.ui.activity.MineSwitchOrgActivity;
import com.zy.lss.zdl.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSession;

import static com.zy.lss.JobsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "Mine": overview, edit profile, activate a course, switch organisation, sign out, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    static {
        TestBackend.start();
    }

    @Test
    public void mineTabShowsNameAndStudyTime() throws Exception {
        signIn("13800000002", "pass2234");
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabId", 2)).setup().get();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("李四")
                && texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(string(R.string.mine_learn_time_placeholder, ""))));
    }

    @Test
    public void editedNicknameIsSavedOnTheServer() throws Exception {
        signIn("13800000001", "pass1234");
        Activity profile = Robolectric.buildActivity(MineEditProfileActivity.class).setup().get();
        clickText(profile, string(R.string.mine_edit_profile_nickname));
        Activity edit = launchNext("com.zy.lss.mine.ui.activity.MineEditNickNameActivity");
        ((EditText) edit.findViewById(com.zaldaza.cloudclass.R.id.nick_name_input)).setText("阿张");
        edit.findViewById(com.zaldaza.cloudclass.R.id.bound_view_2).performClick();
        waitFor(edit::isFinishing);
        JsonObject me = call("GET", "user/biz/student/user/current", null, AppSession.INSTANCE.getToken());
        assertEquals("阿张", me.getAsJsonObject("data").get("nickName").getAsString());
    }

    @Test
    public void wrongActivationCodeIsRefused() throws Exception {
        signIn("13800000002", "pass2234");
        Activity a = Robolectric.buildActivity(MineCourseCodeActivateActivity.class).setup().get();
        ((EditText) a.findViewById(com.zaldaza.cloudclass.R.id.code_input)).setText("NO-SUCH-CODE");
        clickText(a, string(R.string.mine_activate));
        waitFor(() -> string(R.string.mine_activate_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void switchOrganisationGoesBackToMainInTheNewOne() throws Exception {
        // The organisation is kept on the server, and other tests switch it: start from the first one.
        call("POST", "user/biz/student/user/org/change", "{\"orgCode\":\"DEMO01\"}",
                signIn("13800000001", "pass1234").getToken().getAccessToken());
        signIn("13800000001", "pass1234");
        Activity a = Robolectric.buildActivity(MineSwitchOrgActivity.class).setup().get();
        waitFor(() -> viewWithText(a.getWindow().getDecorView(), "示例职业培训中心") != null);
        clickText(a, "示例职业培训中心");
        clickText(a, string(R.string.mine_switch));
        try {
            nextStarted("com.zy.lss.zdl.ui.MainActivity");
            assertEquals("DEMO02", AppSession.INSTANCE.getUserInfo().getOrgCode());
        } finally {
            // Other tests sign in as this user in its first organisation.
            call("POST", "user/biz/student/user/org/change", "{\"orgCode\":\"DEMO01\"}", AppSession.INSTANCE.getToken());
        }
    }

    @Test
    public void signOutClearsTheTokenAndOpensSignIn() throws Exception {
        signIn("13800000002", "pass2234");
        Activity a = Robolectric.buildActivity(MineSettingsActivity.class).setup().get();
        clickText(a, string(R.string.mine_settings_exit));
        nextStarted("com.zy.lss.login.ui.AccountLoginActivity");
        assertTrue(AppSession.INSTANCE.getToken().isEmpty());
    }
}
