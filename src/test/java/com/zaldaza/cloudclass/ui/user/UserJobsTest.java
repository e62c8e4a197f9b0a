package com.zaldaza.cloudclass.ui.user;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** The older part's profile screens (cloudclass/ui/user) on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    static {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        Field f = App.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        App.me().saveUser(login());
    }

    private static UserVO login() {
        AtomicReference<UserVO> user = new AtomicReference<>();
        ApiClient.getInstance().loginByAccount("student4", "pass4234", null).subscribe(user::set);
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
        UserVO again = login();
        assertEquals("小李", again.getNickName());
        App.me().saveUser(again);
        AtomicReference<Object> restored = new AtomicReference<>();
        ApiClient.getInstance().changeUserInfo("nickName", "").subscribe(restored::set);
        waitFor(() -> restored.get() != null);
    }
}
